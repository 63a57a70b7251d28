package de.melteza.mobilesecurity.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MyLog;

/**
 * Locale Change receiver - resets app names and similar items to their
 * (new) default language equivalents.
 */
public class LocaleChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // save changed status
        (new BasePreferences(context)).setLocaleChanged(true);

        // update protected application names to be kept up to date with the
        // current locale.
        updateProtectedAppNames(context);
        
        // update tray icon texts
        if ((new BasePreferences(context)).isEulaAccepted()) {
        	(new TaskIcon(context)).update("");
        }
    }

    /**
     * Rewrites each protectedapps name with the package's label in the current locale. Identifiers
     * hold the package name before the first "/", e.g. "com.example.app/.Main" gives
     * "com.example.app". Packages that are no longer installed are logged and keep their old name.
     */
    private void updateProtectedAppNames(Context context) {
        SQLiteDatabase wdb = DatabaseHelper.getDatabase(
        		context, "processConfiguration");
	    Cursor c = wdb.rawQuery(
	    		"SELECT name, identifier FROM protectedapps", null);
	    if(c != null) {
	        PackageManager pm = context.getPackageManager();
    	    while(c.moveToNext()) {
    	        try {
    	            int columnIndex = c.getColumnIndex("identifier");
    	            String identifier = c.getString(columnIndex);
    	            String packageName = identifier.substring(0, identifier.indexOf("/"));
    	            
    	            // we need the loadLabel method, thus we need a queried object
    	            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
    	            // loadLabel() resolves the label against the current locale.
    	            String appName = info.loadLabel(pm).toString();
    	            
                    // store the localized label as the new application name
    	            String u =  "UPDATE protectedapps SET name = ? WHERE identifier = ?";
                    SQLiteStatement statement = wdb.compileStatement(u);
                    
                    statement.bindString(1, appName);
                    statement.bindString(2, identifier);
                    statement.executeUpdateDelete();
    	            
    	        }
    	        catch(PackageManager.NameNotFoundException e) {
    	            MyLog.e(e);
    	        }
    	    }
    	    c.close();
    	}	    
    }
    
}
