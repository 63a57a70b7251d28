/*
 * Action-bar activity that hosts one BrowserEditUrlFragment in its content view. It adds the
 * fragment only when none is there yet, so a restored fragment is reused after recreation.
 */
package de.melteza.mobilesecurity.activities.browser;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import de.melteza.mobilesecurity.intents.GdActionBarActivity;

public class BrowserEditUrlActivity extends GdActionBarActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FragmentManager fm = getSupportFragmentManager();
		Fragment fragment = fm.findFragmentById(android.R.id.content);
		if (fragment == null) {
			fm.beginTransaction()
					.add(android.R.id.content, newEditUrlFragment())
					.commit();
		}
	}
	private BrowserEditUrlFragment newEditUrlFragment() {
        BrowserEditUrlFragment fragment = new BrowserEditUrlFragment();
		return fragment;
	}
}
