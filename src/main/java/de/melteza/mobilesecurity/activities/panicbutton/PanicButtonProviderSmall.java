/*
 * Widget provider for the small panic button, drawn with the same big layout, same tap handler and
 * same profile lookup as the big provider. A tap opens WidgetDialogActivity with the widget id. A
 * click broadcast starts SmallPanicClickRunnable on a new thread with only this provider and the
 * context. executeProfileActions runs a profile's stored calls, SMS, mail and location sends. It
 * differs from the big provider in that each mail body is prefixed with a value from
 * MobileSecurityPreferences.
 */
package de.melteza.mobilesecurity.activities.panicbutton;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.telephony.SmsManager;
import android.widget.RemoteViews;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.services.GpsSender;
import de.melteza.mobilesecurity.util.EmailClient;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PanicButtonProviderSmall extends AppWidgetProvider {
	/**
	 * Holds the same string as the big provider's constant, so any broadcast with this prefix that
	 * reaches this provider counts as a click.
	 */
	public final static String ACTION_PANIC_CLICKED = "de.melteza.mobilesecurity.activities.panicbutton_red.CLICKED_";
	private static final String logTag = PanicButtonProviderSmall.class.getSimpleName();

	@Override
	public void onUpdate(Context ctx, AppWidgetManager mgr, int[] appWidgetIds) {
		super.onUpdate(ctx, mgr, appWidgetIds);

		// Null ids are tolerated, and each widget is redrawn separately.
		if (appWidgetIds != null) {
			for (int widget : appWidgetIds) {
				updateWidget(ctx, mgr, widget);
			}
		}
	}

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
		PanicProfilesDB db = new PanicProfilesDB(context);
		// Only the first id is used to find a profile. A null result is ignored by
		// deletePanicProfile, while the widget configuration still ends.
		if (appWidgetIds.length > 0) {
			db.deletePanicProfile(db.getPanicProfileByWidgetId(appWidgetIds[0]));
			MyUtil.endWidgetConfig(context);
		}
	}

	/**
	 * Assembles one widget's RemoteViews and pushes it. Without a profile, only the tap handler is
	 * set and the layout defaults stay visible.
	 */
	static void updateWidget(Context ctx, AppWidgetManager mgr, int appWidgetId) {

		Intent defineIntent = new Intent(ctx, WidgetDialogActivity.class);

		defineIntent.putExtra("widgetId", appWidgetId);
		// A request code from 0 to 999 keeps most widgets' PendingIntents distinct, since
		// differing extras alone would not. With FLAG_UPDATE_CURRENT, a match would overwrite the
		// widgetId extra.
		PendingIntent panicBtnPendingIntent = PendingIntent.getActivity(ctx, (int) (Math.random() * 1000), defineIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		RemoteViews updateViews = new RemoteViews(ctx.getPackageName(), R.layout.widget_panicbutton_big);
		updateViews.setOnClickPendingIntent(de.melteza.mobilesecurity.R.id.panicButtonImage, panicBtnPendingIntent);

		PanicProfilesDB db = new PanicProfilesDB(ctx);
		PanicProfile pp = db.getPanicProfileByWidgetId(appWidgetId);
		if (pp != null) {
			updateViews.setTextViewText(de.melteza.mobilesecurity.R.id.panicButtonTextView, pp.getTitle());
			// This value serves first as an image resource and then as the oval's fill color.
			int color = MyUtil.getDrawableForProfile(ctx, pp);
			updateViews.setImageViewResource(de.melteza.mobilesecurity.R.id.panicButtonImage, color);
			GradientDrawable shape = new GradientDrawable();
			shape.setColor(color);
			shape.setShape(GradientDrawable.OVAL);
			// The bitmap is applied after the resource on the same view, so the oval is what the
			// widget displays.
			updateViews.setImageViewBitmap(de.melteza.mobilesecurity.R.id.panicButtonImage , MyUtil.drawableToMediumBitmap(ctx, shape, 2));
			updateViews.setImageViewResource(de.melteza.mobilesecurity.R.id.panicButtonImageForeground, R.drawable.ic_widget_big_foreground_red);
		}
		// Sent even without a profile, so the click target is always present.
		mgr.updateAppWidget(appWidgetId, updateViews);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(intent)) {
			final AppWidgetManager mgr = AppWidgetManager.getInstance(context);
			ComponentName cn = intent.getComponent();
			int[] appIds = mgr.getAppWidgetIds(cn);
			MyLog.d("onReceive all deleted ");
		} else {
			MyLog.d("not deleted");
		}

		if (intent != null) {
			String action = intent.getAction();
			// Unlike the big provider, the id after the prefix is not parsed here.
			if (action.startsWith(ACTION_PANIC_CLICKED)) {
				if (!WidgetDialogActivity.WIDGET_THREAD_IS_RUNNING) {
					// The thread keeps the receiver fast, and a click is skipped while the
					// activity's running flag is set.
					new Thread(new SmallPanicClickRunnable(this, context)).start();
				}

			} else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
				// Refreshes every instance of this provider class, whatever ids the broadcast
				// named.
				updateAppWidgets(context);
			}
		}
		// Left to the base class at the end so onUpdate and onDeleted still fire for standard
		// broadcasts.
		super.onReceive(context, intent);
	}

	/**
	 * Looks up the profile bound to widgetId and runs its actions in database order, and does
	 * nothing if there is none. Every type test is checked separately, and call and SMS errors are
	 * caught per action so the rest still run.
	 */
	final void executeProfileActions(Context ctx, int widgetId) {
		MyLog.d("Panic " + widgetId);
		PanicProfilesDB db = new PanicProfilesDB(ctx);
		PanicProfile pp = db.getPanicProfileByWidgetId(widgetId);
		if (pp != null) {
			MyLog.d("PanicA " + widgetId);
			ArrayList<PanicAction> actionList = new ArrayList<PanicAction>();
			List<PanicAction> allActions = db.getAllPanicActionsById(ctx, pp.getId());

			String content = "";
			Iterator<PanicAction> iter = allActions.iterator();
			while (iter.hasNext()) {
				PanicAction pa = iter.next();
				content += pa.getTitle() + ",\n";
				// action types: 3 = call, 1 = mail, 2 = location, 0 = sms
				boolean isCallAction = pa.TYPE == 3;
				boolean isMail = pa.TYPE == 1;
				boolean isLocation = pa.TYPE == 2;
				boolean isSms = pa.TYPE == 0;
				if (isCallAction) {
					String number = "tel:" + pa.getContact();
					Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse(number));
					// A new-task flag is required because ctx may not be an Activity. A missing
					// call permission surfaces as SecurityException, which is handled without
					// stopping the loop.
					callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					try{
						ctx.startActivity(callIntent);
					}catch(SecurityException sex){
						MyUtil.handleSecurityException(ctx, sex.getMessage());
					}
				}
				if (isSms) {
					content += " " + pa.getContact() + " " + pa.getContent();
					try {
						String contact = pa.getContact();
						String message = pa.getContent();
						SmsManager smsManager = SmsManager.getDefault();
						// No sent or delivery intents are passed, so no outcome comes back. Errors
						// other than SecurityException are only logged.
						smsManager.sendTextMessage(contact, null, message, null, null);
					} catch (SecurityException sex) {
						MyUtil.handleSecurityException(ctx, sex.getMessage());
					} catch (Exception ex) {
						MyLog.d("Panic SMS could not be sent: " + ex);
					}
				}
				if (isMail) {
					// The body is the preference value, a newline, then the action's content. For
					// example, "x" and "help" give "x\nhelp".
					String message = new MobileSecurityPreferences(ctx).getEmailForLocation() + "\n" + pa.getContent();
					EmailClient.sendInThread(ctx, pa.getContact(), pa.getHeader(), message);
				}
				if(isLocation){
					String contact = pa.getContact();
					// A separate GpsSender is started per location action, marked as a
					// panic-button send.
					GpsSender gpsSender = new GpsSender(ctx, contact, GpsSender.SEND_TYPE_PANIC_BUTTON);
					gpsSender.start();
				}

			}
		}
	}

	/**
	 * Iterates over all placed instances of this provider. With none, the loop body never runs.
	 */
	public static void updateAppWidgets(Context context) {
		final AppWidgetManager mgr = AppWidgetManager.getInstance(context);
		ComponentName cn = new ComponentName(context, PanicButtonProviderSmall.class);
		int[] appWidgetIds = mgr.getAppWidgetIds(cn);
		for (int appWidgetId : appWidgetIds) {
			updateWidget(context, mgr, appWidgetId);
		}
	}
}
