package de.melteza.mobilesecurity.activities.applock;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;

import androidx.loader.content.AsyncTaskLoader;

import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DenialFragment's list: the apps of the current app lock configuration whose rows carry the
 * blocking bit (GRANTED with deny-by-default, else DENIED), with their unlock time and, where the
 * app is installed, its launcher entry for the icon. It also refreshes
 * DenialFragment.blockedIdentifiers.
 */
class LockedAppLoader extends AsyncTaskLoader<List<LockedApp>> {
    private List<LockedApp> apps;

    LockedAppLoader(Context context) {
        super(context);
    }

    @Override
    public List<LockedApp> loadInBackground() {
        Context context = getContext();
        MobileSecurityPreferences preferences = new MobileSecurityPreferences(context);
        int bit = listedBit(preferences);
        List<LockedApp> list = new ArrayList<LockedApp>();
        ArrayList<String> identifiers = new ArrayList<String>();
        PackageManager packageManager = context.getPackageManager();
        Cursor cursor = DatabaseHelper.getDatabase(context, getClass().getSimpleName()).rawQuery(
                "SELECT name, identifier, packageurl, permissions, lockmode, installmode, status, timeunlocked FROM protectedapps"
                        + " WHERE configuration = ? AND (lockmode & ?) != 0",
                new String[]{String.valueOf(preferences.getApplockConfig()), String.valueOf(bit)});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String identifier = cursor.getString(1);
                if (identifier == null || identifiers.contains(identifier))
                    continue;
                identifiers.add(identifier);
                int slash = identifier.indexOf('/');
                Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setPackage(slash > 0 ? identifier.substring(0, slash) : identifier);
                ResolveInfo info = packageManager.resolveActivity(intent, 0);
                list.add(new LockedApp(cursor.getString(0), identifier, cursor.getString(2), cursor.getInt(3), cursor.getInt(4),
                        cursor.getInt(5), cursor.getInt(6), null, info, cursor.isNull(7) ? -1 : cursor.getInt(7)));
            }
            cursor.close();
        }
        DatabaseHelper.close(getClass().getSimpleName());
        publish(identifiers, list);
        return list;
    }

    /** The lockmode bit of the listed rows: the blocking bit (GRANTED with deny-by-default, else DENIED). */
    int listedBit(MobileSecurityPreferences preferences) {
        return preferences.isAppDeniedByDefault() ? LockedApp.GRANTED : LockedApp.DENIED;
    }

    /** Refreshes DenialFragment.blockedIdentifiers and sorts the list as DenialFragment shows it. */
    void publish(ArrayList<String> identifiers, List<LockedApp> list) {
        DenialFragment.blockedIdentifiers = identifiers;
        Collections.sort(list, DenialFragment.ALPHA_COMPARATOR);
    }

    @Override
    public void deliverResult(List<LockedApp> data) {
        apps = data;
        if (isStarted())
            super.deliverResult(data);
    }

    @Override
    protected void onStartLoading() {
        if (apps != null)
            deliverResult(apps);
        if (takeContentChanged() || apps == null)
            forceLoad();
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        apps = null;
    }
}
