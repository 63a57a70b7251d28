package unnamed;

import de.melteza.mobilesecurity.R;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import de.melteza.mobilesecurity.navigation.RootActivity;

public final class ActivityClickListener implements View.OnClickListener {
	public final int action;
	public final RootActivity activity;

	public ActivityClickListener(RootActivity rootActivity, int i) {
		this.action = i;
		this.activity = rootActivity;
	}

	@Override
	public final void onClick(View view) {
		int i = this.action;
		RootActivity rootActivity = this.activity;
		// Action 0 installs the downloaded in-app update (the app restarts). Any other value
		// navigates to both destinations in this order before closing the drawer.
		switch (i) {
			case 0:
				rootActivity.getInAppUpdateHandler().getManager().completeUpdate();
				break;
			default:
				rootActivity.getNavController().navigate(R.id.x_left, null);
				rootActivity.getNavController().navigate(R.id.west, null);
				rootActivity.getBinding().drawerLayout.close();
				break;
		}
	}
}
