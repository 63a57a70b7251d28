/*
 * Last wizard screen, where the recipient of the panic action is chosen. The action title's
 * position in the names array picks a profile type from a second array. That type decides whether
 * a free-text address field or a contact picker is shown, and the "email" and "sms" booleans from
 * PanicActionWizardTwo refine one branch. A number picked in NumberPicker is stored on the
 * PanicAction in onActivityResult. The chosen name and number survive recreation through
 * onSaveInstanceState, and a "FINISH" receiver is registered in onResume and unregistered in
 * onDestroy.
 */
package de.melteza.mobilesecurity.activities.panicbutton;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import de.melteza.mobilesecurity.activities.callfilter.ContactItem;
import de.melteza.mobilesecurity.contacts.NumberPicker;
import de.melteza.mobilesecurity.contacts.NumberPicker.NumberEntry;
import de.melteza.mobilesecurity.intents.GdFragmentActivity;
import de.melteza.mobilesecurity.util.MyUtil;

import java.util.ArrayList;

public class PanicActionWizardThree extends GdFragmentActivity {

	private TextView contactText;
	private TextView infoView;
	private TextView titleView;
	EditText contactEdit;
	private Button nextButton;
	PanicAction panicAction;
	boolean emailMode;
	private ImageButton pickButton;
	private static int PICK_NUMBER_REQUEST = 1;
	private String profileType;
	private View smsLayout;
	private View emailLayout;
	private String contactNumber;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		this.overridePendingTransition(2130968589,2130968586); 
		// initViews must run before the saved state is applied, because it reads panicAction from
		// the intent and finds contactText.
		initViews();
		if(savedInstanceState!=null){
			contactText.setText(savedInstanceState.getString("CONTACT_NAME"));
			contactNumber = savedInstanceState.getString("CONTACT_NUMBER");
			// Only a previously picked number overrides the contact. Otherwise the contact carried
			// in the parcel stays.
			if(contactNumber!=null){
				panicAction.setContact(contactNumber);
			}
		}
	}
	private void initViews(){
		setContentView(2130903166);
		Bundle data = getIntent().getExtras();
		panicAction = (PanicAction) data.getParcelable(PanicActionWizardOne.EXTRA_PANIC_ACTION);
		nextButton = (Button) findViewById(2131624689);
		this.titleView = (TextView) findViewById(2131624650);
		this.contactText = (TextView) findViewById(2131624647);
		this.contactEdit = (EditText) findViewById(2131624646);
		this.infoView = (TextView) findViewById(2131624690);
		Button termsButton = (Button) findViewById(2131624675);
		emailLayout = findViewById(2131624687);
		smsLayout = findViewById(2131624474);
		// The title's index in the names array selects the entry of this second array, so both
		// arrays must list profiles in the same order.
		this.profileType = getResources().getStringArray(2131492876)
				[getPositionForActionProfile(panicAction.getTitle())];
		this.pickButton = (ImageButton) findViewById(2131624648);
		termsButton.setOnClickListener(new TermsClickListener(this));
		// Both layouts start hidden, and only the branches below show them again.
		emailLayout.setVisibility(View.GONE);
		smsLayout.setVisibility(View.GONE);
		// Each branch compares profileType with one string resource. A type matching none keeps
		// the layout's defaults, with the two layouts hidden.
		if(profileType.equals(getResources().getString(2131166045))){
			pickButton.setVisibility(View.GONE);
			contactEdit.setVisibility(View.VISIBLE);
			contactText.setVisibility(View.GONE);
			emailMode=true;
			infoView.setVisibility(View.GONE);
			emailLayout.setVisibility(View.VISIBLE);
			smsLayout.setVisibility(View.VISIBLE);
		}else
		if(profileType.equals(getResources().getString(2131166061))){
			contactText.setVisibility(View.GONE);
			pickButton.setVisibility(View.VISIBLE);
			contactEdit.setVisibility(View.GONE);
			this.infoView.setVisibility(View.GONE);
			// These flags come from WizardTwo's check boxes. Email switches to the text field. Sms
			// shows the picker and contact name. With both set, the sms block runs last and shows
			// the picker again while the text field stays visible.
			if(data.getBoolean("email")){
				contactEdit.setVisibility(View.VISIBLE);
				pickButton.setVisibility(View.GONE);
				emailMode=true;
				emailLayout.setVisibility(View.VISIBLE);
				smsLayout.setVisibility(View.VISIBLE);
			}
			if(data.getBoolean("sms")){
				infoView.setVisibility(View.INVISIBLE);
				pickButton.setVisibility(View.VISIBLE);
				contactText.setVisibility(View.VISIBLE);
			}
		}else
		if(profileType.equals(getResources().getString(2131166038))){
			pickButton.setVisibility(View.VISIBLE);
			contactEdit.setVisibility(View.GONE);
			contactText.setVisibility(View.VISIBLE);
			infoView.setVisibility(View.GONE);
			emailMode=false;
		}else
		if(profileType.equals(getResources().getString(2131166066))){
			pickButton.setVisibility(View.VISIBLE);
			contactEdit.setVisibility(View.GONE);
			contactText.setVisibility(View.VISIBLE);
			infoView.setVisibility(View.GONE);
			emailMode=false;
		}
		// The picker listener is attached even when the button is hidden.
		pickButton.setOnClickListener(new PrimaryClickListener(this));
		nextButton.setOnClickListener(new NextClickListener(this));
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return false;
	}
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
	
	private BroadcastReceiver finishReceiver = new ContinueClickListener(this);
	
	/**
	 * Opens NumberPicker in single-choice mode. Its title comes from a string resource whose
	 * ##to## placeholder is replaced with this activity's own title, not the action's title. The
	 * result returns through onActivityResult.
	 */
	public void onListClicked() {
        final Intent intent = new Intent();
        intent.setClass(this, NumberPicker.class);
        intent.putExtra("title", getString(2131165346).replace(
                "##to##", getTitle()));
        intent.putExtra("is_single_choice", true);
        startActivityForResult(intent, PICK_NUMBER_REQUEST);
    }
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Any non-null result intent is processed, whatever its request or result code.
		if (intent != null) {
            ArrayList<NumberEntry> result = intent.getParcelableArrayListExtra("numberpicker_entries");
            ArrayList<String> numbersList = new ArrayList<String>();
            // Each non-empty number whose entry has a non-empty name overwrites the one before it,
            // so with several entries the last qualifying number wins.
            for (NumberEntry currentNumberEntry : MyUtil.getEmptyIfNull(result)) {
                for (String number : MyUtil.getEmptyIfNull(currentNumberEntry.getNumbers())) {
                      if (!TextUtils.isEmpty(number) && !TextUtils.isEmpty(currentNumberEntry.getName())) {
                         // The ContactItem is built so that its getDisplayNumber and getName
                         // supply what is stored. The other constructor arguments are fixed
                         // values.
                         ContactItem item = new ContactItem(0L, currentNumberEntry.getName(), 
                                  15, 
                                  number, 
                                  MyUtil.normalizePhoneNumber(number, true), 
                                  0, ContactItem.STAT_NORMAL, 0L, 0, null);
                         // contactNumber is kept separately so onSaveInstanceState can hand it
                         // back to onCreate after recreation.
                         if(contactText!=null){
                        	 contactNumber = item.getDisplayNumber();
                        	 panicAction.setContact(contactNumber);
                        	 contactText.setText(item.getName());
                        	 // For the type that may use the text field, the picked name also
                        	 // fills contactEdit.
                        	 if(profileType.equals(getResources().getString(2131166061))){
                        		 contactEdit.setText(item.getName());
                        	 }
                         }
                      }
                      
                }
            }
        }
	}
	@Override
    public void onSaveInstanceState(Bundle outState) {
		// Saves what onCreate restores. contactNumber stays null when nothing was picked, and
		// onCreate then leaves the contact untouched.
		outState.putString("CONTACT_NAME", contactText.getText()+"");
		outState.putString("CONTACT_NUMBER", contactNumber);
        super.onSaveInstanceState(outState);
    }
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
