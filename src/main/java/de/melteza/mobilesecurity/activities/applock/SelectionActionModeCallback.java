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
 * SelectionFragment's action mode while protected apps are selected: its action takes the
 * protection bit (UNLOCKED with protect-by-default, else LOCKED) off their rows, so they are no
 * longer protected, and reloads the watcher's lists and the fragment's list.
 */
class SelectionActionModeCallback implements ActionMode.Callback {
    private final Activity activity;
    private final SelectionFragment$AppListAdapter adapter;

    SelectionActionModeCallback(Activity activity, SelectionFragment$AppListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.setTitle(R.string.applock);
        MenuItemCompat.setShowAsAction(menu.add(Menu.NONE, SelectionFragment.unlockItemId, Menu.NONE, R.string.action_unlock)
                .setIcon(R.drawable.bottombar_ic_lock), MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() != SelectionFragment.unlockItemId)
            return false;
        MobileSecurityPreferences preferences = new MobileSecurityPreferences(activity);
        int bit = preferences.isAppProtectedByDefault() ? LockedApp.UNLOCKED : LockedApp.LOCKED;
        SQLiteDatabase database = DatabaseHelper.getDatabase(activity.getApplicationContext(), "SelectionActionModeCallback");
        try {
            for (String identifier : SelectionFragment.selectedIdentifiers)
                database.execSQL("UPDATE protectedapps SET lockmode = lockmode & ~? WHERE identifier = ? AND configuration = ?",
                        new Object[]{bit, identifier, String.valueOf(preferences.getApplockConfig())});
        } catch (Exception e) {
            MyLog.d("Unlocking apps failed: " + e.getMessage());
        }
        DatabaseHelper.close("SelectionActionModeCallback");
        WatcherService.loadProtectedAppList(activity, true);
        mode.finish();
        if (adapter.fragment.isAdded())
            adapter.fragment.getLoaderManager().restartLoader(0, null, adapter.fragment);
        Toast.makeText(activity, activity.getString(R.string.action_unlock), Toast.LENGTH_SHORT).show();
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        SelectionFragment.actionMode = null;
        SelectionFragment.selectedIdentifiers.clear();
        adapter.notifyDataSetChanged();
    }
}
