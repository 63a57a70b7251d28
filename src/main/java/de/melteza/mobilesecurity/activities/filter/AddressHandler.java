package de.melteza.mobilesecurity.activities.filter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Answers of the lookup threads, on the main thread: an address ("address") is shown in the
 * address field; coordinates ("latitude", "longitude") move the marker there.
 */
final class AddressHandler extends Handler {
	private final LocationPickerFragment fragment;

	AddressHandler(LocationPickerFragment fragment) {
		super(Looper.getMainLooper());
		this.fragment = fragment;
	}

	/** The context the lookup threads give the Geocoder: the picker's application context, or null once it is gone. */
	Context getContext() {
		return fragment.getActivity() != null ? fragment.getActivity().getApplicationContext() : null;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.getData().containsKey("address")) {
			fragment.address = msg.getData().getString("address");
			if (fragment.addressField != null && LocationPickerFragment.isValidString(fragment.address)) {
				fragment.addressField.setText(fragment.address);
			}
		} else if (msg.getData().containsKey("latitude")) {
			LocationPickerFragment.latitude = msg.getData().getDouble("latitude");
			LocationPickerFragment.longitude = msg.getData().getDouble("longitude");
			fragment.updateMarker();
		}
	}
}
