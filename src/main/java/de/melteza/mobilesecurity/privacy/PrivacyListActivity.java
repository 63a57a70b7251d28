/*
 * Hosts the privacy list screen in a toolbar activity, using the title passed in the "title"
 * intent extra. It closes itself whenever it resumes without the READ_SMS permission. Its own
 * package and the caller's package are recorded in MyUtil.lastOpenedActivities.
 */
package de.melteza.mobilesecurity.privacy;

import android.Manifest;
import android.os.Bundle;
import android.view.MenuItem;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.intents.PermissionsHelperActivity;
import de.melteza.mobilesecurity.materialdesign.GdToolbarActivity;
import de.melteza.mobilesecurity.util.MyUtil;

public class PrivacyListActivity extends GdToolbarActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_list_base);
        setTitle(getIntent().getStringExtra("title"));
        // The support action bar may be absent, so icon and up navigation are set only when it
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setIcon(R.drawable.ic_launcher);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        MyUtil.lastOpenedActivities.add(getComponentName().getPackageName());
        // getCallingActivity is non-null only when this activity was started for a result.
        // Otherwise an empty string is recorded.
        MyUtil.lastOpenedActivities.add(getCallingActivity() != null?getCallingActivity().getPackageName():"");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The check runs on every resume, so revoking READ_SMS while the screen is in the
        // background closes the screen on return. finish comes before handleSecurityException is
        // told which permission failed.
        if (!PermissionsHelperActivity.isPermissionsGranted(getApplicationContext(), Manifest.permission.READ_SMS)) {
            finish();
            MyUtil.handleSecurityException(getApplicationContext(), Manifest.permission.READ_SMS);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean res;
        switch (item.getItemId()) {
            // The up arrow closes this screen instead of navigating to a parent activity.
            case android.R.id.home:
                // handle home icon in ActionBar here
                finish();
                res = true;
                break;
            default:
                res = super.onOptionsItemSelected(item);
        }
        return res;
    }

    @Override
    public void onBackPressed() {
        // checkOpenedBySecureChat runs before the default back handling finishes the activity.
        MyUtil.checkOpenedBySecureChat(this);
        super.onBackPressed();
    }
}
