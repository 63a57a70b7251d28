package de.melteza.mobilesecurity.intents;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import de.melteza.mobilesecurity.R;

/**
 * Base of the account management screens that show one account management fragment outside
 * Main: the toolbar (the fragments turn on its up arrow, which closes the screen) above the
 * fragment.
 */
abstract class AccountManagementHost extends GdFragmentActivity {

    /** The fragment to show, made once; the intent's extras are at hand in getIntent(). */
    abstract Fragment createFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView();
        if (savedInstanceState == null) {
            Fragment fragment = createFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_container, fragment, fragment.getClass().getName()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Makes a fragment that waits outside this build by its class name (as Main opens its menu
     * targets), with the intent's extras as its arguments.
     */
    Fragment createFragment(String className) {
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), className);
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }
}
