package de.melteza.mobilesecurity.activities.filter;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import de.melteza.mobilesecurity.intents.GdActionBarActivity;

/**
 * Hosts LocationPickerFragment. Started for a result with an optional starting point ("LAT",
 * "LNG"); leaving it returns the picked point: "ADDRESS", "LAT", "LNG" and "RADIUS" (the width the
 * map shows, in metres).
 */
public class LocationPickerActivity extends GdActionBarActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FragmentManager fm = getSupportFragmentManager();
		Fragment fragment = fm.findFragmentById(android.R.id.content);
		if (fragment == null) {
			fm.beginTransaction()
					.add(android.R.id.content, new LocationPickerFragment())
					.commit();
		}
	}

	@Override
	public void onBackPressed() {
		LocationPickerFragment fragment = (LocationPickerFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
		if (fragment != null) {
			Intent data = new Intent();
			data.putExtra("ADDRESS", fragment.address);
			data.putExtra("LAT", LocationPickerFragment.latitude);
			data.putExtra("LNG", LocationPickerFragment.longitude);
			data.putExtra("RADIUS", fragment.zoomLevel * 1000);
			setResult(RESULT_OK, data);
		}
		super.onBackPressed();
	}
}
