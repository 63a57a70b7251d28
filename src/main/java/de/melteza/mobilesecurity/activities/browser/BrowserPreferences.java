package de.melteza.mobilesecurity.activities.browser;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.KeyEvent;
import android.view.MenuItem;

import de.melteza.mobilesecurity.intents.GdActionBarActivity;

/**
 * Container for BrowserPreferencesFragment.
 */
public class BrowserPreferences extends GdActionBarActivity {

    /**
     * Instantiates a browser preference view.
     * @param savedInstanceState stores states if there is one.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // allow home button functionality
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(android.R.id.content);
        if (fragment == null) {
            fm.beginTransaction()
                    .add(android.R.id.content, newPreferencesFragment())
                    .commit();
        }
    }

    private BrowserPreferencesFragment newPreferencesFragment() {
        return new BrowserPreferencesFragment();
    }

    /**
     * Defines behaviour on home button click.
     * @param item menu item.
     * @return if the home button was clicked -> true; else super().
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home starts a new BrowserActivity and finishes this screen instead of relying on the
            // back stack.
            startBrowserActivity();
            finish();
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    /**
     * Defines behaviour on back button click.
     * @param event detected key event.
     * @return if the back button was clicked -> true; else super().
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            // Every back key event, both down and up, is consumed here before normal handling. The
            // up event starts BrowserActivity and finishes this screen.
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    startBrowserActivity();
                    finish();
                }
                return true;
            default:
                return super.dispatchKeyEvent(event);
        }
    }
    public void startBrowserActivity()
    {
        Intent i = new Intent();
        i.setClass(this, BrowserActivity.class);
        // NEW_TASK is set the same way as when this screen is opened from the menu adapter.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
}
