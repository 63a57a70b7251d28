/*
 * Records security events as timestamped, typed entries through a shared DBHandler and reads them
 * back, and keeps a privacy score and a notifications switch in the "STATS" shared preferences.
 * initialize must run first, because until it sets the static handler every database method does
 * nothing or returns null (0 for the network count). Each recorder stores its data with a fixed
 * type code and the current time through saveEntry. Most recorders store JSON text, but the WiFi
 * recorder stores the bare network name. The getters read the same codes back: 3 for URLs, 6 for
 * app locks and 7 for weekly reports. The preference methods need only the passed Context and work
 * without initialize.
 */
package com.bd.android.shared;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.URL;
import java.util.Collection;
import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsUtils
{
	public static final class EVENTS
	{
		public static final int MALWARE	= 1;
		public static final int WEB			= 2;
	}
	
	public static final class APPLockPinStatus
	{
		public static final int PIN_NOT_ENTERED 	= -1;
		public static final int PIN_INVALID		 	= 0;
		public static final int PIN_VALID 			= 1;
		
	}
	
	/**
	 * This is set only by initialize, and each database method checks it for null before use.
	 */
	private static DBHandler handler = null;
	
	/**
	 * Synchronized so that concurrent calls cannot interleave the create and getInstance steps.
	 */
	public static synchronized void initialize(Context ctx)
	{
		DBHandler.create(ctx);
		
		handler = DBHandler.getInstance();
	}
	
	public static void closeDB()
	{
		if (handler != null)
			handler.close();
	}
	
	public static void saveEvent(DBHandler.EventDBEntry entry)
	{
		 
		
		if (handler != null)
		{
			handler.saveEvent(entry);
		}
	}
	
	public static void deleteEvents()
	{	
		if (handler != null)
		{
			handler.clearTable("EVENTS");
		}
	}
	
	public static void deleteStats()
	{	
		if (handler != null)
		{
			handler.clearTable("STATS");
		}
	}
	
	public static void onInstallAVResult(String sName, String sPkg, String sDesc, int iResult)
	{
		
		
		if (handler != null)
		{
			JSONObject obj = new JSONObject();
			// A failed put is dropped silently, so the entry is still saved with only the keys
			// added before it.
			try
			{
				obj.put("PACKAGE", sPkg);
				obj.put("NAME", sName);
				obj.put("THREAT", sDesc);
				obj.put("RESULT", iResult);
			}
			catch (JSONException e)
			{
	 
			}
			DBHandler.StatsDBEntry entry = new DBHandler.StatsDBEntry();
			// onCluefulResult writes the same four keys under type 2, so only this type code tells
			// the two kinds of entry apart.
			entry.type = 1;
			entry.timeStamp = System.currentTimeMillis();
			entry.sData = obj.toString();

			handler.saveEntry(entry);
			
		}
		
	 
		
	}

	public static void onCluefulResult(String sName, String sPkg, String sDesc, int iResult)
	{
	 
		
		if (handler != null)
		{

			JSONObject obj = new JSONObject();
			try
			{
				obj.put("PACKAGE", sPkg);
				obj.put("NAME", sName);
				obj.put("THREAT", sDesc);
				obj.put("RESULT", iResult);
			}
			catch (JSONException e)
			{

			}
			DBHandler.StatsDBEntry entry = new DBHandler.StatsDBEntry();
			entry.type = 2;
			entry.timeStamp = System.currentTimeMillis();
			entry.sData = obj.toString();

			handler.saveEntry(entry);

		}
	}

	public static void onAppUninstalled(String sName, String sPkg, int isBuiltin, int iResult)
	{
	
		if (handler != null)
		{

			JSONObject obj = new JSONObject();
			try
			{
				obj.put("PACKAGE", sPkg);
				obj.put("NAME", sName);
				obj.put("RESULT", iResult);
				// isBuiltin is stored under the key PRIVACY.
				obj.put("PRIVACY", isBuiltin);
			}
			catch (JSONException e)
			{

			}
			DBHandler.StatsDBEntry entry = new DBHandler.StatsDBEntry();
			entry.type = 5;
			entry.timeStamp = System.currentTimeMillis();
			entry.sData = obj.toString();

			handler.saveEntry(entry);

		}
	}
	
	public static void onURLAccess(URL url, int iThreat)
	{
		// The entry is skipped when findURL reports the URL. Only url.getHost() is stored, so the
		// path and query are dropped.
		if (handler != null && !handler.findURL(url))
		{
			JSONObject obj = new JSONObject();
			try
			{
				obj.put("URL", url.getHost());
				obj.put("RESULT", iThreat);
			}
			catch (JSONException e)
			{
	 
			}
			DBHandler.StatsDBEntry entry = new DBHandler.StatsDBEntry();
			entry.type = 3;
			entry.timeStamp = System.currentTimeMillis();
			entry.sData = obj.toString();
			
			handler.saveEntry(entry);
			
		}
		
	 
		
	}
	
	public static void onUnsecureWiFiConnected(String wifiName)
	{
		
		// This stores the plain name as sData, not as JSON, and only when findNetwork does not
		// already report it.
		if (handler != null && !handler.findNetwork(wifiName))
		{
			DBHandler.StatsDBEntry entry = new DBHandler.StatsDBEntry();
			entry.type = 4;
			entry.timeStamp = System.currentTimeMillis();
			entry.sData = wifiName;
			
			handler.saveEntry(entry);
			
		}
		
	 
		
	}
	
	public static void onAppLock(int apptype)
	{
		
		if (handler != null )
		{
			JSONObject obj = new JSONObject();
			try
			{
				obj.put("RESULT", apptype);
			}
			catch (JSONException e)
			{
	 
			}
			DBHandler.StatsDBEntry entry = new DBHandler.StatsDBEntry();
			entry.type = 6;
			entry.timeStamp = System.currentTimeMillis();
			entry.sData = obj.toString();
			
			handler.saveEntry(entry);
		}
	}
	
	public static void saveLastWeekReport(JSONObject obj)
	{
		if (handler != null )
		{
			// The previous report is removed before the new one is inserted under type 7, the code
			// getLastWeekReports reads.
			handler.deleteLastWeekReport();			
		
			DBHandler.StatsDBEntry entry = new DBHandler.StatsDBEntry();
			entry.type = 7;
			entry.timeStamp = System.currentTimeMillis();
			entry.sData = obj.toString();
			
			handler.saveEntry(entry);
		}
	}

	
	public static Collection<JSONObject> getLastWeekReports()
	{
		 // This returns null, not an empty collection, before initialize.
		 return (handler == null) ? null : handler.getStatsList(7);
	}
	
	public static LinkedList<DBHandler.EventDBEntry> getEvents()
	{
		 return (handler == null) ? null : handler.getEvents();
	}

	
	public static int countUnsecureNetworks()
	{
		// It returns 0 before initialize, which looks the same as having no recorded networks.
		return (handler == null) ? 0 : handler.countUnsecureNetworks();
	}
	
	public static Collection<JSONObject> getRemovedApps(Context ctx)
	{
		return (handler == null) ? null : handler.getRemovedApps(ctx);
	}
	
	public static Collection<JSONObject> getInstalledAppsAVResults()
	{
		return (handler == null) ? null : handler.getInstalledApps();
	}
	
	public static Collection<JSONObject> getAccessedURLs()
	{
		return (handler == null) ? null : handler.getStatsList(3);
	}
	
	public static Collection<JSONObject> getAppsLocked()
	{
		return (handler == null) ? null : handler.getStatsList(6);
	}

	public static void savePrivacyScore(Context ctx, int score)
	{
		// All preference methods share the private STATS file, apart from the database.
		SharedPreferences prefs = ctx.getSharedPreferences("STATS", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putInt("SCORE", score);
		// commit writes synchronously on the calling thread, and its boolean result is ignored.
		edit.commit();
	}
	
	public static int getPrivacyScore(Context ctx)
	{
		
		SharedPreferences prefs = ctx.getSharedPreferences("STATS", Context.MODE_PRIVATE);
		// -1 means no score has been saved yet.
		return prefs.getInt("SCORE", -1);
	}
	
	public static void enableNotifications(Context ctx, boolean enabled)
	{
		SharedPreferences prefs = ctx.getSharedPreferences("STATS", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putBoolean("NOTIFICATIONS", enabled);
		edit.commit();
	}
	
	public static boolean areNotificationsEnabled(Context ctx)
	{
		SharedPreferences prefs = ctx.getSharedPreferences("STATS", Context.MODE_PRIVATE);
		// Notifications count as enabled until false has been stored.
		return prefs.getBoolean("NOTIFICATIONS", true);
	}

}
