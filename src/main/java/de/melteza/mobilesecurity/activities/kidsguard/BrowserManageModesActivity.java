/*
 * Hosts BrowserManageModesFragment in the fragCont container. The fragment is added only when the
 * fragment manager holds none there yet.
 */
package de.melteza.mobilesecurity.activities.kidsguard;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.intents.GdActionBarActivity;

public class BrowserManageModesActivity extends GdActionBarActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView();

	    // create fragment if not already existing
	    FragmentManager fragmentManager = getSupportFragmentManager();
	    Fragment fragment = fragmentManager.findFragmentById(R.id.fragCont);
	    // After the activity is recreated, the fragment manager has already restored the fragment,
	    // so adding another one here would stack a duplicate.
	    if (fragment == null) {
	        fragment = createFragment();
	        fragmentManager.beginTransaction().add(R.id.fragCont, fragment).commit();
	    }
	}
	
	private BrowserManageModesFragment createFragment() {
		return new BrowserManageModesFragment();
	}
}
