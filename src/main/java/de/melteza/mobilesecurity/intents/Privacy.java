/*
 * Hosts the privacy screen: inflates activity_privacy, shows an up arrow and title in the support
 * action bar, and closes itself when that arrow is pressed.
 */
package de.melteza.mobilesecurity.intents;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.MyLog;

public class Privacy extends GdFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_privacy);
        getSupportActionBar().setTitle(R.string.title_privacy);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every selected item is logged first; only the home id finishes the activity, other ids
        // go to the parent class.
        MyLog.d("Option item selected: " + item.toString()  + " " + item.getTitle());
        if (item.getItemId() == android.R.id.home) {
                this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
