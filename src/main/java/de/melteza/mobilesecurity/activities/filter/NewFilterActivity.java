/*
 * Hosts the new-filter screen. It sets a close icon and up navigation on the action bar, plays a
 * zoom transition, records package names in MyUtil.lastOpenedActivities, and inflates a layout
 * that holds a NewFilterFragment. Back presses go to that fragment first and reach the default
 * handling only if it does not consume them.
 */
package de.melteza.mobilesecurity.activities.filter;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.intents.GdActionBarActivity;
import de.melteza.mobilesecurity.util.MyUtil;

public class NewFilterActivity extends GdActionBarActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if (getSupportActionBar() != null) {

            getSupportActionBar().setIcon(R.drawable.ic_navigation_close_normal_holo);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        overridePendingTransition(R.anim.zoom_forward_in, R.anim.zoom_forward_out);
        MyUtil.lastOpenedActivities.add(getComponentName().getPackageName());

        // getCallingActivity is null unless the activity was started for a result, and an empty
        // string is recorded then.
        MyUtil.lastOpenedActivities.add(getCallingActivity() != null ? getCallingActivity().getPackageName() : "");
        initLayout();
    }

    private void initLayout() {
        setContentView(R.layout.page_new_filter);

    }



    /**
     * Returning false means no options menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return false;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        return false;


    }

    @Override
    protected void onPause() {
        super.onPause();

    }


    @Override
    public void onBackPressed() {
        MyUtil.checkOpenedBySecureChat(this);
        // The fragment comes from the inflated layout, so this lookup relies on initLayout having
        // run in onCreate.
        NewFilterFragment nff = (NewFilterFragment) getSupportFragmentManager().findFragmentById(R.id.ac_new_filter_fragment);
        boolean used = nff.onBackPressed();

        if (!used) super.onBackPressed();
    }

}
