/*
 * Activity shown for a blocked call. It reads the blocked number and a permissions mask from its
 * intent, then right away shows a dialog that can't be cancelled, built on the login layout. The
 * dialog's middle button is offered only when the mask has ALLOW_REQUEST. Back doesn't return to
 * the previous screen; it opens the home screen and finishes. onHintClick opens the help screen
 * with a fixed title and HTML body.
 */
package de.melteza.mobilesecurity.activities.callfilter;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.help.Help;
import de.melteza.mobilesecurity.fragments.GDDialogFragment;
import de.melteza.mobilesecurity.intents.GdActivity;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

public class BlockCall extends GdActivity{

	String blockedNumber;
	
	private int permissions;
	
	MobileSecurityPreferences preferences;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_contact_privacy_empty);
		
		blockedNumber = getIntent().getStringExtra("blockedNumber");
		// A missing extra defaults to 0, so no bits are set and the request button is left out.
		permissions = getIntent().getIntExtra("permissions", 0);
		
		preferences = new MobileSecurityPreferences(this);
		
		createDialog(1);
	}
	
	protected DialogFragment createDialog(int id) {
		DialogFragment dialog = null;
	    // Only id 1 builds a dialog; any other id returns null and shows nothing.
	    switch (id) {
	        case 1:
	        	View layout = LayoutInflater.from(this).inflate(R.layout.view_dialog_login, null);
	        	// The middle button is only offered if requests are allowed
				dialog = GDDialogFragment.newInstance(this, getString(R.string.lbl_cf_password_required), getString(R.string.lbl_cf_call_blocked), getString(R.string.lbl_cf_has_password), new ConnectClickListener(this), 
						(permissions & ContactItem.ALLOW_REQUEST) != 0 ? new ForgotDataClickListener(this) : null, 
						new RegisterClickListener(this), layout);
				// Not cancelable, so back and outside touches don't dismiss it and one of its
				// buttons has to be used.
				dialog.setCancelable(false);
				dialog.show(getSupportFragmentManager(), "DIALOG_TAG");
				break;
	    }
	    return dialog;
	}
	
	public void onHintClick(View v) {
		Intent intent = new Intent(this, Help.class);
		intent.putExtra("helpTitle", "Hilfe");
		intent.putExtra("helpBody", "<html><head><title></title><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"></head><body style='background-color:#ffffffff;color:#404040;font-size:15'><div>Erl&auml;uterung zum blockierten Anruf ....<br /><hr />Dies und das ....<br /><hr />etc.<br /></div></body></html>");
		startActivity(intent);
	}
	
	// Shows the home screen and closes this activity
	final void 
	goHome() {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		// Home is launched as a new task.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		// Finishing after launching home removes this activity from the back stack.
		finish();
	}
	
	@Override
	public void onBackPressed() {
		// Replaces the default back behaviour with the same route as goHome.
		goHome();
	}
}
