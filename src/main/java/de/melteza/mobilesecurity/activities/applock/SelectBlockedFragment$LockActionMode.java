/*
 * Drives the contextual action bar shown while apps are selected; its single lock action moves the
 * current tab's selection into the blocked set. blockSelectedApps drops selected apps whose
 * permissions forbid the active mode, then writes the rest to protectedapps through
 * insertSelectedItems. It removes those apps from the adapter, adds them to blockedAppIds and
 * stores that list in the activity intent's "blockedApps" extra, which the fragment reads when
 * recreated. The click handler then asks WatcherService to reload, finishes the mode and shows a
 * toast. Destroying the mode clears the selection and resets the fragment's static actionMode.
 */
package de.melteza.mobilesecurity.activities.applock;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.ActionMode.Callback;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.services.WatcherService;
import de.melteza.mobilesecurity.util.MyLog;

import java.util.Vector;

public class SelectBlockedFragment$LockActionMode implements Callback {
    /**
     * For a new identifier, MAX(id) over no rows still yields one row of NULLs. A fresh row is
     * then inserted with the COALESCE defaults and a lockmode of parameter 4 ORed with parameter
     * 5. For an existing row, MAX(id) reuses its id, keeps its other columns and ORs the mode bit
     * into its lockmode. Parameters are bound in order: configuration, name, identifier, default
     * lockmode, lockmode bit, identifier, configuration.
     */
    private final String INSERT_CONFIGURATION_IDENTIFIER = "INSERT OR REPLACE INTO protectedapps (id, configuration, name, identifier, packageurl, permissions, lockmode, installmode, status) SELECT MAX(id), ?, ?, ?, packageurl,     COALESCE (permissions, " + (LockedApp.ALLOW_LOCK + LockedApp.ALLOW_UNLOCK) + "),      COALESCE (lockmode, ?) | ?,     COALESCE (installmode, " + LockedApp.ALLOWED + "),     COALESCE (status, 0)  FROM protectedapps  WHERE identifier = ? and configuration = ?";
    SelectBlockedFragment$AppListAdapter adapter;
    Activity activity;
    final SelectBlockedFragment fragment;

    SelectBlockedFragment$LockActionMode(SelectBlockedFragment fragment, Activity activity, SelectBlockedFragment$AppListAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        actionMode.setTitle(R.string.add_blocked_app);
        actionMode.setTitle(R.string.add_blocked_app);
        // The only action item; onActionItemClicked recognises it by ACTION_LOCK_ID.
        MenuItemCompat.setShowAsAction(menu.add(0, SelectBlockedFragment.ACTION_LOCK_ID, 0, R.string.add_blocked_app).setIcon(R.drawable.lock), MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // False tells the framework the menu built in onCreateActionMode needs no update.
        return false;
    }

    /**
     * One compiled statement serves every identifier, with all seven parameters rebound before
     * each insert. An exception stops the remaining inserts and is only logged, and the database
     * is still closed afterwards.
     */
    private void insertSelectedItems() {
        SQLiteDatabase database = DatabaseHelper.getDatabase(this.activity.getApplicationContext(), "InsertSelectedItemsIntoDatabase");
        try {
            SQLiteStatement statement = database.compileStatement(this.INSERT_CONFIGURATION_IDENTIFIER);
            for (String identifier : SelectBlockedFragment.selectedByTab.get(SelectBlockedFragment.currentTab)) {
                statement.bindString(1, SelectBlockedFragment.configName);
                statement.bindString(2, SelectBlockedFragment.labelsById.get(identifier));
                statement.bindString(3, identifier);
                statement.bindLong(4, SelectBlockedFragment.appsDeniedByDefault ? (long) LockedApp.GRANTED : LockedApp.DENIED);
                statement.bindLong(5, SelectBlockedFragment.appsDeniedByDefault ? (long) LockedApp.GRANTED : LockedApp.DENIED);
                statement.bindString(6, identifier);
                statement.bindString(7, SelectBlockedFragment.configName);
                statement.executeInsert();
            }
        } catch (Exception e) {
            MyLog.d("Statement " + this.INSERT_CONFIGURATION_IDENTIFIER + " caused an exception");
        }
        DatabaseHelper.close("InsertSelectedItemsIntoDatabase");
    }

    /**
     * Each selected identifier is matched against the adapter's entries. Unlike isEnabled, this
     * test ignores ALLOW_REQUEST: only the ALLOW_GRANT bit (deny-by-default mode) or the
     * ALLOW_DENY bit (otherwise) lets an app be blocked unless configuring.
     */
    private void blockSelectedApps() {
        Vector<LockedApp> toBlock = new Vector<LockedApp>();
        Vector<LockedApp> skipped = new Vector<LockedApp>();
        for (String identifier : SelectBlockedFragment.selectedByTab.get(SelectBlockedFragment.currentTab)) {
            for (int i = 0; i < this.adapter.getCount(); i++) {
                if (this.adapter.getItem(i).getIdentifier().equals(identifier)) {
                    if (SelectBlockedFragment.pref.isKidsguardConfiguring() || (this.adapter.getItem(i).getPermissions() & (SelectBlockedFragment.appsDeniedByDefault ? LockedApp.ALLOW_GRANT : LockedApp.ALLOW_DENY)) != 0) {
                        toBlock.add(this.adapter.getItem(i));
                    } else {
                        skipped.add(this.adapter.getItem(i));
                    }
                }
            }
        }
        // Skipped apps must leave the selection before insertSelectedItems runs, because that
        // method writes whatever the selection still holds.
        for (LockedApp app : skipped) {
            SelectBlockedFragment.selectedByTab.get(SelectBlockedFragment.currentTab).remove(app.getIdentifier());
        }
        insertSelectedItems();
        for (LockedApp app : toBlock) {
            this.adapter.remove(app);
            // Guards against duplicate entries in blockedAppIds, which updateAdapter and the
            // loader use to hide blocked apps.
            if (!SelectBlockedFragment.blockedAppIds.contains(app.getIdentifier())) {
                SelectBlockedFragment.blockedAppIds.add(app.getIdentifier());
            }
        }
        SelectBlockedFragment.selectedByTab.get(SelectBlockedFragment.currentTab).clear();
        this.adapter.notifyDataSetChanged();
        // Stores the updated list in the intent, so onActivityCreated reads it back when the
        // fragment is recreated.
        this.activity.getIntent().putStringArrayListExtra("blockedApps", SelectBlockedFragment.blockedAppIds);
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        MyLog.d("Got click: " + menuItem);
        // Other menu items are ignored but still reported as handled by the final return true.
        if (menuItem.getItemId() == SelectBlockedFragment.ACTION_LOCK_ID) {
            blockSelectedApps();
            WatcherService.loadProtectedAppList(this.activity, true);
            SelectBlockedFragment.selectedByTab.get(SelectBlockedFragment.currentTab).clear();
            this.adapter.notifyDataSetChanged();
            // Finishing triggers onDestroyActionMode, which clears the selection once more and
            // resets the fragment's static actionMode.
            actionMode.finish();
            if (SelectBlockedFragment.pref.isKidsguardConfiguring()) {
                Toast.makeText(this.activity, this.activity.getString(R.string.app_successfully_blocked), 0).show();
            } else {
                Toast.makeText(this.activity, this.activity.getString(R.string.app_successfully_locked), 0).show();
            }
        }
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        MyLog.d("Call onDestroyActionMode" + actionMode);
        // Resetting the static field lets the fragment start a new action mode on the next first
        // selection.
        SelectBlockedFragment.actionMode = null;
        SelectBlockedFragment.selectedByTab.get(SelectBlockedFragment.currentTab).clear();
        this.adapter.notifyDataSetChanged();
    }
}
