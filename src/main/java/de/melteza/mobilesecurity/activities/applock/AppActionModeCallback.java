package de.melteza.mobilesecurity.activities.applock;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.view.ActionMode;
import androidx.core.view.MenuItemCompat;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.services.WatcherService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;

/**
 * DenialFragment's action mode while blocked apps are selected: its action takes the blocking bit
 * (GRANTED with deny-by-default, else DENIED) off their rows, so they are no longer blocked, and
 * reloads the watcher's lists and the fragment's list.
 */
class AppActionModeCallback implements ActionMode.Callback {
    private final Activity activity;
    private final DenialFragment$AppListAdapter adapter;

    AppActionModeCallback(Activity activity, DenialFragment$AppListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.setTitle(R.string.applock_title_bar);
        MenuItemCompat.setShowAsAction(menu.add(Menu.NONE, DenialFragment.menuIdUnlock, Menu.NONE, R.string.action_unblock)
                .setIcon(R.drawable.bottombar_ic_lock), MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() != DenialFragment.menuIdUnlock)
            return false;
        MobileSecurityPreferences preferences = new MobileSecurityPreferences(activity);
        int bit = preferences.isAppDeniedByDefault() ? LockedApp.GRANTED : LockedApp.DENIED;
        SQLiteDatabase database = DatabaseHelper.getDatabase(activity.getApplicationContext(), "AppActionModeCallback");
        try {
            for (String identifier : DenialFragment.selectedIdentifiers)
                database.execSQL("UPDATE protectedapps SET lockmode = lockmode & ~? WHERE identifier = ? AND configuration = ?",
                        new Object[]{bit, identifier, String.valueOf(preferences.getApplockConfig())});
        } catch (Exception e) {
            MyLog.d("Unblocking apps failed: " + e.getMessage());
        }
        DatabaseHelper.close("AppActionModeCallback");
        WatcherService.loadProtectedAppList(activity, true);
        mode.finish();
        if (adapter.fragment.isAdded())
            adapter.fragment.reloadApps();
        Toast.makeText(activity, activity.getString(R.string.action_unblock), Toast.LENGTH_SHORT).show();
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        DenialFragment.actionMode = null;
        DenialFragment.selectedIdentifiers.clear();
        adapter.notifyDataSetChanged();
    }
}
