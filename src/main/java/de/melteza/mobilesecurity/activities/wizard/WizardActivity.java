package de.melteza.mobilesecurity.activities.wizard;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.WindowManager;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.intents.GdNoTitleBarActivity;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.RemotePreferences;

/**
 * Activity which displays the WizardPagerAdapter with the slides of the Wizard.
 */
public class WizardActivity extends GdNoTitleBarActivity {
    private ViewPager viewPager;
    /**
     * Identifies the key where a page can be set into pass into this activity at creation, which should be shown initially.
     */
    public final static String SELECTED_PAGE = "SELECTED_PAGE";
    /**
     * The adapter of the wizard pager.
     */
    WizardPagerAdapter pagerAdapter;

    /**
     * The preferences.
     */
    MobileSecurityPreferences preferences;

    private int startPage = 0;

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        // Set before setContentView so the layout is inflated full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.wizard_layout);

        MyUtil.setWidgetComponentsEnabled(this, false);

        preferences = new MobileSecurityPreferences(this);
        RemotePreferences prefs = new RemotePreferences(this);
        prefs.setStarted(this);

        // Instantiate a ViewPager and a PagerAdapter.
        viewPager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter = new WizardPagerAdapter(this, this.getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnTouchListener(new WizardTouchListener(this));

        final ViewPager.OnPageChangeListener wizardPageListener = new WizardPageChangeListener(this);
        viewPager.setOnPageChangeListener(wizardPageListener);

        // The initial page comes from the intent. On recreation, the saved position below
        // overrides it.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey(SELECTED_PAGE)) {
                viewPager.setCurrentItem(extras.getInt(SELECTED_PAGE));
            }
        }

        if (b != null) {
            if (b.containsKey("lastPagePosition")) {
                final int lastPagePosition = b.getInt("lastPagePosition");
                viewPager.setCurrentItem(lastPagePosition);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once the wizard is marked as shown, either resuming or pausing closes the activity.
        if (preferences.wasWizardShown()) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (preferences.wasWizardShown()) {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored in onCreate under the same key.
        outState.putInt("lastPagePosition", viewPager.getCurrentItem());
    }

    @Override
    public void onBackPressed() {
        if (this.viewPager.getCurrentItem() == 0) {
            // If the user is currently looking at the first step, allow the system to handle the
            // Back button. This calls finish() on this activity and pops the back stack.
            super.onBackPressed();
        } else if (this.viewPager.getCurrentItem() == 1) {
            // On page 1, going back is blocked once the EULA is accepted and wizard auth
            // succeeded. Before that, back returns to page 0.
            if (!(preferences.isEulaAccepted() && preferences.wasWizardAuthSuccessful())) {
                // Otherwise, select the previous step.
                this.viewPager.setCurrentItem(this.viewPager.getCurrentItem() - 1);
            }
        } else {
            // Otherwise, select the previous step.
            this.viewPager.setCurrentItem(this.viewPager.getCurrentItem() - 1);
        }
    }

    public void pressNext() {
        if (this.preferences.isOrangeOemVersion()) {
            if (this.viewPager.getCurrentItem() < 0) {
                this.viewPager.setCurrentItem(this.viewPager.getCurrentItem() + 1);
            } else {
                pressExit();
            }
        } else {
            if (this.viewPager.getCurrentItem() < 0) {
                this.viewPager.setCurrentItem(this.viewPager.getCurrentItem() + 1);
            } else {
                pressExit();
            }
        }

    }

    /**
     * wizardShown is set only when the EULA is accepted. Otherwise the activity finishes with it
     * unset.
     */
    public void pressExit() {
        // save that the Wizard has been shown successfully
        if (preferences.isEulaAccepted()) {
            preferences.setWizardShown(true);
        }
        finish();
    }

    /**
     * Moves to the next page when a sub-activity started with request code 0
     * returns successfully.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK advances. Other codes and results are ignored.
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    pressNext(); // this moves to the next page
                }
                break;

        }
    }

}
