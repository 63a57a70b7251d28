package de.melteza.mobilesecurity.ui.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.permission.PermissionResultListener;
import de.melteza.mobilesecurity.registration.RegistrationState;
import de.melteza.mobilesecurity.registration.permission.PermissionRequest;
import de.melteza.mobilesecurity.ui.MenuAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Host of the older version's screens (WebProtectionActivity): a toolbar over one fragment
 * container. The subclass names its title and the section of the app it belongs to.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private final List<MenuAction> menuActions = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        resetToolbar();
    }

    /** The toolbar's title; 0 for none (PurchaseActivity). */
    protected abstract int getTitleRes();

    /**
     * Shows the fragment in place of the current one; with addToBackStack, back returns to the
     * one before, with animate it opens with the platform's fragment transition.
     */
    protected void replaceFragment(Fragment fragment, boolean addToBackStack, boolean animate) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (animate) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        transaction.replace(R.id.fragment_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /** Adds the fragment to the container, over what it shows. */
    protected void addFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * Marks the screen's section (its index in the navigation menu); a layout with a navigation
     * view shows it checked.
     */
    protected void selectNavigationItem(int index) {
        NavigationView navigationView = findViewById(R.id.navigation_view);
        if (navigationView != null) {
            Menu menu = navigationView.getMenu();
            if (index >= 0 && index < menu.size()) {
                menu.getItem(index).setChecked(true);
            }
        }
    }

    /**
     * Shows the fragment in the container: with replace in place of the current one, otherwise
     * over it; with addToBackStack, back returns to what was shown before.
     */
    protected void showFragment(Fragment fragment, boolean replace, boolean addToBackStack) {
        if (replace) {
            replaceFragment(fragment, addToBackStack, false);
        } else {
            addFragment(fragment, addToBackStack);
        }
    }

    protected void showFragment(Fragment fragment, boolean replace) {
        showFragment(fragment, replace, false);
    }

    public void setToolbarTitle(int titleId) {
        setTitle(titleId);
    }

    protected void setToolbarTitleText(CharSequence title) {
        setTitle(title);
    }

    /** Gives the toolbar back the screen's own title. */
    protected void resetToolbar() {
        if (getTitleRes() != 0) {
            setTitle(getTitleRes());
        }
    }

    /** Builds the shown fragment's view anew, so that it shows the current values. */
    protected void refreshContent() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
            getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        }
    }

    /**
     * A step of the older registration flow reports the permission it asks for next. Neither the
     * request nor the state shows a member that the sources call, so the host has nothing of them
     * to act on.
     */
    protected void handlePermissionRequest(PermissionRequest permissionRequest, RegistrationState registrationState) {
    }

    /** Called when the screen's flow moves to another step; the screens that care override it. */
    public void onStepChanged(int step) {
    }

    /** Puts the action into the toolbar's menu (onCreateOptionsMenu shows it). */
    protected void addMenuAction(MenuAction action) {
        menuActions.add(action);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < menuActions.size(); i++) {
            MenuAction action = menuActions.get(i);
            MenuItem item = menu.add(Menu.NONE, i, Menu.NONE, action.getTitle());
            item.setIcon(action.getIcon());
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int index = item.getItemId();
        if (index >= 0 && index < menuActions.size()) {
            menuActions.get(index).onClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the screen's first fragment; with showUp the toolbar offers the way back (the up
     * arrow) in place of the navigation.
     */
    protected void showInitialFragment(Fragment fragment, boolean showUp) {
        replaceFragment(fragment, false, false);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(showUp);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    /** Takes the up arrow away again, as the screen's first page shows no way back. */
    protected void resetNavigation() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    /**
     * A page of the older screens asks for a permission and names who gets its outcome. The
     * request shows no member that the sources call, so the host has nothing of it to ask for.
     */
    protected void processResult(de.melteza.mobilesecurity.permission.model.PermissionRequest request, PermissionResultListener result) {
    }
}
