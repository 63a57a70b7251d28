package de.melteza.mobilesecurity.privacy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.intents.GdFragmentActivity;

/**
 * Shows the {@link DetailsFragment} of one hidden contact or number in its own activity; the
 * intent's extras ("uri", and "title" where the list had one) become the fragment's arguments.
 */
public class DetailsActivity extends GdFragmentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_privacy_details);

        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            getSupportActionBar().setTitle(title);
        }
        // Only on a fresh start; after recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            Fragment detailsFragment = Fragment.instantiate(this, DetailsFragment.class.getName(), getIntent().getExtras());

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.details_container, detailsFragment)
                    .commit();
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
}
