/*
 * Shows a home-screen widget whose image reflects the headset protection preference and whose
 * button toggles that preference. Both updateWidget and onReceive build a fresh RemoteViews from
 * widget_layout. Each attaches a click PendingIntent that broadcasts the
 * "automaticWidgetSyncButtonClick" action back to this provider, then pushes the views to every
 * instance through the provider's ComponentName. onReceive flips the stored preference on that
 * action, so the preference store is the only state the widget shares with the rest of the app.
 * updateAppWidgets lets other code redraw all instances after changing it.
 */
package de.melteza.mobilesecurity.activities.antitheft;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.services.RemoteCommandService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

/**
 * Implementation of App Widget functionality.
 */
public class AntitheftWidgetProvider extends AppWidgetProvider {

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    // The null check skips rendering when the system passes no ids.
    if (appWidgetIds != null) {
      for (int widget : appWidgetIds) {
        updateWidget(context, appWidgetManager, widget);
      }
    }
  }

  /**
   * Redraws from the current preference: headset image when protection is on, crossed image when
   * off. Because updateAppWidget gets the ComponentName rather than appWidgetId, every instance of
   * this widget receives these views; appWidgetId only becomes the "widgetId" extra of the click
   * intent.
   */
  public static void updateWidget(Context context, AppWidgetManager appWidgetManager,
      int appWidgetId) {

    RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
    ComponentName thisWidget = new ComponentName(context, AntitheftWidgetProvider.class);

    MobileSecurityPreferences preferences = new MobileSecurityPreferences(context);

    views.setOnClickPendingIntent(R.id.widgetlayoutButton, getPendingSelfIntent(context,
        "automaticWidgetSyncButtonClick", appWidgetId));

    if (preferences.isHeadsetProtectionEnabled()) {
      views.setInt(R.id.widgetImage, "setBackgroundResource", R.drawable.widget_headset);
    } else {
      views.setInt(R.id.widgetImage, "setBackgroundResource", R.drawable.widget_headset_crossed);
    }

    appWidgetManager.updateAppWidget(thisWidget, views);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // super dispatches the standard widget broadcasts, such as update to onUpdate, before the
    // custom handling below.
    super.onReceive(context, intent);

    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
    RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
    ComponentName thisWidget = new ComponentName(context, AntitheftWidgetProvider.class);

    MobileSecurityPreferences preferences = new MobileSecurityPreferences(context);

    views.setOnClickPendingIntent(R.id.widgetlayoutButton, getPendingSelfIntent(context,
        "automaticWidgetSyncButtonClick",
        intent.getIntExtra("widgetId", AppWidgetManager.INVALID_APPWIDGET_ID)));

    if (AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(intent.getAction())) {
      if (preferences.isHeadsetProtectionEnabled()) {
        views.setInt(R.id.widgetImage, "setBackgroundResource", R.drawable.widget_headset);
      } else {
        views.setInt(R.id.widgetImage, "setBackgroundResource", R.drawable.widget_headset_crossed);
      }
      appWidgetManager.updateAppWidget(thisWidget, views);
    } else if ("automaticWidgetSyncButtonClick".equals(intent.getAction())) {
      if (preferences.isHeadsetProtectionEnabled()) {
        views.setInt(R.id.widgetImage, "setBackgroundResource", R.drawable.widget_headset_crossed);
        preferences.setHeadsetProtectionEnabled(false);
        RemoteCommandService.stopPlayer();
      } else {
        views.setInt(R.id.widgetImage, "setBackgroundResource", R.drawable.widget_headset);
        preferences.setHeadsetProtectionEnabled(true);
      }
      appWidgetManager.updateAppWidget(thisWidget, views);
    }
  }

  protected static PendingIntent getPendingSelfIntent(Context context, String action,
      int appWidgetId) {
    Intent intent = new Intent(context, AntitheftWidgetProvider.class);
    intent.putExtra("widgetId", appWidgetId);

    intent.setAction(action);
    // The intent names this class explicitly, so the broadcast comes back to onReceive; request
    // code and flags are both 0.
    return PendingIntent.getBroadcast(context, 0, intent, 0);
  }

  /**
   * Looks up all ids placed for this provider and redraws each one.
   */
  public static void updateAppWidgets(Context context) {
    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
    int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context,
        AntitheftWidgetProvider.class));
    for (int id : ids) {
      updateWidget(context, appWidgetManager, id);
    }
  }
}
