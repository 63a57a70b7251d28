/*
 * Shows the browser's startup page choice as three radio buttons (blank, default URL, specific
 * page) plus a text field for the specific page, and restores the stored choice from
 * MobileSecurityPreferences each time the view is built. The preferences object is created in
 * onCreate and used again by onCreateView and onPause, so it must exist before either runs.
 * Changes to the radio buttons and the text field's focus are handed to listener objects that
 * receive this fragment. When the fragment pauses, any non-empty text in the field is saved as the
 * specific page.
 */
package de.melteza.mobilesecurity.activities.browser;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

public class BrowserPreferencesFragment extends Fragment {

	/**
	 * Values stored as the browser startup page preference and matched in the switch in
	 * onCreateView.
	 */
	public static final int STARTUP_BLANK = 0;
	public static final int STARTUP_DEFAULT = 1;
	public static final int STARTUP_SPECIFIC = 2;

	RadioButton blankRadio;
	RadioButton defaultRadio;
	RadioButton specificRadio;
	EditText specificPageInput;

	MobileSecurityPreferences preferences;
    Activity activity;

	@Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The activity is kept in a field so that onCreateView can build BasePreferences from it
        // later.
        activity = getActivity();
        preferences = new MobileSecurityPreferences(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_browser_preferences, container, false);

        blankRadio = (RadioButton) view.findViewById(R.id.radio_startup_blank);
        blankRadio.setOnCheckedChangeListener(new BlankRadioListener(BrowserPreferencesFragment.this));

        defaultRadio = (RadioButton) view.findViewById(R.id.radio_startup_default);
        String defaultRadioText = String.format(getString(R.string.title_menu_browser_run_default), getString(R.string.title_browser_default_url));
        defaultRadio.setText(defaultRadioText);
        defaultRadio.setOnCheckedChangeListener(new DefaultRadioListener(BrowserPreferencesFragment.this));

        specificRadio = (RadioButton) view.findViewById(R.id.radio_startup_specific);
        specificRadio.setOnCheckedChangeListener(new SpecificRadioListener(BrowserPreferencesFragment.this));

        specificPageInput = (EditText) view.findViewById(R.id.edittext_startup_specific_page);
        // Uses the radio's state as inflated, because the stored choice is only applied by the
        // switch below.
        specificPageInput.setEnabled(specificRadio.isChecked());
        specificPageInput.setOnFocusChangeListener(new SpecificPageFocusListener(BrowserPreferencesFragment.this));

        // Unknown stored values fall to the default branch, so a stored 5 shows the blank option.
        // Only the specific case also fills the text field.
        switch (preferences.getBrowserStartupPage())
        {
            case STARTUP_BLANK:
	            blankRadio.setChecked(true);
	            break;
            case STARTUP_DEFAULT:
	            defaultRadio.setChecked(true);
	            break;
            case STARTUP_SPECIFIC:
	            specificRadio.setChecked(true);
	            String browserSpecificPage = preferences.getBrowserSpecificPage();
	            specificPageInput.setText(browserSpecificPage);
	            break;
            default:
	            blankRadio.setChecked(true);
        }

        // Applies the font chosen in the app settings to every view in the inflated layout.
        BasePreferences prefs = new BasePreferences(activity);
        Typeface typeFace = TypeFaces.getTypeFace(getActivity().getApplicationContext(), prefs.getApplicationFont());
        MyUtil.setAppFont(view, typeFace);

        return view;
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // An empty field leaves the previously saved page unchanged, so clearing the text and
        // pausing does not erase the stored page.
        if(!"".equals(specificPageInput.getText().toString())) preferences.setBrowserSpecificPage(specificPageInput.getText().toString());
    }
}
