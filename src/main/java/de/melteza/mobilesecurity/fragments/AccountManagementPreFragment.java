/*
 * Builds the account management tabs: a register tab, a purchase tab, or both, chosen from
 * MobileSecurityPreferences flags. createPlasmaOrInAppFragment picks the purchase fragment from
 * Plasma availability, install source and whether the wizard started the screen. Outside Main it
 * may start a separate activity and finish instead. onCreateView reads the arguments before
 * setupTabs runs, because setupTabs relies on startedFromWizard and TAB_SELECTED.
 */
package de.melteza.mobilesecurity.fragments;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.inapp.plasma.Plasma;
import de.melteza.mobilesecurity.intents.AccountManagementInApp;
import de.melteza.mobilesecurity.intents.AccountManagementPlasma;
import de.melteza.mobilesecurity.intents.Main;
import de.melteza.mobilesecurity.materialdesign.GdTabsFragment;
import de.melteza.mobilesecurity.materialdesign.MaterialTab;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;

public class AccountManagementPreFragment extends GdTabsFragment {

    /**
     * Argument value 1 selects the register tab and 2 the purchase tab, and only when both tabs
     * exist.
     */
    public static final String TAB_SELECTED = "TAB_SELECTED";

    private Bundle arguments = null;
    /**
     * Set from STARTED_FROM_WIZARD and decides whether this fragment's own arguments reach the
     * child fragments.
     */
    private boolean startedFromWizard = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        arguments = getArguments();
        if (arguments != null && arguments.containsKey("STARTED_FROM_WIZARD")) {
            if (arguments.getBoolean("STARTED_FROM_WIZARD")) {
                startedFromWizard = true;
            }
        }
        setupTabs();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeAllTabs();
    }

    /**
     * Initializes the tabs.
     */
    private void setupTabs() {
        // Clearing first keeps a repeated call from adding duplicate tabs.
        removeAllTabs();
        MobileSecurityPreferences preferences = new MobileSecurityPreferences(getActivity());
        // When isGoogleFreemium is true, only the purchase tab is shown.
        if (preferences.isGoogleFreemium()) {
            Fragment fragment = createPlasmaOrInAppFragment();
            addTab(new MaterialTab.Builder(getContext()).setTag(fragment.getClass().getSimpleName()).setTitle(R.string.account_management_purchase).setFragment(fragment).create());
        } else {
            Fragment registerFragment = createRegisterFragment();

            if (!preferences.isOrangeOemVersion()) {
                Fragment fragment = createPlasmaOrInAppFragment();
                MaterialTab.Builder tAccountManagement = new MaterialTab.Builder(getContext());
                MaterialTab.Builder tAcquiredCode = new MaterialTab.Builder(getContext());

                // Tags come from the first fragments' class names, while fresh instances become
                // the tab content.
                addTab(tAccountManagement.setTag(registerFragment.getClass().getSimpleName()).setTitle(R.string.account_management_register).setFragment(createRegisterFragment()).create());
                addTab(tAcquiredCode.setTag(fragment.getClass().getSimpleName()).setTitle(R.string.account_management_purchase).setFragment(createPlasmaOrInAppFragment()).create());

                if (arguments != null && arguments.containsKey(TAB_SELECTED)) {
                    switch (arguments.getInt(TAB_SELECTED)) {
                        case 1:
                            selectTab(0);
                            break;
                        case 2:
                            selectTab(1);
                            break;
                    }
                }
            } else {
                // When isOrangeOemVersion is true, only the register tab is added.
                addTab(new MaterialTab.Builder(getContext()).setTag(registerFragment.getClass().getSimpleName()).setTitle(R.string.account_management_register).setFragment(createRegisterFragment()).create());
            }
        }
    }

    /**
     * Creates an register fragment with arguments if this activity was started from wizard.
     *
     * @return The new fragment.
     */
    private Fragment createRegisterFragment() {
        Fragment fragment = new AccountManagementRegisterFragment();
        // Only a wizard start passes this fragment's own arguments on.
        if (startedFromWizard) {
            fragment.setArguments(getArguments());
        }
        return fragment;
    }

    /**
     * Creates a purchase fragment (plasma, inAppBilling or activation); it is marked as enter-only if a username is already stored.
     *
     * @return The new fragment.
     */
    private Fragment createPlasmaOrInAppFragment() {
        Fragment fragment = null;
        Activity activity = getActivity();
        BasePreferences preferences = new BasePreferences(activity);
        // Outside the wizard the order is Plasma, then in-app billing for market installs, else
        // activation.
        if (!startedFromWizard) {
            if (Plasma.isPlasmaAvailable()) {
                // A host other than Main starts the dedicated activity and finishes, leaving
                // fragment null.
                if (!(activity instanceof Main)) {
                    MyUtil.startActivity(activity, AccountManagementPlasma.class);
                    activity.finish();
                } else {
                    fragment = new AccountManagementPlasmaFragment();
                }
            } else {
                if (preferences.isInstalledFromMarket()) {
                    if (!(activity instanceof Main)) {
                        MyUtil.startActivity(activity, AccountManagementInApp.class);
                        activity.finish();
                    } else {
                        fragment = new AccountManagementInAppFragment();
                    }
                } else {
                    fragment = new AccountManagementActivateFragment();
                }
            }
            // A stored username marks the fragment enter_only with a new Bundle.
            if (!"".equals(preferences.getDecryptedUsername())) {
                Bundle plasmaBundle = new Bundle();
                plasmaBundle.putBoolean("enter_only", true);
                fragment.setArguments(plasmaBundle);
            }
        } else {
            // From the wizard the activation fragment gets this fragment's own Bundle; enter_only
            // is added to that same object, so this fragment's arguments also carry the flag.
            fragment = new AccountManagementActivateFragment();
            Bundle activateBundle = getArguments();
            if (!"".equals(preferences.getDecryptedUsername())) {
                activateBundle.putBoolean("enter_only", true);
            }
            fragment.setArguments(activateBundle);
        }

        return fragment;
    }
}
