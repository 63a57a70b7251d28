package de.melteza.mobilesecurity.activities.filter;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.util.List;

import de.melteza.mobilesecurity.util.MyLog;

/**
 * Looks up the coordinate of an address (Geocoder, in the context of the picker's AddressHandler)
 * and hands it to the handler as "latitude" and "longitude".
 */
final class CoordinateLookupThread extends Thread {
	private final String address;
	private final Handler handler;

	CoordinateLookupThread(String address, Handler handler) {
		this.address = address;
		this.handler = handler;
	}

	@Override
	public void run() {
		Context context = handler instanceof AddressHandler ? ((AddressHandler) handler).getContext() : null;
		if (context == null || !LocationPickerFragment.isValidString(address)) {
			return;
		}
		try {
			List<Address> addresses = new Geocoder(context).getFromLocationName(address, 1);
			if (addresses != null && !addresses.isEmpty()) {
				Message msg = handler.obtainMessage();
				Bundle data = new Bundle();
				data.putDouble("latitude", addresses.get(0).getLatitude());
				data.putDouble("longitude", addresses.get(0).getLongitude());
				msg.setData(data);
				handler.sendMessage(msg);
			}
		} catch (IOException | IllegalArgumentException e) {
			MyLog.d("Coordinate lookup failed: " + e.getMessage());
		}
	}
}
