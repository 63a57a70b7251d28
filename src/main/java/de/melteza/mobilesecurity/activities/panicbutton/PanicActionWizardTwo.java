/*
 * Second wizard screen, where the message of the panic action is entered. It maps the action's
 * title to an index in the names array. That index reads the display name and profile type from
 * two parallel arrays, and the screen then shows the content field, header field and email/sms
 * check boxes that fit the type. goToNext copies the entered content and header into the
 * PanicAction and passes it to PanicActionWizardThree, together with both check-box states. A
 * "FINISH" receiver is registered in onResume and unregistered in onDestroy.
 */
package de.melteza.mobilesecurity.activities.panicbutton;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import de.melteza.mobilesecurity.intents.GdFragmentActivity;

public class PanicActionWizardTwo extends GdFragmentActivity {

	private EditText contentEdit;
	private Button nextButton;
	CheckBox emailCheck;
	CheckBox smsCheck;
	private PanicAction panicAction;
	private TextView titleText;
	private TextView profileTypeText;
	private View emailLayout;
	private View smsLayout;
	private View contactLayout;
	private EditText headerEdit;
	/**
	 * Length of a single standard SMS. It caps the content field for the SMS-style type below.
	 */
	public static final int SMS_CHARACTERS=160;
	TextView lengthHint;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		this.overridePendingTransition(2130968589,2130968586); 
		initViews();
	}
	private void initViews(){
		setContentView(2130903167);
		Bundle data = getIntent().getExtras();
		panicAction = (PanicAction) data.getParcelable(PanicActionWizardOne.EXTRA_PANIC_ACTION);
		nextButton = (Button) findViewById(2131624689);
		Button termsButton = (Button) findViewById(2131624675);
		contentEdit = (EditText) findViewById(2131624654);
		lengthHint = (TextView) findViewById(2131624692);
		headerEdit = (EditText) findViewById(2131624691);
		titleText = (TextView) findViewById(2131624650);
		emailCheck = (CheckBox) findViewById(2131624693);
		smsCheck = (CheckBox) findViewById(2131624694);
		titleText =(TextView) findViewById(2131624650);
		profileTypeText  = (TextView) findViewById(2131624678);
		emailLayout = findViewById(2131624472);
		smsLayout = findViewById(2131624687);
		contactLayout=findViewById(2131624474);
		// Both lookups use the same index, so these two arrays must follow the names array's
		// order.
		String profileName = getResources().getStringArray(2131492877)[getPositionForActionProfile(panicAction.getTitle())];
		String profileType = getResources().getStringArray(2131492876)[getPositionForActionProfile(panicAction.getTitle())];
		profileTypeText.setText(profileName);
		// SMS starts checked, so the "sms" extra sent on is true unless the user unchecks it.
		smsCheck.setChecked(true);
		titleText.setText(panicAction.getTitle());
		smsCheck.setOnClickListener(new NotConnectedDismissListener(this));
		emailCheck.setOnClickListener(new EmailCheckClickListener(this));
		termsButton .setOnClickListener(new AboutClickListener(this));
		
		// Each branch sets the full visibility of every field for one type. A type matching none
		// keeps the layout's defaults.
		if(profileType.equals(getResources().getString(2131166045))){
			contentEdit.setVisibility(View.VISIBLE);
			headerEdit.setVisibility(View.VISIBLE);
			smsCheck.setVisibility(View.GONE);
			emailCheck.setVisibility(View.GONE);
			emailLayout.setVisibility(View.VISIBLE);
			smsLayout.setVisibility(View.VISIBLE);
			contactLayout.setVisibility(View.VISIBLE);
		}else
		if(profileType.equals(getResources().getString(2131166061))){
			contentEdit.setVisibility(View.GONE);
			headerEdit.setVisibility(View.GONE);
			smsCheck.setVisibility(View.VISIBLE);
			emailCheck.setVisibility(View.VISIBLE);
			emailLayout.setVisibility(View.GONE);
			smsLayout.setVisibility(View.GONE);
			contactLayout.setVisibility(View.GONE);
		}else
		if(profileType.equals(getResources().getString(2131166038))){
			contentEdit.setVisibility(View.GONE);
			headerEdit.setVisibility(View.GONE);
			smsCheck.setVisibility(View.GONE);
			emailCheck.setVisibility(View.GONE);
			emailLayout.setVisibility(View.GONE);
			smsLayout.setVisibility(View.GONE);
			contactLayout.setVisibility(View.GONE);
		}else
		if(profileType.equals(getResources().getString(2131166066))){
			contentEdit.setVisibility(View.VISIBLE);
			headerEdit.setVisibility(View.GONE);
			smsCheck.setVisibility(View.GONE);
			emailCheck.setVisibility(View.GONE);
			emailLayout.setVisibility(View.GONE);
			smsLayout.setVisibility(View.VISIBLE);
			contactLayout.setVisibility(View.VISIBLE);
			// The filter rejects input past 160 characters. The text watcher and lengthHint are
			// installed only for this type.
			contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(SMS_CHARACTERS)});
			contentEdit.addTextChangedListener(new ContactClickListener2(this));
			lengthHint.setVisibility(View.VISIBLE);
		}
		nextButton.setOnClickListener(new FaqClickListener2(this));
	}
	
	/**
	 * Content and header are read even when their fields are hidden, so a hidden field contributes
	 * whatever text it currently holds.
	 */
	final void goToNext(){
		Intent intent = new Intent();
		intent.setClass(this.getApplicationContext(), PanicActionWizardThree.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		this.panicAction.setContent(""+contentEdit.getText());
		this.panicAction.setHeader(""+headerEdit.getText());
		intent.putExtra(PanicActionWizardOne.EXTRA_PANIC_ACTION, panicAction);
		intent.putExtra("email", emailCheck.isChecked());
		intent.putExtra("sms", smsCheck.isChecked());
	    // This setFlags call replaces FLAG_ACTIVITY_NEW_TASK set above rather than adding to it,
	    // so only FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS takes effect.
	    intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
	    startActivity(intent);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return false;
	}
	/**
	 * Same first-match index search as in PanicActionWizardOne: a name found at position 2 gives
	 * 2, and a name not in the array gives the array length.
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
	
	private BroadcastReceiver finishReceiver = new TermsClickListener2(this);

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return false;
	}
	@Override
	protected void onResume() {
		super.onResume();
		IntentFilter intentFilter =new  IntentFilter("FINISH");
		registerReceiver(finishReceiver, intentFilter);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(finishReceiver);
	}
	@Override
	public void onBackPressed() {
		
	}
}
