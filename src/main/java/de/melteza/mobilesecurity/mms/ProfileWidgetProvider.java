/*
 * Shows the active protection profile on home-screen widgets and lets the user change it by
 * tapping. onUpdate passes every widget id the system hands it to updateProfileWidget. That method
 * reads the stored profile from preferences, puts its name into the text view, and makes a tap on
 * the body start WidgetService with the CHOOSE_PROFILE action. The other lifecycle callbacks only
 * log.
 */
package de.melteza.mobilesecurity.mms;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.services.WidgetService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;

public class ProfileWidgetProvider extends AppWidgetProvider {
	/**
	 * Action carried by the click intent that starts WidgetService from a widget tap.
	 */
	public static String CHOOSE_PROFILE = "CHOOSE_PROFILE";

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {

		MyLog.d("ProfileWidgetProvider::onUpdate");
		final int N = appWidgetIds.length;

		// Each id is refreshed on its own with identical content, so every placed instance shows
		// the same profile name.
		for (int i = 0; i < N; i++) {
			int appWidgetId = appWidgetIds[i];

			ProfileWidgetProvider.updateProfileWidget(context, appWidgetManager,
					appWidgetId, "Profile Changer");
		}
	}

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		MyLog.d("ProfileWidgetProvider::onDeleted");
	}

	@Override
	public void onEnabled(Context context) {
		MyLog.d("ProfileWidgetProvider::onEnabled");
	}

	@Override
	public void onDisabled(Context context) {
		MyLog.d("ProfileWidgetProvider::onDisabled");
	}

	static void updateProfileWidget(Context context,
			AppWidgetManager appWidgetManager, int appWidgetId, String title) {
		MyLog.d("ProfileWidgetProvider::updateAppWidget " + appWidgetId);
		// Preferences are read fresh on every update, so the label shows the profile stored at
		// that moment and not one cached from an earlier call.
		MobileSecurityPreferences preferences = new MobileSecurityPreferences(
				context);
		// Construct the RemoteViews object
		RemoteViews views = new RemoteViews(context.getPackageName(),
				R.layout.widgetlayout1);
		views.setTextViewText(
				R.id.text,
				de.melteza.mobilesecurity.intents.ProfileSelector.getProfileName(context,
						preferences.getProfile()));

		// Create an intent to let the user choose a profile
		Intent intent = new Intent(context, WidgetService.class);
		intent.setAction(CHOOSE_PROFILE);
		// Request code 0 and no flags: the intent carries only a component and an action, so every
		// widget and every update share one equivalent PendingIntent.
		PendingIntent pendingIntent = PendingIntent.getService(context, 0,
				intent, 0);
		// The whole body view, not just the text, is the tap target.
		views.setOnClickPendingIntent(R.id.body, pendingIntent);

		// Instruct the widget manager to update the widget
		appWidgetManager.updateAppWidget(appWidgetId, views);
	}
}
