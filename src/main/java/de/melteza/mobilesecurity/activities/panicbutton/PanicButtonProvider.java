/*
 * Home-screen widget provider that draws one panic button per widget and runs a profile's actions.
 * updateWidget finds the PanicProfile bound to a widget id in PanicProfilesDB and shows its title
 * and icon, with a click opening WidgetDialogActivity for that widget. onReceive handles
 * broadcasts whose action is ACTION_PANIC_CLICKED followed by a widget id by starting a thread
 * with a LostDataClickListener. sendPanicActions calls, texts, mails or sends the location for
 * every stored action of a widget's profile, according to each action's TYPE.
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

import de.melteza.mobilesecurity.services.GpsSender;
import de.melteza.mobilesecurity.util.EmailClient;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class PanicButtonProvider extends AppWidgetProvider{
	
	private static final String TAG = PanicButtonProvider.class.getSimpleName();

	public static final String ACTION_PANIC_CLICKED = "de.melteza.mobilesecurity.activities.panicbutton_red.CLICKED_";

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate( context, appWidgetManager, appWidgetIds);
		// Each widget id gets its own update.
		if(appWidgetIds != null) {
			for(int id: appWidgetIds) {
				updateWidget( context, appWidgetManager, id);
			}
		}
	}

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted( context, appWidgetIds);
		PanicProfilesDB db = new PanicProfilesDB(context);
		// Only the profile bound to the first id in the array is removed.
		if(appWidgetIds.length > 0)
		{
			PanicProfile profile = db.getPanicProfileByWidgetId( appWidgetIds[0]);
			db.deletePanicProfile(profile);
			MyUtil.endWidgetConfig(context);
		}
	}

	static void updateWidget(Context context, AppWidgetManager appWidgetManager, int widgetId) {
		Intent intent = new Intent(context, WidgetDialogActivity.class);
		intent.putExtra("widgetId", widgetId);
		// A random request code below 1000 keeps different widgets' PendingIntents distinct.
		// Otherwise FLAG_UPDATE_CURRENT would make them share one intent whose extras carry only
		// the last widget id.
		PendingIntent p = PendingIntent.getActivity(context, (int)(Math.random()*1000), intent, PendingIntent.FLAG_UPDATE_CURRENT);
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2130903128);
		remoteViews.setOnClickPendingIntent(2131624477, p);
		PanicProfilesDB db = new PanicProfilesDB(context);
		PanicProfile profile = db.getPanicProfileByWidgetId(widgetId);
		// Without a bound profile the widget still gets its click handler but keeps the layout's
		// default title and image.
		if(profile!=null){
			remoteViews.setTextViewText(2131624479, profile.getTitle());
			int drawable = MyUtil.getDrawableForProfile(context, profile);
			remoteViews.setImageViewResource(2131624477,drawable);
			GradientDrawable shape = new GradientDrawable();
			shape.setColor(drawable);
			shape.setShape(GradientDrawable.OVAL);
			// This bitmap replaces the image resource set a few lines earlier on the same view.
			remoteViews.setImageViewBitmap(2131624477, MyUtil.drawableToMediumBitmap(context, shape,2));
			remoteViews.setImageViewResource(2131624478, 2130837780);
		}
		appWidgetManager.updateAppWidget(widgetId, remoteViews);
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(intent)) {
			AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
			int[] appWidgetIds = appWidgetManager.getAppWidgetIds(intent.getComponent());
			MyLog.d("onReceive all deleted ");
		 
		 
		} else {
		 MyLog.d("not deleted");
		}
		if (null != intent) {
			String action = intent.getAction();
			if(action.startsWith(ACTION_PANIC_CLICKED)){
				// The remainder after the prefix must be a decimal widget id: the prefix followed
				// by "12" yields 12.
				int id = Integer.parseInt(action.substring(ACTION_PANIC_CLICKED.length()));
				// No thread is started while WidgetDialogActivity.WIDGET_THREAD_IS_RUNNING is
				// true.
				if(!WidgetDialogActivity.WIDGET_THREAD_IS_RUNNING){
					Thread thread = new Thread(new LostDataClickListener(this, context, id));
					thread.start();
				}
			}else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
				updateAppWidgets(context);
			}
			
		}
	 // The base class dispatches the standard widget broadcasts to onUpdate and onDeleted.
	 super.onReceive(context, intent);
	}
	
	/**
	 * Loads the profile bound to the widget and walks its actions in the order the database
	 * returns them. Each TYPE value matches exactly one of the four flags, so every action uses a
	 * single channel. A SecurityException goes to MyUtil.handleSecurityException and the loop
	 * continues with the next action.
	 */
	final void sendPanicActions(Context context, int widgetId){
		PanicProfilesDB panicDB = new PanicProfilesDB(context);
		PanicProfile profile = panicDB.getPanicProfileByWidgetId(widgetId);
		if(profile!=null){
			List<PanicAction> actions = new ArrayList<PanicAction>();
			actions = panicDB.getAllPanicActionsById(context, profile.getId());
			String actionList = "";
			for(PanicAction p : actions)
			{
				actionList +=p.getTitle()+",\n";
				boolean isCall = p.TYPE==PanicAction.TYPE_CALL;
				boolean isMail = p.TYPE==PanicAction.TYPE_MAIL;
				boolean isLocation = p.TYPE==PanicAction.TYPE_LOCATION;
				boolean isSMS = p.TYPE==PanicAction.TYPE_SMS;
				if(isCall)
				{
					String call = "tel:" + p.getContact();
					// ACTION_CALL places the call directly, which is why starting it can throw
					// SecurityException. NEW_TASK is required to start an activity from a
					// non-activity context.
					Intent i = new Intent(Intent.ACTION_CALL, Uri.parse(call));
					i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					
					try{
						context.startActivity(i);
					}catch (SecurityException ex) {
						MyUtil.handleSecurityException(context, ex.getMessage());
					}
				}
				
				if(isSMS){
					actionList+=" "+p.getContact()+" "+p.getContent();
					String scAddress = p.getContact();
					String message = p.getContent();
					try
					{
						 SmsManager smsManager = SmsManager.getDefault();
						 // The contact is the destination number. No sent or delivery intents are
						 // passed, so nothing is reported back after the hand-off.
						 smsManager.sendTextMessage(scAddress, null, message, null, null);
						
					}
					catch(SecurityException ex)
					{
						MyUtil.handleSecurityException(context, ex.getMessage());
					}
					catch(Exception ex)
					{
						MyLog.d(TAG + " SMS sending failed: " + ex.getMessage());
						
					}
				}
				
				if(isMail)
				{
					// The action's contact, header and content are passed to
					// EmailClient.sendInThread.
					EmailClient.sendInThread(context, p.getContact(), p.getHeader(), p.getContent());
				}
				
				if(isLocation){
					String receiver = p.getContact();
					// A GpsSender is created with the panic-button send type and the action's
					// contact as receiver, then started.
					GpsSender sender = new GpsSender(context,receiver,GpsSender.SEND_TYPE_PANIC_BUTTON);
					sender.start();
				}
				
			}
		}

	}
	
	/**
	 * Refreshes every widget instance of this provider. onReceive calls it on
	 * ACTION_APPWIDGET_UPDATE.
	 */
	public static void updateAppWidgets(Context context) {
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		ComponentName thisAppWidget = new ComponentName(context.getPackageName(), PanicButtonProvider.class.getName());
	    int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidget);
	     for (int widgetId : appWidgetIds) {
	    	 updateWidget(context, appWidgetManager, widgetId);
	     }
	}

}
