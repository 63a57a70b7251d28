/*
 * First wizard screen. It takes the PanicAction from the launching intent, lets the user enter a
 * sender name that is stored in MobileSecurityPreferences, and forwards the same action to
 * PanicActionWizardTwo through saveSenderAndNext. Button clicks are handed to listener objects
 * built with this activity. A receiver for the "FINISH" broadcast is registered in onResume and
 * unregistered in onDestroy. Back presses do nothing, and the options menu is never shown.
 */
package de.melteza.mobilesecurity.activities.panicbutton;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import de.melteza.mobilesecurity.intents.GdFragmentActivity;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;

public class PanicActionWizardOne extends GdFragmentActivity{

	private Button callButton;
	private Button mailButton;
	private Button smsButton;
	private Button locationButton;
	private MobileSecurityPreferences preferences;
	private EditText senderEdit;
	
	PanicAction panicAction;
	
	public static final String EXTRA_PANIC_ACTION = "panicAction";
	public static final String EXTRA_CALL_ENABLED="callEnabled";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// A window feature has to be requested before any content is set, so this runs ahead of
		// super.onCreate and initViews.
		this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		this.overridePendingTransition(2130968589,2130968586); 
		initViews();
	}
	private void initViews(){
		setContentView(2130903165);
		Bundle data = getIntent().getExtras();
		// The extras bundle must be present. The action is read under the same key that is later
		// used to forward it.
		panicAction = (PanicAction) data.getParcelable(EXTRA_PANIC_ACTION);
		Button callContactsButton = (Button) findViewById(2131624675);
		callButton = (Button) findViewById(2131624680);
		mailButton = (Button) findViewById(2131624683);
		locationButton = (Button) findViewById(2131624684);
		smsButton = (Button) findViewById(2131624681);
		senderEdit = (EditText) findViewById(2131624688);
		this.preferences = new MobileSecurityPreferences(this);
		// The hint shows the saved sender when one exists, otherwise a default string resource.
		String fillerText = getString(2131166041);
		if(!MyUtil.isNullOrEmpty(preferences.getPanicButtonSender())){
			fillerText = preferences.getPanicButtonSender();
		}
		senderEdit.setHint(fillerText);
		callContactsButton.setOnClickListener(new ForgotDataClickListener(this));
		callButton.setOnClickListener(new RegisterClickListener(this));
		// The call button is disabled only when the caller passes EXTRA_CALL_ENABLED as true. A
		// missing extra defaults to false, so the button stays enabled.
		if(data.getBoolean(PanicActionWizardOne.EXTRA_CALL_ENABLED, false)){
			callButton.setEnabled(false);
		}
		mailButton.setOnClickListener(new CredentialsEditorActionListener(this));
		locationButton.setOnClickListener(new ConfirmClickListener(this));
		smsButton.setOnClickListener(new ContactClickListener(this));
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return false;
	}
	
	/**
	 * Listens for the "FINISH" broadcast action, registered in onResume and released in onDestroy.
	 */
	private BroadcastReceiver finishReceiver = new SupportClickListener(this);
	/**
	 * Returns the index of the first entry in the same string array PanicAction reads that equals
	 * profileName. The counter grows for each non-matching entry until the first match, then
	 * freezes. Example with entries A, B, C and name B: A counts (1), B matches, C is not counted,
	 * so the result is 1. With no match the result is the number of entries.
	 */
	public int getPositionForActionProfile(String profileName) {
        String[] choices = getResources().getStringArray(2131492875);
        int selected = 0;
        boolean found = false;
        for (String choice: choices) {
            if (choice.equals(profileName)) {
                found = true;
            } else {
                if (!found) {
                    selected++;
                }                
            }
        }
        return selected;
    }
	/**
	 * Text in the field replaces the saved sender after trimming, while an empty field keeps the
	 * previous sender. A toast appears instead of moving on only when no sender is stored after
	 * that step.
	 */
	final void saveSenderAndNext(){
		if(!MyUtil.isNullOrEmpty(senderEdit.getText()+"")){
			preferences.setPanicButtonSender((""+senderEdit.getText()).trim());
		}
		if(MyUtil.isNullOrEmpty(preferences.getPanicButtonSender())){
			Toast.makeText(getApplicationContext(), getString(2131165727), Toast.LENGTH_SHORT).show();
		}else{
			Intent intent = new Intent();
			intent.setClass(this.getApplicationContext(), PanicActionWizardTwo.class);
			intent.putExtra(PanicActionWizardOne.EXTRA_PANIC_ACTION, panicAction);
		    // setFlags replaces any earlier flags, so the next screen starts excluded from the
		    // recents list.
		    intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		    startActivity(intent);
		}
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return false;
	}
	@Override
	public void onBackPressed() {
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(finishReceiver);
	}
	@Override
	protected void onResume() {
		super.onResume();
		 IntentFilter intentFilter =new  IntentFilter("FINISH");
		 registerReceiver(finishReceiver, intentFilter);
	}
}
