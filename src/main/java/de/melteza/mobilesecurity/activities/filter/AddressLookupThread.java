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
 * Looks up the address of a coordinate (Geocoder, in the context of the picker's AddressHandler)
 * and hands it to the handler as "address".
 */
final class AddressLookupThread extends Thread {
	private final double latitude;
	private final double longitude;
	private final Handler handler;

	AddressLookupThread(double latitude, double longitude, Handler handler) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.handler = handler;
	}

	@Override
	public void run() {
		Context context = handler instanceof AddressHandler ? ((AddressHandler) handler).getContext() : null;
		if (context == null) {
			return;
		}
		try {
			List<Address> addresses = new Geocoder(context).getFromLocation(latitude, longitude, 1);
			if (addresses != null && !addresses.isEmpty()) {
				Address found = addresses.get(0);
				StringBuilder text = new StringBuilder();
				for (int i = 0; i <= found.getMaxAddressLineIndex(); i++) {
					if (i > 0) {
						text.append(", ");
					}
					text.append(found.getAddressLine(i));
				}
				Message msg = handler.obtainMessage();
				Bundle data = new Bundle();
				data.putString("address", text.toString());
				msg.setData(data);
				handler.sendMessage(msg);
			}
		} catch (IOException | IllegalArgumentException e) {
			MyLog.d("Address lookup failed: " + e.getMessage());
		}
	}
}
