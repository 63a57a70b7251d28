/*
 * Runs a small HTTP debug server on its own thread and answers each browser request with a
 * generated HTML page: preference dumps, the shared log buffer, device details, log export, and,
 * depending on an installed companion package's signature, either SQL and reflective method
 * execution or content observer tools. getInstance creates a single instance, start launches run,
 * and run accepts sockets one at a time and passes each to handleRequest. handleRequest routes on
 * the request line and calls the helpers. The static running flag ties start, stopServer and the
 * accept loop together. The static logs buffer is filled by addAndStore and read by getLogCat and
 * exportLogs.
 */
package de.melteza.mobilesecurity.activities.debug;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.Formatter;

import de.melteza.mobilesecurity.activities.antiphishing.BrowserM;
import de.melteza.mobilesecurity.activities.antitheft.DeviceAdmin;
import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.gcm.GcmIntentService;
import de.melteza.mobilesecurity.mms.ManagementServerService;
import de.melteza.mobilesecurity.services.BrowserHistoryObserver;
import de.melteza.mobilesecurity.services.WatcherService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Random;
import java.util.Set;

public class WebServer extends Thread {
	/**
	 * Singleton holder; only getInstance assigns it, so later calls reuse the first context and
	 * port.
	 */
	private static volatile WebServer instance = null;
	/**
	 * Set by start, cleared by stopServer or a fatal error in run, and polled by the accept loop
	 * between connections.
	 */
	static volatile boolean running = false;
	/**
	 * HTML-formatted log text shared by all instances and static helpers; the newest entries sit
	 * at the front because addAndStore inserts at index 0.
	 */
	static volatile StringBuilder logs = new StringBuilder();
	/**
	 * Also used only in generated links and the start message; the ServerSocket is opened with
	 * just this port.
	 */
	int port = 8888;
	String host = "127.0.0.1";
	Context context = null;

	private WebServer(){ }

	private WebServer(Context context, int port) {
		MyLog.d("Initializing web server ...");
		this.port = port;
		this.context = context;
		// Replaces the static buffer, so log text collected before the server is constructed is
		// dropped.
		logs = new StringBuilder(65535);
		host = Formatter.formatIpAddress(((WifiManager)context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().
				getIpAddress());
		if (host.equals("0.0.0.0")) host = "127.0.0.1";
	}
	
	/**
	 * The context and port apply only to the first call; every later call returns the existing
	 * instance and ignores both arguments.
	 */
	public static synchronized WebServer getInstance(Context context, int port) {
        if (instance == null) {
            instance = new WebServer(context, port);
        }
        return instance;
    }

	/**
	 * Returns true only when the named package is installed and the hashCode of its first
	 * signature equals one of the two fixed values; a missing package is caught and gives false.
	 * The result decides which toolbox links and routes handleRequest offers.
	 */
	private boolean hasTrustedSignature() {
		PackageManager manager = context.getPackageManager();
		try {
			PackageInfo packageInfo = manager.getPackageInfo("de.melteza.enablewebserver", PackageManager.GET_SIGNATURES);
			int signatureHash = packageInfo.signatures[0].hashCode();
			return (signatureHash == 837357236) || (signatureHash == -716501857);
		} catch (NameNotFoundException e) {
		}
		
		return false;
	}

	public static void setUncaughtExceptionHandler(Context context) {
		Thread.currentThread().setUncaughtExceptionHandler(new ExceptionLogger(context));
	}
	
	@Override
	public synchronized void start() {
		try {
			if (running == false){
				running = true;
				super.start();
			}
		} catch (Exception e) {
			MyLog.d("Couldn't start web server: " + Arrays.toString(e.getStackTrace()));
			running = false;
		}
	}

	/**
	 * Only clears the flag; the accept loop sees it after accept returns, so the server stops once
	 * the next connection has been handled.
	 */
	public static synchronized void stopServer(){
		running = false;
	}
	
	/**
	 * Builds an HTML stack trace at the front of logs, then saves the whole buffer to the
	 * LOG_STORAGE preferences under LOGS. Each block is inserted in reverse at index 0, so the
	 * final order is: the exception line, its frames top to bottom, the "Caused by" line, the
	 * cause's frames, then the older log text.
	 */
	public static void addAndStore(Context context, Throwable e) {
		StackTraceElement[] stackTraceElements;
		if (e.getCause() != null) {
			stackTraceElements = e.getCause().getStackTrace();
			// Walking from the last frame to the first while inserting at 0 leaves the frames in
			// their original top-down order.
			for(int i=stackTraceElements.length - 1; i>=0; --i) {
				logs.insert(0, "&nbsp;&nbsp;&nbsp;at " + TextUtils.htmlEncode(e.getCause().getStackTrace()[i].toString()) + "<br>");
			}
			logs.insert(0, "Caused by " + e.getCause().getClass().getName() + ": " + TextUtils.htmlEncode(String.valueOf(e.getCause().getLocalizedMessage())) + "<br>");
		}
		stackTraceElements = e.getStackTrace();
		for(int i=stackTraceElements.length - 1; i>=0; --i) {
			logs.insert(0, "&nbsp;&nbsp;&nbsp;at " + TextUtils.htmlEncode(e.getStackTrace()[i].toString()) + "<br>");
		}

		// Inserted last so it ends up above the frames just added.
		logs.insert(0, e.getClass().getName() + ": " +TextUtils.htmlEncode(String.valueOf(e.getLocalizedMessage())) + "<br>");

		context.getSharedPreferences("LOG_STORAGE", Context.MODE_PRIVATE).edit().putString("LOGS",
				logs.toString()).commit();
	}
	
	@Override
	public void run(){
		// ServerThread receives this instance and is started before the socket opens.
		new ServerThread(this).start();
		try {
			MyLog.d("Starting web server at " + host + ":" + port + " ...");
			ServerSocket socket = new ServerSocket(port);
			
			// Connections are handled one after another on this thread, so a slow request delays
			// all others; per-request exceptions are printed and the loop goes on.
			while (running) {
				Socket client = socket.accept();
				try {
					handleRequest(client);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
		} catch (Exception e) {
			MyLog.d("Web server terminated: " + Arrays.toString(e.getStackTrace()));
			running = false;
		}
	}

	/**
	 * Builds HTML in two parts: first, values read by reflection from MobileSecurityPreferences;
	 * second, a raw dump of every entry in the default SharedPreferences.
	 */
	public static String getPreferences(Context context) {
		MobileSecurityPreferences prefs = new MobileSecurityPreferences(context);
		String params = "";
		for (Method m : prefs.getClass().getDeclaredMethods()) {
			try {
				boolean isGetter = false;
				Class<?> m2 = m.getReturnType();
				
				// A method counts as a getter if its name starts with get, is or was, or matches
				// one of the listed boolean-style names that have no prefix.
				if (m.getName().startsWith("get") || m.getName().startsWith("is") || m.getName().startsWith("was") ||
					m.getName().equals("lockOnSimChange") || m.getName().equals("detectSimChange") ||
					m.getName().equals("didMMSLastConnectSucceed") || m.getName().equals("doAutoDisconnect") ||
						m.getName().equals("lockedLocationsHaveChanged") || m.getName().equals("showOrangeSplash") ||
						m.getName().equals("notifyOnSimChange") || m.getName().equals("checkedForSMSReceivers") ||
						m.getName().equals("locateOnSimChange")) {
					isGetter = true;
				}
				// Only methods with no parameters are invoked, so setters and helpers that take
				// arguments are skipped; a failing call is logged by name and the loop continues.
				if (isGetter && !m2.equals(Void.class) && m.getParameterTypes().length == 0) {
					Object o = m.invoke(prefs);
					params = params + m.getName() + ": <b>" + o + "</b><br>";
				}
			} catch (Exception e) {
				MyLog.d(m.getName() + " FAILED");
				e.printStackTrace();
			}
		}
		
		params += "<p>&nbsp;<br><b><u>Alternative representation:</u></b><p>";
		SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(context);
		Map<String, ?> prefMap = prefs2.getAll();
		// The cast through Set<?> turns the wildcard entry set into a typed set for the loop.
		Set<Entry<String, ?>> entries = (Set<Entry<String, ?>>) (Set<?>) prefMap.entrySet();
		for (Entry<String, ?> entry : entries) {
			params += entry.getKey() + ": <b>" + entry.getValue().toString() + "</b><br>";
		}
		
		return params;
	}
	
	/**
	 * With an empty filter, returns the whole buffer. Otherwise the buffer is split on <br> and
	 * only lines containing the filter, ignoring case, are kept. For example, the filter "gcm"
	 * keeps a line "GcmIntent started" and drops the rest.
	 */
	public String getLogCat(String filter) {
		if (TextUtils.isEmpty(filter)) {
			return logs.toString();
		} else {
			String logcat = logs.toString();
			StringBuffer filteredLog = new StringBuffer();
			String[] lines = logcat.split("<br>");
			for (String l : lines) {
				if (l.toLowerCase().contains(filter.toLowerCase()))
					filteredLog.append(l + "<br>");
			}
			return filteredLog.toString();
		}
	}
	
	@SuppressLint("NewApi")
	public String executeSql(String sql) {
		String result = "";
		SQLiteDatabase database = DatabaseHelper.getDatabase(context, "executeSql");
		// Java's split drops trailing empty pieces, so "a;b;" yields two statements. Whitespace
		// after the last semicolon still yields a piece, which trims to ";" and is skipped by the
		// length check below.
		for (String s : sql.split(";")) {
			s = s.trim() + ";";
			String sUpperCase = s.toUpperCase();
			
			// Statements that start with DELETE, UPDATE or INSERT go through a compiled statement
			// and report executeInsert's return value.
			if (sUpperCase.startsWith("DELETE") || sUpperCase.startsWith("UPDATE") || sUpperCase.startsWith("INSERT")) {
				try {
					long rows = database.compileStatement(s).executeInsert();
					result += rows + " row(s) affected<p>";
				} catch (Exception e) {
					result += e.getMessage() + "<p>";
				}
			} else if (sUpperCase.startsWith("SELECT")) {
				try {
					Cursor c = database.rawQuery(s, new String[] {});
					result += "<table><tr>";
					for (int i=0; i<c.getColumnCount(); ++i) {
						result += "<td bgcolor='#c0c0c0'><b>" + c.getColumnName(i) + "</b></td>";
					}
					result += "</tr>";

					// Cell colours alternate on (i + j) & 1, which gives a checkerboard: row 0
					// column 0 uses the first shade, row 0 column 1 the second, row 1 column 0 the
					// second.
					String[] color = { "#e8e8e8", "#f2f2f2" };
					if (c.getCount() > 0) {
						for (int i=0; i<c.getCount(); ++i) {
							// The cursor starts before the first row, so each pass moves it one
							// row on before reading.
							c.moveToNext();
							result += "<tr>";
							for (int j=0; j<c.getColumnCount(); ++j) {
								switch (getColumnType(c, j)) {
									case Cursor.FIELD_TYPE_INTEGER:
										result += "<td bgcolor='" + color[((i + j) & 1)] + "'>" + c.getLong(j) + "</td>";
										break;
									case Cursor.FIELD_TYPE_FLOAT:
										result += "<td bgcolor='" + color[((i + j) & 1)] + "'>" + c.getDouble(j) + "</td>";
										break;
									case Cursor.FIELD_TYPE_STRING:
										result += "<td bgcolor='" + color[((i + j) & 1)] + "'>" + c.getString(j) + "</td>";
										break;
									case Cursor.FIELD_TYPE_BLOB:
										result += "<td bgcolor='" + color[((i + j) & 1)] + "'>[Blob]" + "</td>";
										break;
									default:
										result += "<td bgcolor='" + color[((i + j) & 1)] + "'>&nbsp;" + "</td>";
										break;
								}
							}
							result += "</tr>";
						}
					} else {
						result += "<tr><td colspan='" + c.getColumnCount() + "'>no rows selected</td></tr>";
					}

					result += "</table><p>";
					if (c != null && !c.isClosed()) {
						c.close();
					}
				} catch (Exception e) {
					result += e.getMessage() + "<p>";
				}
			} else if (s.length() > 2) {
				try {
					database.execSQL(s);
					result += " statement executed<p>";
				} catch (Exception e) {
					result += e.getMessage() + "<p>";
				}
			}
		}
		// The database was opened under the tag "executeSql", so it is closed with the same tag.
		if (database != null && database.isOpen()) {
			DatabaseHelper.close("executeSql");
		}
		return result;
	}

	/**
	 * Gives the storage class of one column in the cursor's current row. Below API 11, where
	 * Cursor.getType does not exist, it checks the backing CursorWindow; it returns -1 when no
	 * check matches or the lookup fails, and executeSql then renders an empty cell.
	 */
	private int getColumnType(Cursor c, int columnIndex) {
		int type = -1;
		if (Build.VERSION.SDK_INT < 11) {
			try {
				android.database.CursorWindow window = ((android.database.sqlite.SQLiteCursor)c).getWindow();
				int pos = c.getPosition();
				if (window.isNull(pos, columnIndex)) {
					return Cursor.FIELD_TYPE_NULL;
				} else if (window.isLong(pos, columnIndex)) {
					return Cursor.FIELD_TYPE_INTEGER;
				} else if (window.isFloat(pos, columnIndex)) {
					return Cursor.FIELD_TYPE_FLOAT;
				} else if (window.isString(pos, columnIndex)) {
					return Cursor.FIELD_TYPE_STRING;
				} else if (window.isBlob(pos, columnIndex)) {
					return Cursor.FIELD_TYPE_BLOB;
				}
			} catch (Exception e) {
				MyLog.d("Failed to get field type from cursor: " + Arrays.toString(e.getStackTrace()));
			}
		} else {
			type = c.getType(columnIndex);
		}
		return type;
	}

	/**
	 * Three fixed method names are handled directly. Any other name is looked up by reflection on
	 * a new instance of clazz, which needs a no-argument constructor. The result is rv.toString()
	 * or an error text.
	 */
	public String executeMethod(String clazz, String method, String arg1, String arg2, String arg3) {
		String result = "";
		if (method.equals("updateMmsSettings")) {
			Bundle bundle = new Bundle();
			// An empty action defaults to "0", which the reply reports as reloading MMS settings.
			if (TextUtils.isEmpty(arg1)) arg1 = "0";
			bundle.putString("Action", arg1);
			GcmIntentService.broadcastGcmMessage(context, bundle);
			result += "0".equals(arg1) ? "Reloading MMS settings ..." : "Performing action: " + arg1;
		} else if (method.equals("resetSettings")) {
			// Removes the device admin, clears the default preferences, deletes the app's data
			// directory recursively, then closes and deletes the report database.
			DeviceAdmin.removeActiveAdmin(context);
			PreferenceManager.getDefaultSharedPreferences(context).edit().clear().commit();
			// delete all files
			deleteDir(new File(context.getApplicationInfo().dataDir));
			
			// Delete the database
			SQLiteDatabase base = DatabaseHelper.getDatabase(context, "resetSettings");
			// Holding the database object's lock while closing it keeps other code that
			// synchronizes on the same object from using it during the deletion.
			synchronized(base) {
				base.close();
				context.deleteDatabase("reports.db");

				result += "Resetting ISfA setting ...";
			}
		} else if (method.equals("basinga")) {
			MobileSecurityPreferences prefs = new MobileSecurityPreferences(context);
			// Sets both the app protection password and the SMS command password to the empty
			// string.
			prefs.setAppProtectionPassword(context, "");
			prefs.setSMSCommandPassword(context, "");
		  	result += "Basinga ...";
		} else {
	        try {
				Class<?> c = Class.forName(clazz);
				Object obj = c.newInstance();
				Object rv = null;
				boolean stringsHandled = false;
				// Takes the first declared method whose name matches and whose parameter count
				// equals the number of leading non-empty arguments. For example, arg1="5" with
				// arg2 and arg3 empty looks for one parameter. If arg1 is empty, a non-empty arg2
				// is ignored and a zero-argument method is used.
				for (Method m : c.getDeclaredMethods()) {
					if (m.getName().equals(method)) {
						try {
							if (!TextUtils.isEmpty(arg1) && !TextUtils.isEmpty(arg2) && !TextUtils.isEmpty(arg3)) {
								if (m.getParameterTypes().length == 3) {
									Object o1 = null, o2 = null, o3 = null;
									Class[] params = m.getParameterTypes();
									
									// Arguments are converted by simple type name: int and long
									// are parsed, String is passed as is, and any other type stays
									// null. A parse or invoke error is swallowed, so the search
									// continues with the next overload of the same name.
									String ty1 = params[0].getSimpleName();
									if (ty1.equals("int")) o1 = Integer.parseInt(arg1);
									if (ty1.equals("long")) o1 = Long.parseLong(arg1);
									if (ty1.equals("String")) o1 = arg1;

									String ty2 = params[1].getSimpleName();
									if (ty2.equals("int")) o2 = Integer.parseInt(arg2);
									if (ty2.equals("long")) o2 = Long.parseLong(arg2);
									if (ty2.equals("String")) o2 = arg2;

									String ty3 = params[2].getSimpleName();
									if (ty3.equals("int")) o3 = Integer.parseInt(arg3);
									if (ty3.equals("long")) o3 = Long.parseLong(arg3);
									if (ty3.equals("String")) o3 = arg3;

									rv = m.invoke(obj, o1, o2, o3);
									stringsHandled = true;
									break;
								}
							} else if (!TextUtils.isEmpty(arg1) && !TextUtils.isEmpty(arg2)) {
								if (m.getParameterTypes().length == 2) {
									Object o1 = null, o2 = null;
									Class[] params = m.getParameterTypes();
									
									String ty1 = params[0].getSimpleName();
									if (ty1.equals("int")) o1 = Integer.parseInt(arg1);
									if (ty1.equals("long")) o1 = Long.parseLong(arg1);
									if (ty1.equals("String")) o1 = arg1;

									String ty2 = params[1].getSimpleName();
									if (ty2.equals("int")) o2 = Integer.parseInt(arg2);
									if (ty2.equals("long")) o2 = Long.parseLong(arg2);
									if (ty2.equals("String")) o2 = arg2;

									rv = m.invoke(obj, o1, o2);
									stringsHandled = true;
									break;
								}
							} else if (!TextUtils.isEmpty(arg1)) {
								if (m.getParameterTypes().length == 1) {
									Object o1 = null;
									String ty1 = m.getParameterTypes()[0].getSimpleName();
									if (ty1.equals("int")) o1 = Integer.parseInt(arg1);
									if (ty1.equals("long")) o1 = Long.parseLong(arg1);
									if (ty1.equals("String")) o1 = arg1;
									rv = m.invoke(obj, o1);
									stringsHandled = true;
									break;
								}
							} else {
								if (m.getParameterTypes().length == 0) {
									Class[] params = m.getParameterTypes();
									rv = m.invoke(obj);
									stringsHandled = true;
									break;
								}
							}
						} catch (Exception e) {
						}
					}
				}
				
				if (stringsHandled == true) {
					result += rv.toString();
				} else {
					result += "Method execution failed; potentially due to parameter conversion.";
				}
            } catch (Exception e) {
				result += e.getMessage();
            }
		}
		return result;
	}

	/**
	 * Reads only the first request line and picks the page with substring checks in a fixed order;
	 * the first match wins, so a path containing "export" is always treated as export. If no route
	 * matches, the default toolbox page is sent. Every response is a 200 with an HTML body, and
	 * the socket is always closed in finally.
	 */
	public void handleRequest(Socket client) {
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss.SSS");
		String dateStamp = sdf.format(new Date());
		// Rearranges the fixed "MM/dd/yyyy HH:mm:ss" positions into yyyyMMddHHmmss, giving a
		// sortable suffix for the exported file name.
		String fileNameSuffix = dateStamp.substring(6, 10) + dateStamp.substring(0, 2) + dateStamp.substring(3, 5) + dateStamp.substring(11, 13) +
				dateStamp.substring(14, 16) + dateStamp.substring(17, 19);

		MobileSecurityPreferences pref = new MobileSecurityPreferences(context);
		
		Random rand = new Random();
		
		try {
			String s = "<html><head><title>Internal Web Server</title>" + 
						"<style type=\"text/css\" media=\"screen\">\n" +
						"a:link { color:#303030; text-decoration: none; }\n" +
						"a:visited { color:#303030; text-decoration: none; }\n" +
						"a:hover { color:#303030; text-decoration: none; }\n" +
						"a:active { color:#505050; text-decoration: underline; }\n" + 
						"</style>" + 
						"</head><body><h3>Toolbox</h3>" + 
						"<p>&bull; <a href=\"http://" + host + ":" + port + "/prefs\">List preferences ...</a>" + 
						"<p>&bull; <a href=\"http://" + host + ":" + port + "/logcat\">Print logs ...</a>" + 
						(pref.isMMSEnabled() ? 
								"<p>&bull; <a href=\"http://" + host + ":" + port + "/synch\">Synchronize MMS ...</a>" : "") + 
						"<p>&bull; <a href=\"http://" + host + ":" + port + "/device\">Show device infos ...</a>" +
						"<p>&bull; <a href=\"http://" + host + ":" + port + "/export\">Export logs ...</a>";

			// The SQL and method tools are shown only when the signature check passes; otherwise
			// the content observer tools are listed instead, and the two sets never appear
			// together.
			if (hasTrustedSignature()) {
				s += "<p>&bull; <a href=\"http://" + host + ":" + port + "/enterSql\">Execute SQL ... </a>" +
					 "<p>&bull; <a href=\"http://" + host + ":" + port + "/enterMethod\">Execute method ...</a>";
			}
			if (hasTrustedSignature() == false) {
				s += "<p>&bull; <a href=\"http://" + host + ":" + port + "/triggerContentObserver?browser=Android\">" +
						"Trigger ContentObserver for Android Browser ...</a>" + 
						"<p>&bull; <a href=\"http://" + host + ":" + port + "/triggerContentObserver?browser=Chrome\">" +
						"Trigger ContentObserver for Chrome Browser ...</a>" + 
						"<p>&bull; <a href=\"http://" + host + ":" + port + "/triggerContentObserver?browser=NewChrome\">" +
						"Trigger ContentObserver for new Chrome Browser ...</a>" +
						"<p>&bull; <a href=\"http://" + host + ":" + port + "/registerContentObserver\">" +
						"Register ContentObserver again ...</a>" + 
						"</body></html>";
			}

			MyLog.d("New Connection:" + client.getInetAddress().toString());
			BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream()));
			String str = in.readLine();
			if (str != null) {
				MyLog.d("Client request: " + str);
				PrintWriter out = new PrintWriter(client.getOutputStream(), true);
				out.println("HTTP/1.0 200");
				out.println("Content-type: text/html");
				out.println("Server-name: ISfA internal secret server");
				// Each route below replaces the default toolbox page s with its own complete page.
				if (str.contains("export")) {
					String exportText = exportLogs(context, fileNameSuffix, false);
					s = "<html><head><title>Internal Web Server</title></head><body><h3>ISfA Logs</h3>" + exportText +
							"<p><br><font size='4' color='#c0c0c0'>" + dateStamp + "</font><br></body></html>";
				} else if (str.contains("device")) {
					String addons = "Brand: " + Build.BRAND +
							"<br>Manufacturer: " + Build.MANUFACTURER +
							"<br>Product: " + Build.PRODUCT +
							"<br>Model: " + Build.MODEL +
							"<br>Hardware: " + Build.HARDWARE +
							"<p>Code name: " + Build.VERSION.CODENAME +
							"<br>API Level: " + Build.VERSION.SDK_INT +
							"<p>Application ID: de.melteza.mobilesecurity" +
							"<br>Branch: hotfix/v25.10.11.1" +
							"<br>Flavor: ms2UpdateFromMS1" +
							"<br>Version name: 25.10.11.2.9f018934" +
							"<br>Version code: 1000168" +
							"<br>";
					s = "<html><head><title>Internal Web Server</title></head><body><h3>Device Infos</h3>" + addons +
							"<br><font size='4' color='#c0c0c0'>" + dateStamp + "</font><br></body></html>";
				} else if (str.contains("synch")) {
					ManagementServerService.runUpdate(context);
					s = "<html><head><title>Internal Web Server</title></head><body>" +
							"<h3>MMS Snychronization</h3>Synchronization started ....<p>" +
							"<br><font size='4' color='#c0c0c0'>" + dateStamp + "</font><br></body></html>";
				} else if (str.contains("logcat")) {
					String filter = "";
					// "filter=" has 7 characters. For "GET /logcat?filter=abc HTTP/1.1" the text
					// kept is "abc HTTP/1.1", and the call below cuts it at the first space and
					// URL-decodes it, giving "abc".
					if (str.contains("filter=")) filter = str.substring(str.indexOf("filter=") + 7);
					s = "<html><head><title>Internal Web Server</title></head><body><h3>Log cat</h3>" +
							"<form action='' method='get'>" +
							"Filter: <input name='filter'> <input type='submit' value='OK'>" +
							"<p>" +
							"</form>" +
							getLogCat(filter.contains(" ") ? URLDecoder.decode(filter.substring(0,
									filter.indexOf(" "))) : filter) +
							"<br><font size='4' color='#c0c0c0'>" + dateStamp + "</font><br></body></html>";
				} else if (str.contains("prefs")) {
					s = "<html><head><title>Internal Web Server</title></head><body><h3>Preferences</h3>" +
							getPreferences(context) +
							"<br><font size='4' color='#c0c0c0'>" + dateStamp + "</font><br></body></html>";
				} else if (hasTrustedSignature() && str.contains("enterMethod")) {
					s = "<html><head><title>Internal Web Server</title></head>" +
							"<style type=\"text/css\" media=\"screen\">\n"+
							"a:link { color:#303030; text-decoration: none; }\n"+
							"a:visited { color:#303030; text-decoration: none; }\n"+
							"a:hover { color:#303030; text-decoration: none; }\n"+
							"a:active { color:#505050; text-decoration: underline; }\n"+
							"</style>"+
							"<body><h3>Enter Method</h3>" +
							"<form action=\"executeMethod\">\n" +
							"    <input name=\"class\" type=\"text\" size=\"24\" value=\"\"> <font size='4' color='#c0c0c0'>Class</font><br>\n" +
							"    <input name=\"method\" type=\"text\" size=\"24\" value=\"\"> <font size='4' color='#c0c0c0'>Method</font><br>\n" +
							"    <input name=\"arg1\" type=\"text\" size=\"8\" value=\"\"> <font size='4' color='#c0c0c0'>Argument 1</font><br>\n" +
							"    <input name=\"arg2\" type=\"text\" size=\"8\" value=\"\"> <font size='4' color='#c0c0c0'>Argument 2</font><br>\n" +
							"    <input name=\"arg3\" type=\"text\" size=\"8\" value=\"\"> <font size='4' color='#c0c0c0'>Argument 3</font><br>\n" +
							"    <input type=\"submit\">" +
							"</form>" +
							"<p><p>&bull; <a href=\"http://" + host + ":" + port + "/executeMethod?class=&method=updateMmsSettings" +
							"&arg1=&arg2=&arg3=\">Load MMS settings ...</a>" +
		                    "<p>&bull; <a href=\"http://" + host + ":" + port + "/executeMethod?class=&method=resetSettings" +
		                    "&arg1=&arg2=&arg3=\">Reset ISfA settings ...</a>" +
		                    "<p>&bull; <a href=\"http://" + host + ":" + port + "/executeMethod?class=&method=basinga" +
		                    "&arg1=&arg2=&arg3=\">Basinga ...</a>" +
							"</body></html>";
				} else if (hasTrustedSignature() && str.contains("executeMethod")) {
					// Strips the 15-character "/executeMethod?" prefix and splits the parameters
					// by position on '&'. They must arrive in the form's order (class, method,
					// arg1, arg2, arg3); "class=", "method=" and "argN=" are removed by their
					// lengths of 6, 7 and 5.
					String p = URLDecoder.decode(str.split(" ")[1].substring(15));
					String clazz = p.split("&")[0].substring(6);
					String method = p.split("&")[1].substring(7);
					s = "<html><head><title>Internal Web Server</title></head><body><h3>Method result</h3>";
					String a1 = p.split("&")[2].substring(5);
					String a2 = p.split("&")[3].substring(5);
					String a3 = p.split("&")[4].substring(5);
					s += executeMethod(clazz, method, a1, a2, a3) + 
							"<br><font size='4' color='#c0c0c0'>" + dateStamp + "</font><br></body></html>";
				} else if (hasTrustedSignature() && str.contains("enterSql")) {
					s = "<html><head><title>Internal Web Server</title>" +
							"<style type=\"text/css\" media=\"screen\">\n"+
							"a:link { color:#303030; text-decoration: none; }\n"+
							"a:visited { color:#303030; text-decoration: none; }\n"+
							"a:hover { color:#303030; text-decoration: none; }\n"+
							"a:active { color:#505050; text-decoration: underline; }\n"+
							"</style>"+
							"</head><body><h3>Execute SQL</h3>" +
							"<form id=\"form\"action=\"executeSql\">\n" +
							"  <textarea id=\"area\" name=\"sql\" cols=\"50\" rows=\"10\">" +
							"-- example\n" +
							"create table test (line text);\n" +
							"insert into test values ('Hello ...');\n" +
							"insert into test values ('... world!');\n" +
							"select * from test;\n" +
							"select * from sqlite_master where type = 'table';\n" +
							"drop table test;" +
							"</textarea><br>" +
							"    <input type=\"submit\">" +
							"&nbsp;&nbsp;&nbsp;    <button form=\"form\" type=\"reset\">Reset</button>" +
							"&nbsp;&nbsp;&nbsp;    <button type=\"button\" onclick=\"javascript:getElementById('area').value=''\">Clear</button>" +
							"</form>" +
							"<p><p>&bull; <a href=\"http://" + host + ":" + port + "/executeSql?" +
		                    "sql=select+*+from+sqlite_master+where+type+%3D+%27table%27%3B\">List tables ...</a>" +
		                    "</body></html>";
				} else if (hasTrustedSignature() && str.contains("executeSql")) {
					// 16 skips "/executeSql?" (12 characters) plus "sql=" (4), leaving the
					// URL-encoded statement text, which is decoded as a whole.
					String sql = URLDecoder.decode(str.split(" ")[1].substring(16));
					s = "<html><head><title>Internal Web Server</title></head><body><h3>SQL result(s)</h3>" +
							executeSql(sql) + 
							"<br><font size='4' color='#c0c0c0'>" + dateStamp + "</font><br></body></html>";
				} else if (!hasTrustedSignature() && str.contains("triggerContentObserver")) {
					// 24 skips "/triggerContentObserver?" and 8 skips "browser=", so
					// "?browser=Chrome" yields "Chrome", the key used to look up the observer.
					String trigger = URLDecoder.decode(str.split(" ")[1].substring(24));
					String obs = trigger.split("&")[0].substring(8);
					BrowserHistoryObserver observer = WatcherService.getWebContentObserver(obs);
					if (observer != null) {
						// The observer is fired on a separate ContentObserverTrigger thread, so
						// the response returns right away with the delay notice.
						new ContentObserverTrigger(this, observer).start();
					} else {
						obs = "unknown";
					}
					s = "<html><head><title>Internal Web Server</title></head><body>" + 
							"<h3>Content observer</h3>" + 
							"<br><font size='4' color='#c0c0c0'>Firing onChange() for " + obs + " in 30 seconds ...</font>" + 
							"<br></body></html>";
				} else if (!hasTrustedSignature() && str.contains("registerContentObserver")) {
					s = "<html><head><title>Internal Web Server</title></head><body><br>";
					ContentResolver cr;
					try {
						// The Android browser observer is registered only below API level M; each
						// of the three registrations has its own try, so one failure does not stop
						// the others.
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
							cr = context.getContentResolver();
							cr.registerContentObserver(BrowserM.BOOKMARKS_URI, true,
									WatcherService.getWebContentObserver("Android"));
						}
						s += "registered Android Browser<br> ";
					} catch (Exception e) {
						s += "registering Android Browser failed<br> ";
					}

					try {
						cr = context.getContentResolver();
						cr.registerContentObserver(WatcherService.CHROME_BROWSER_BOOKMARKS_API_URI, true,
								WatcherService.getWebContentObserver("Chrome"));
						s += "registered Chrome Browser<br> ";
					} catch (Exception e) {
						s += "registering Android Chrome failed<br> ";
					}

					try {
						cr = context.getContentResolver();
						cr.registerContentObserver(WatcherService.NEW_CHROME_BOOKMARKS_API_URI, true,
								WatcherService.getWebContentObserver("NewChrome"));
						s += "registered new Chrome Browser<br>";
					} catch (Exception e) {
						s += "registering new Chrome Browser failed<br>";
					}
					s+="<p></body></html>";
				} else if (str.contains("favicon")) {
					s = "<html><head><title>Internal Web Server</title></head><body><br>no icon<p></body></html>";
				}
				// The body length is sent as the header value and the blank line ends the headers
				// before the body.
				out.println("Content-length: " + s.length());
				out.println("");
				out.println(s);
				out.flush();
				out.close();
			}
		} catch (Exception e) {
			MyLog.d("Failed respond to client request: " + e);
		} finally {
			if (client != null) {
				try {
					client.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Writes the log buffer, with <br> turned into line breaks, to a timestamped file in the root
	 * of external storage, and returns a status text. When includePreferences is true, the
	 * getPreferences output is appended with its bold tags removed. Nothing is written if that
	 * directory cannot be written.
	 */
	public static String exportLogs(Context context, String timestamp, boolean includePreferences) {
		String rv = "";
		FileOutputStream o = null;
		File file = new File(Environment.getExternalStorageDirectory(), "/ISfA" + timestamp + ".log");
		try {
			if (Environment.getExternalStorageDirectory().canWrite()) {
				o = new FileOutputStream(file);
				o.write(logs.toString().replace("<br>", "\n").getBytes());
				if (includePreferences == true) {
					String prefsString = "\n\n" + getPreferences(context).replace("<br>", "\n").replace("<b>", "").replace("</b>", "") + "\n";
					o.write(prefsString.getBytes());
				}
				o.close();
				rv = "Export completed";
			} else {
				rv = "Export failed";
				o = null;
			}
		} catch (Exception e) {
			MyLog.e("Exporting logs failed: " + Arrays.toString(e.getStackTrace()));
			rv = "Export failed";
		} finally {
			try {
				o.close();
			} catch (Exception e) {
			}
		}
		return rv;
	}

	/**
	 * Deletes children depth-first before the directory itself and returns false as soon as any
	 * child fails, leaving the rest in place. A plain file is just deleted.
	 */
	public boolean deleteDir(File dir) {
		boolean directoryDeleted = false;

		if (dir != null && dir.isDirectory()) {
			String[] children = dir.list();
			// delete all files
			for (int i = 0; i < children.length; i++) {
				if (!deleteDir(new File(dir, children[i]))) {
					return directoryDeleted;
				}
			}
		}
		directoryDeleted = dir.delete();
		return directoryDeleted;
	}
}
