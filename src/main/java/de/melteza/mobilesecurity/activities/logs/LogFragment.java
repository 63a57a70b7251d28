package de.melteza.mobilesecurity.activities.logs;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.melteza.mobilesecurity.database.core.dao.Reports;
import de.melteza.mobilesecurity.scan.LogEntry;
import de.melteza.mobilesecurity.services.ProfileProvider;
import de.melteza.mobilesecurity.updateserver.response.ServerStatusListener;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;

import java.util.ArrayList;

/**
 * The older log list (Main's security hub): the log entries of the active profile, newest first,
 * in an ExpandingListView. A row expands on a tap and is deleted by a swipe, with an undo bar at
 * the bottom (LogEntryCursorAdapter). The list is read again on every RELOAD_LOGS that
 * Reports sends.
 */
public class LogFragment extends Fragment {

    /** Set by the watcher service when it starts; it tells whose log entries are shown. */
    private static ProfileProvider profileProvider = null;

    ExpandingListView listView;
    LogEntryCursorAdapter adapter;
    UndoBarController undoBarController;

    private final BroadcastReceiver reloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reload();
        }
    };

    public static void setProfileProvider(ProfileProvider provider) {
        profileProvider = provider;
    }

    public static void deleteLogEntryFromDB(Context context, long id) {
        Reports.deleteLogEntry(context, id);
    }

    /**
     * Fills the status rows of the hub with the newest log entries, one a row (icon and text);
     * rows without an entry are hidden.
     */
    public static void setLogMainEntries(Context context, Activity activity, ArrayList<LinearLayout> entryLayouts,
            ServerStatusListener listener) {
        ArrayList<LogEntry> logs = new ArrayList<LogEntry>();
        Reports.fillArrayListWithLogs(context, getProfile(context), logs);
        for (int i = 0; i < entryLayouts.size(); i++) {
            LinearLayout layout = entryLayouts.get(i);
            if (layout == null) {
                continue;
            }
            if (i >= logs.size()) {
                layout.setVisibility(View.GONE);
                continue;
            }
            LogEntry entry = logs.get(i);
            layout.setVisibility(View.VISIBLE);
            for (int c = 0; c < layout.getChildCount(); c++) {
                View child = layout.getChildAt(c);
                if (child instanceof ImageView) {
                    ((ImageView) child).setImageResource(entry.getImage());
                } else if (child instanceof TextView) {
                    ((TextView) child).setText(Html.fromHtml(MyUtil.getStringAppNameReplaced(context,
                            entry.getMessage(context, false).trim())));
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout layout = new FrameLayout(context);
        listView = new ExpandingListView(context);
        layout.addView(listView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        undoBarController = new UndoBarController(this, context);
        layout.addView(undoBarController.getView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        adapter = new LogEntryCursorAdapter(getActivity(), Reports.fillCursorWithLogs(context, getProfile(context)),
                listView, undoBarController);
        listView.setAdapter(adapter);
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(reloadReceiver, new IntentFilter("RELOAD_LOGS"));
        reload();
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(reloadReceiver);
        undoBarController.hideUndoBar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter.changeCursor(null);
    }

    /** Reads the log entries of the active profile again. */
    void reload() {
        adapter.changeCursor(Reports.fillCursorWithLogs(getActivity(), getProfile(getActivity())));
    }

    /** The profile whose entries are shown: the watcher service's choice once it runs, else the selected one. */
    private static String getProfile(Context context) {
        return profileProvider != null ? profileProvider.getProfile() : new MobileSecurityPreferences(context).getProfile();
    }
}
