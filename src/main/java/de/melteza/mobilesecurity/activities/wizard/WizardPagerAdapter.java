package de.melteza.mobilesecurity.activities.wizard;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import de.melteza.mobilesecurity.fragments.AccountManagementPreFragment;

/**
 * The wizard's slide: the account screen in its wizard mode ("STARTED_FROM_WIZARD"), whose
 * registration or activation ends the wizard with RESULT_OK.
 */
class WizardPagerAdapter extends FragmentStatePagerAdapter {
	WizardPagerAdapter(WizardActivity activity, FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = new AccountManagementPreFragment();
		Bundle args = new Bundle();
		args.putBoolean("STARTED_FROM_WIZARD", true);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getCount() {
		return 1;
	}
}
