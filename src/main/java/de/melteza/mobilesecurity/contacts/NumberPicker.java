/*
 * Activity that hosts a NumberPickerFragment in R.id.container and shows an optional title in the
 * action bar. It builds its screen only when both READ_CONTACTS and READ_CALL_LOG are granted;
 * otherwise it reports the missing permissions and finishes. The intent extras become the
 * fragment's arguments, and the EXTRA_ keys declared here are also read from fragment arguments by
 * ContactListFragment.
 */
package de.melteza.mobilesecurity.contacts;

import android.Manifest;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.intents.GdFragmentActivity;
import de.melteza.mobilesecurity.intents.PermissionsHelperActivity;
import de.melteza.mobilesecurity.util.MyUtil;

import java.util.List;

public class NumberPicker extends GdFragmentActivity{
    public static final String RESULT_KEY = "numberpicker_entries";
    public static final String EXTRA_TITLE = "title";
    private String m_title;
	
    private boolean m_isSingleChoice = false;

    public static final String EXTRA_FILTER_IDS = "filter_ids";
    public static final String ALLOW_WILDCARD = "numberpicker_allow_wildcard";
    public static final String EXTRA_FILTER_MMS_CONTACTS = "FILTER_MMS_CONTACTS";
    public static final int PICK_NUMBER = 1;

    /**
     * Parcelable so entries can travel inside Bundles and intents.
     */
    public interface NumberEntry extends Parcelable{
        public List<String> getNumbers();
        public String getName();
        public Long getId();
        public boolean isContact();
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		String permission1 = Manifest.permission.READ_CONTACTS;
		String permission2 = Manifest.permission.READ_CALL_LOG;
        if(PermissionsHelperActivity.isPermissionsGranted(getApplicationContext(), permission1) && 
        		PermissionsHelperActivity.isPermissionsGranted(getApplicationContext(), permission2)) {
		setContentView(R.layout.activity_number_picker);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	       
		Bundle args = getIntent().getExtras();
		// On recreation the fragment manager restores the existing fragment, so a new one is added
		// only on first creation.
		if (savedInstanceState == null) {
			
			NumberPickerFragment newFragment = new NumberPickerFragment();
	        
	        if (args != null)
	            newFragment.setArguments(args);
	
	        getSupportFragmentManager()
	                .beginTransaction()
	                .add(R.id.container, newFragment)
	                .commit();
		}
        
        // The title comes from saved state after recreation, else from the extras, and is set on
        // the action bar only when non-empty.
        if(savedInstanceState != null){
        	if(savedInstanceState.containsKey(EXTRA_TITLE))
        		m_title = savedInstanceState.getString(EXTRA_TITLE);
        }else if(args != null && args.containsKey(EXTRA_TITLE)){
        	m_title = args.getString(EXTRA_TITLE);
        	
        	if(args.containsKey("is_single_choice"))
        		m_isSingleChoice = args.getBoolean("is_single_choice");
        }
        
        if(m_title != null && m_title.length() > 0){
			getSupportActionBar().setTitle(m_title);
        }
        }else
        {
        	MyUtil.handleSecurityException(
    			this, 
    			Manifest.permission.READ_CONTACTS + " - " + Manifest.permission.READ_CALL_LOG, 
    			this.getClass().toString());
        	this.finish();
        }
	}
    
    @Override
    protected void onSaveInstanceState (Bundle state){
    	super.onSaveInstanceState(state);
    	
    	// Only a non-empty title is saved, matching the check before it is shown.
    	if(m_title != null && m_title.length() > 0)
        	state.putString(EXTRA_TITLE, m_title);
    }
		
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	// The up arrow just finishes this activity rather than navigating to a parent screen.
    	if (android.R.id.home == item.getItemId()) {
			finish();
			return true;
		}

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        
        // security check that user has still have permissions
        String permission1 = Manifest.permission.READ_CONTACTS;
		String permission2 = Manifest.permission.READ_CALL_LOG;
        // Unlike onCreate, a permission lost after creation is reported here but the activity is
        // not finished.
        if(!(PermissionsHelperActivity.isPermissionsGranted(getApplicationContext(), permission1) && 
        		PermissionsHelperActivity.isPermissionsGranted(getApplicationContext(), permission2))){
        	MyUtil.handleSecurityException(getApplicationContext(), permission1 + " " + permission2);
        }
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
    	
        // hide keyboard 
        MyUtil.hideKeyboard(this);
    }
}
