/*
 * Presents update options as radio buttons and, when the forward button is pressed, sends the user
 * to the matching download or purchase flow. setUpLayout installs the layout as the host
 * activity's whole content view and looks up every widget on the activity. It runs from onCreate
 * and again on each configuration change. OCL_forward reads the radio state through the stored
 * infoView and either starts a separate activity or, when the host is Main, swaps a fragment into
 * Main's content frame.
 */
package de.melteza.mobilesecurity.fragments;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.inapp.plasma.Plasma;
import de.melteza.mobilesecurity.intents.AccountManagementInApp;
import de.melteza.mobilesecurity.intents.AccountManagementPlasma;
import de.melteza.mobilesecurity.intents.AccountManagementPre;
import de.melteza.mobilesecurity.intents.Main;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MyUtil;

public class AccountManagementUpdateInfosFragment extends Fragment  {

    /**
     * Set by setUpLayout; OCL_forward does nothing while it is null.
     */
    private View infoView = null;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setUpLayout();
    }

    private void setUpLayout() {
        Activity activity = getActivity();

        // Replaces the activity's entire content view, so the lookups below and in OCL_forward go
        // through the activity.
        activity.setContentView(R.layout.fragment_accountmanagement_update_infos);

        this.infoView = activity.findViewById(R.id.info_view);

        TextView monatsAbo = (TextView) activity.findViewById(R.id.fragment_accountmanagement_update_infos_Monatsabo);
        // setContentView inflates fresh views, so each call starts again from the resource text
        // before the app name is substituted.
        monatsAbo.setText(MyUtil.getStringAppNameReplaced(activity, monatsAbo.getText().toString()));

        TextView annualAbo = (TextView) activity.findViewById(R.id.fragment_accountmanagement_update_infos_Amount_annual_Welcome);
        annualAbo.setText(MyUtil.getStringAppNameReplaced(activity, annualAbo.getText().toString()));

        TextView threeMonths = (TextView)activity.findViewById(R.id.fragment_accountmanagement_update_infos_Mailinfos);
        threeMonths.setText(MyUtil.getStringAppNameReplaced(activity, threeMonths.getText().toString()));

        Button forward = ((Button) activity.findViewById(R.id.fragment_accountmanagement_update_infos_Background_Forward));
        forward.setOnClickListener(new ForwardClickListener(this));

        if (MyUtil.restrictButtonWidth(activity)) {
            MyUtil.setButtonWidth(activity, R.id.fragment_accountmanagement_update_infos_Background_Forward, R.dimen.button_width);
        }
        if (MyUtil.restrictDialogLayoutWidth(activity)) {
        	MyUtil.setDialogLayoutWidth(activity, R.id.fragment_accountmanagement_update_infos_desc, R.dimen.desired_edittext_width);
        }
    }
    
    /**
     * Re-running setUpLayout reinflates the content and rebinds the forward button and infoView
     * for the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	super.onConfigurationChanged(newConfig);
    	setUpLayout();

    }

    
    /**
     * Handler for the forward button, reached through ForwardClickListener. If neither radio
     * button is checked, nothing happens.
     */
    public void OCL_forward(){
         if (infoView != null) {
            // The download choice opens AccountManagementPre and then closes the host unless the
            // host is Main.
            if (((RadioButton)infoView.findViewById(R.id.fragment_accountmanagement_update_infos_RadioButton_download)).isChecked()) {
                MyUtil.startActivity(getActivity(), AccountManagementPre.class);
                if(!(getActivity() instanceof Main))
                    getActivity().finish();
            } else if (((RadioButton)infoView.findViewById(R.id.fragment_accountmanagement_update_infos_RadioButton_use)).isChecked()) {
                // For the use choice, Plasma takes precedence. Otherwise, installs that are not
                // from the market and not the Google market package open a web offer page, and the
                // rest use in-app purchase. In Main, the target fragment replaces the main content
                // frame instead of starting an activity.
                if (Plasma.isPlasmaAvailable()) {
                    if(!(getActivity() instanceof Main))
                        MyUtil.startActivity(getActivity(), AccountManagementPlasma.class);
                    else {
                        AccountManagementPlasmaFragment fragment = new AccountManagementPlasmaFragment();
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.activity_main_framelayout_maincontent, fragment, fragment.getClass().getName()).commit();
                    }
                } else if (!new BasePreferences(getActivity()).isInstalledFromMarket() && !MyUtil.isGoogleMarketPackage(getActivity())) {
                    MyUtil.startBrowser(getActivity(), "http://m.vendor.example/rd/updateoffer/");
                } else {
                    if (!(getActivity() instanceof Main))
                        MyUtil.startActivity(getActivity(), AccountManagementInApp.class);
                    else {
                        AccountManagementInAppFragment fragment = new AccountManagementInAppFragment();
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.activity_main_framelayout_maincontent, fragment, fragment.getClass().getName()).commit();
                    }
                }
                // After the use choice, any host other than Main is finished, whichever target was
                // opened.
                if(!(getActivity() instanceof Main))
                    getActivity().finish();
            }
        }
    }
}
