/*
 * Hosts ChatFragment in its own activity, handing the launching intent's extras to the fragment as
 * its arguments. The action bar's up button closes the activity.
 */
package de.melteza.mobilesecurity.privacy;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.MenuItem;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.intents.GdFragmentActivity;

/**
 * Shows the {@link ChatFragment} in its own activity.
 */
public class ChatActivity extends GdFragmentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Show the up button in the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView();
        // Adds the fragment only on first creation. After a recreation the fragment manager
        // restores the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            Fragment chatFragment = Fragment.instantiate(this, ChatFragment.class.getName(), getIntent().getExtras());

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.ChatFragment, chatFragment)
                    .commit();

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            // Up finishes this activity instead of opening a parent, returning to whichever screen
            // launched it.
            case android.R.id.home:
                // app icon in action bar clicked; close this activity
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

}
