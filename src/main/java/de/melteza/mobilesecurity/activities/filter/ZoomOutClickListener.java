package de.melteza.mobilesecurity.activities.filter;

import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;

/** The menu's zoom out button. */
final class ZoomOutClickListener implements View.OnClickListener {
	private final LocationPickerFragment fragment;

	ZoomOutClickListener(LocationPickerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.map != null) {
			fragment.map.animateCamera(CameraUpdateFactory.zoomTo(fragment.map.getCameraPosition().zoom - 1));
		}
	}
}
