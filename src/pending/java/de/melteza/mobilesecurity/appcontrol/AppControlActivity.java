/*
 * Runs the app control feature as fragments inside the BaseActivity frame. On first creation,
 * onCreate writes the registration state into AppControlSettings as 1 or 2. It then opens either
 * the shared app list fragment or the lazily created detail fragment. Navigator callbacks swap
 * fragments, clear the detail fragment, or open app info. onActivityResult uses request codes 1
 * and 2 to refresh the detail fragment. The toolbar title is always forced to the app control
 * title.
 */
package de.melteza.mobilesecurity.appcontrol;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.settings.AppSettings;
import de.melteza.mobilesecurity.settings.RegistrationState;
import de.melteza.mobilesecurity.ui.MenuAction;
import de.melteza.mobilesecurity.ui.activity.BaseActivity;

import lib.core.AppControlSettings;
import lib.core.logging.Log;
import lib.core.logging.model.LogCategory;
import lib.core.appcontrol.list.AppControlFragment;
import lib.core.appcontroldetail.ui.AppControlNavigator;
import lib.core.appcontroldetail.ui.AppDetailFragment;
import lib.core.appinfo.ui.AppInfoFragment;

import java.util.List;

public class AppControlActivity extends BaseActivity implements AppControlNavigator {

    /**
     * Set in onCreate and read only there; it is null before onCreate runs.
     */
    AppSettings registrationHelper;

    /**
     * Created once per activity at field initialisation and reused both by showAppControlList and
     * by the filter menu action.
     */
    private AppControlFragment appControlFragment = AppControlFragment.Companion.getInstance();
    /**
     * Created lazily by showDetailFragment or onActivityResult. Once clearDetailFragment sets it
     * to null, the next use builds a new instance.
     */
    private AppDetailFragment detailFragment;

    /**
     * Checks the last fragment in u0(). When that fragment is an AppInfoFragment and an action bar
     * exists, back navigation is switched on; this method never switches it off. An empty list
     * makes get(-1) throw, and that error is logged rather than rethrown.
     */
    private void updateBackNavigation() {
        try {
            List<Fragment> fragmentList = getSupportFragmentManager().u0();
            Fragment fragment = fragmentList.get(fragmentList.size() - 1);
            ActionBar actionBar = getSupportActionBar();

            if (fragment instanceof AppInfoFragment && actionBar != null) {
                setBackNavigation(true);
            }
        } catch (Exception e) {
            Log.error("Could not set back navigation for app detail fragment.", LogCategory.CORE, e);
        }
    }

    /**
     * REGISTERED maps to state 1. Any other state, including null, maps to 2.
     */
    private void applyRegistrationState(AppControlSettings settings, RegistrationState state) {

        if (state == RegistrationState.REGISTERED) {
            settings.setState(1);
        }
        else {
            settings.setState(2);
        }
    }

    @Override
    public void clearDetailFragment() {
        detailFragment = null;
    }

    @Override
    public void showAppDetail(AppInfoFragment appInfo) {
        showFragment(appInfo, true, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // For codes 1 and 2, the detail fragment is created if missing and asked to refresh;
        // resultCode and data are ignored, and super is not called. All other codes go to super.
        switch (requestCode) {

            case 1:
                if (detailFragment == null) {
                    detailFragment = AppDetailFragment.Companion.newInstance();
                }
                detailFragment.showAppInfo();
                break;

            case 2:
                if (detailFragment == null) {
                    detailFragment = AppDetailFragment.Companion.newInstance();
                }
                detailFragment.showDetailInfo();
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // finish() does not return early, so the back-stack handling below still runs after it.
        try {
            List<Fragment> fragmentList = getSupportFragmentManager().u0();
            Fragment fragment = fragmentList.get(fragmentList.size() - 1);

            if (fragment instanceof AppControlFragment) {
                finish();
            }
        } catch (Exception e) {
            Log.error("Could not finish App Control Fragment", LogCategory.CORE, e);
        }

        if (getSupportFragmentManager().n0() > 0) {
            getSupportFragmentManager().a1();
            // The override of setToolbarTitle ignores its argument, so this sets the app control
            // title.
            setToolbarTitle(R.string.appcontrol_title);
        }
        else {
            super.onBackPressed();
        }

        updateToolbar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        registrationHelper = new AppSettings(this);
        AppControlSettings settings = new AppControlSettings(this);

        // Runs only on first creation. Unregistered devices, or devices with app control disabled,
        // see the list; a registered device with app control enabled opens the detail fragment.
        if (savedInstanceState == null) {
            RegistrationState state = registrationHelper.getRegistrationState();
            applyRegistrationState(settings, state);

            if (state != RegistrationState.REGISTERED || !settings.isEnabled()) {
                showAppControlList();
            }
            else {
                showDetailFragment();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds a filter action each time the menu is built; selecting it opens the filter dialog
        // of the shared list fragment.
        addMenuAction(new MenuAction(getApplicationContext().getResources().getString(R.string.filter_apps), R.drawable.ic_filter_permissions)
        {
            @Override public void onSelected() {
                appControlFragment.showFilterDialog();
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        // Selects navigation item 3 and refreshes back navigation before the base class resumes.
        selectNavItem(3);
        updateBackNavigation();
        super.onResume();
    }

    @Override
    public void showAppControlList() {
        showFragment(appControlFragment, true, false);
        updateToolbar();
    }

    @Override
    public void showDetailFragment() {
        if (detailFragment == null) {
            detailFragment = AppDetailFragment.Companion.newInstance();
        }

        showFragment(detailFragment, false, false);
    }

    @Override
    protected void setToolbarTitle(final int resId) {
        // Always uses the app control title, whatever resId is passed.
        super.setToolbarTitle(R.string.appcontrol_title);
    }

    @Override
    protected int getTitleResId() {
        return R.string.appcontrol_title;
    }
}
