package de.melteza.mobilesecurity.activities.panicbutton;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import de.melteza.mobilesecurity.intents.GdActionBarActivity;

/**
 * Hosts WidgetConfigFragment: the launcher's widget configuration (EXTRA_APPWIDGET_ID, add mode)
 * and a profile's edit screen ("widgetId" of its widget).
 */
public class WidgetConfigActivity extends GdActionBarActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FragmentManager fm = getSupportFragmentManager();
		Fragment fragment = fm.findFragmentById(android.R.id.content);
		if (fragment == null) {
			fm.beginTransaction()
					.add(android.R.id.content, new WidgetConfigFragment())
					.commit();
		}
	}
}
