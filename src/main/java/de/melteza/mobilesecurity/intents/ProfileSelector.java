package de.melteza.mobilesecurity.intents;

import android.app.Activity;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.mms.ProfileWidgetProvider;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile choice the profile widget opens (through WidgetService): lists the stored profiles
 * by name and applies the one picked. Also names a profile and refreshes the widget's caption.
 */
public class ProfileSelector extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final List<String> profiles = new ArrayList<>();
		List<String> names = new ArrayList<>();
		SQLiteDatabase db = DatabaseHelper.getDatabase(this, "IPS.onCreate");
		Cursor cursor = db.rawQuery("SELECT profile, name FROM profiles", new String[0]);
		while (cursor.moveToNext()) {
			profiles.add(cursor.getString(0));
			names.add(cursor.getString(1) == null ? cursor.getString(0) : cursor.getString(1));
		}
		cursor.close();
		DatabaseHelper.close("IPS.onCreate");

		new AlertDialog.Builder(this)
				.setItems(names.toArray(new String[0]), (dialog, which) -> {
					new de.melteza.mobilesecurity.mms.ProfileSelector(this).apply(profiles.get(which));
					finish();
				})
				.setOnCancelListener(dialog -> finish())
				.show();
	}

	/**
	 * The stored name of the profile, or the profile itself where none is stored.
	 */
	public static String getProfileName(Context context, String profile) {
		String name = profile;
		SQLiteDatabase db = DatabaseHelper.getDatabase(context, "IPS.getProfileName");
		Cursor cursor = db.rawQuery("SELECT name FROM profiles WHERE profile = ?", new String[] { String.valueOf(profile) });
		if (cursor.moveToFirst() && cursor.getString(0) != null) {
			name = cursor.getString(0);
		}
		cursor.close();
		DatabaseHelper.close("IPS.getProfileName");
		return name;
	}

	/**
	 * Has every profile widget show the active profile again.
	 */
	public static void updateWidgetCaption(Context context, MobileSecurityPreferences preferences) {
		AppWidgetManager manager = AppWidgetManager.getInstance(context);
		int[] ids = manager.getAppWidgetIds(new ComponentName(context, ProfileWidgetProvider.class));
		Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		update.setClass(context, ProfileWidgetProvider.class);
		update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
		context.sendBroadcast(update);
	}
}
