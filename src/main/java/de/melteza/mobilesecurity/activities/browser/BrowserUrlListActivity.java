/*
 * Hosts the URL list screen in R.id.containerMain and adds a BrowserUrlListFragment only when the
 * container is empty. This means a recreated activity reuses the fragment the fragment manager
 * restored instead of stacking a second one.
 */
package de.melteza.mobilesecurity.activities.browser;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.intents.GdFragmentActivity;

public class BrowserUrlListActivity extends GdFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView();

        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.containerMain);

        if(fragment == null)
        {
            fragment = createFragment();
            fm.beginTransaction().add(R.id.containerMain, fragment).commit();
        }

    }

    private BrowserUrlListFragment createFragment()
    {
        return new BrowserUrlListFragment();
    }
}
