/*
 * Settings screen for browser restrictions. It has a checkbox that enables the browser and a mode
 * checkbox with whitelist and blacklist radio buttons, and it shows three red, italic, underlined
 * link texts. onCreate captures the activity and preferences, and onCreateView relies on both to
 * set each control's initial state from the stored values. Each control gets its own listener
 * object that is handed this fragment, so the listeners can reach the shared fields such as
 * modeCheckBox and the radio buttons. The terms link is hidden when its string resource is exactly
 * "about:blank". Finally, the app font from preferences is applied to the whole inflated view.
 */
package de.melteza.mobilesecurity.activities.kidsguard;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

public class BrowserManageModesFragment extends Fragment {

	/**
	 * Marker value for the terms string resource; when the resource equals this value, the terms
	 * link is hidden.
	 */
	public final static String URL_ABOUT_BLANK = "about:blank";
	Activity activity;
	MobileSecurityPreferences preferences;
	
	CheckBox browserCheckBox;
	CheckBox modeCheckBox;
	RadioGroup modeRadioGroup;
	RadioButton whitelistButton;
	RadioButton blacklistButton;
	TextView firstLinkView;
	TextView secondLinkView;
	
	/**
	 * Stored browser mode values: 0 means no list mode, 1 whitelist, 2 blacklist. The mode
	 * checkbox counts as on for any value above 0.
	 */
	public final static int GENERAL = 0;
	public final static int WHITELIST = 1;
	public final static int BLACKLIST = 2; 

	@Override
	public void onCreate(final Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The framework calls onCreate before onCreateView, so activity and preferences are
		// already set when the view is built.
		activity = getActivity();
		preferences = new MobileSecurityPreferences(activity);
		
	}
	
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) 
	{
        View view = inflater.inflate(R.layout.kidsguard_browser_layout, container, false);		
		
        browserCheckBox = ((CheckBox) (view.findViewById(R.id.cb_kids_guard_browser_enabled)));
        browserCheckBox.setChecked(preferences.isKidsguardBrowserFragFinnEnabled());
        browserCheckBox.setOnCheckedChangeListener(new ConnectClickListener(this));
        
        String termsAndConditionsHTML = getString(R.string.kg_browser_terms_and_conditions);
        SpannableStringBuilder builder1 = new SpannableStringBuilder(termsAndConditionsHTML);
        // Each span covers the whole string with flags 0. The same red, italic and underline
        // styling is repeated for the other two link texts.
        builder1.setSpan(new ForegroundColorSpan(Color.RED), 0, termsAndConditionsHTML.length(), 0);
        builder1.setSpan(new StyleSpan(Typeface.ITALIC), 0, termsAndConditionsHTML.length(), 0);
        builder1.setSpan(new UnderlineSpan(), 0, termsAndConditionsHTML.length(), 0);
        TextView termsAndConditionsView = (TextView)(view.findViewById(R.id.tv_kids_guard_browser_agb));
        termsAndConditionsView.setText(builder1);
        termsAndConditionsView.setOnClickListener(new ForgotDataClickListener(this));
        
        int tcHeader = R.string.kg_browser_terms_and_conditions;
        // Compares the same resource string used for the link text. Only an exact "about:blank"
        // value hides the view.
        if(BrowserManageModesFragment.URL_ABOUT_BLANK.equals(getString(tcHeader)))
        {
        	termsAndConditionsView.setVisibility(View.GONE);
        }
        
        modeCheckBox = ((CheckBox) (view.findViewById(R.id.cb_kids_guard_browser_mode_enabled)));
        // Checked for mode 1 or 2, unchecked for 0.
        modeCheckBox.setChecked(preferences.getKidsguardBrowserMode() > 0);
        modeCheckBox.setOnCheckedChangeListener(new RegisterClickListener(this));
      
        modeRadioGroup = ((RadioGroup) (view.findViewById(R.id.rg_kids_guard_browser_mode))); 
        whitelistButton = ((RadioButton) (view.findViewById(R.id.rb_kids_guard_browser_whitelist))); 
        // The radio buttons start disabled unless a list mode is stored. Their enabled state
        // follows only the checkbox state at creation time.
        whitelistButton.setEnabled(modeCheckBox.isChecked());
        whitelistButton.setOnClickListener(new CredentialsEditorActionListener(this));
        
        blacklistButton = ((RadioButton) (view.findViewById(R.id.rb_kids_guard_browser_blacklist))); 
        blacklistButton.setEnabled(modeCheckBox.isChecked());
        blacklistButton.setOnClickListener(new ConfirmClickListener(this));
        
        // Stored mode 1 checks only the whitelist button and mode 2 only the blacklist button.
        // Mode 0 leaves both unchecked.
        whitelistButton.setChecked(preferences.getKidsguardBrowserMode() == WHITELIST);
        blacklistButton.setChecked(preferences.getKidsguardBrowserMode() == BLACKLIST);
        
        firstLinkView = ((TextView)(view.findViewById(R.id.tv_browser_list_1))); 
        firstLinkView.setOnClickListener(new ContactClickListener (this)); 
        
        String firstLink = getResources().getString(R.string.browser_restriction_manage_link_str);
        SpannableStringBuilder builder2 = new SpannableStringBuilder(firstLink);
        builder2.setSpan(new ForegroundColorSpan(Color.RED), 0, firstLink.length(), 0);
        builder2.setSpan(new StyleSpan(Typeface.ITALIC), 0, firstLink.length(), 0);
        builder2.setSpan(new UnderlineSpan(), 0, firstLink.length(), 0);
        firstLinkView.setText(builder2);
        
        secondLinkView = ((TextView)(view.findViewById(R.id.tv_browser_list_2))); 
        secondLinkView.setOnClickListener(new SupportClickListener(this)); 
        
        String secondLink = getResources().getString(R.string.browser_restriction_request_link_str);
        
        SpannableStringBuilder builder3 = new SpannableStringBuilder(secondLink);
        builder3.setSpan(new ForegroundColorSpan(Color.RED), 0, secondLink.length(), 0);
        builder3.setSpan(new StyleSpan(Typeface.ITALIC), 0, secondLink.length(), 0);
        builder3.setSpan(new UnderlineSpan(), 0, secondLink.length(), 0);
        secondLinkView.setText(builder3);
        
        // Applied last, after all texts and spans are set, passing the whole inflated view with
        // the typeface chosen by the application-font preference.
        BasePreferences basePreferences = new BasePreferences(activity);
		MyUtil.setAppFont(view, TypeFaces.getTypeFace(activity.
				getApplicationContext(), basePreferences.getApplicationFont()));
	    return view;
	}
}
