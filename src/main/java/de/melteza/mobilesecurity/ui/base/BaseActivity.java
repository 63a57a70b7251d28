package de.melteza.mobilesecurity.ui.base;

import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

import de.melteza.mobilesecurity.R;

/**
 * Host of the older version's screens (WebProtectionActivity): a toolbar over one fragment
 * container. The subclass names its title and the section of the app it belongs to.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(getTitleRes());
    }

    /** The toolbar's title. */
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
}
