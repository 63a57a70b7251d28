/*
 * Builds one page of an app grid as a TableLayout of rows × columns cells, taking the counts from
 * preferences for the current orientation. The page index, app keys and ResolveInfo map come from
 * the arguments the constructor stores. Each cell view comes from GridAdapter by its row-major
 * position on the page. A cell whose global index, pageIndex * rows * columns + position, falls
 * inside appList is remembered in viewsByPackage, made fully opaque or dimmed according to
 * WatcherService.isElapsedApp, and given listeners. onResume calls updateViews to re-apply that
 * state, the same global index maps taps back to apps, and a receiver for ACTION_REFRESH_GRID
 * lives from onCreateView to onDestroyView.
 */
package de.melteza.mobilesecurity.activities.kidsguard;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.services.WatcherService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint({"ValidFragment"})
public class GridFragment extends Fragment {
    // Action of the broadcast that refreshReceiver is registered for while this fragment has a
    // view.
    public static final String ACTION_REFRESH_GRID = "REFRESH_GRID";
    private GridAdapter adapter;
    // Cells per row and rows per page. They are set in onCreateView from preferences and reused by
    // the click handlers to turn an in-page position into an index into appList.
    private int columns;
    private int rows;
    // Zero-based page number; page p starts at appList index p * rows * columns.
    private int pageIndex;
    // App keys in grid order; each key is also the lookup key into resolveInfos.
    private ArrayList<String> appList;
    HashMap<String, ResolveInfo> resolveInfos;
    // Maps an app key to its cell view for updateViews; only cells that show an app are added.
    private HashMap<String, View> viewsByPackage = new HashMap<>();

    public GridFragment() {
    }

    // Page data goes into the arguments rather than fields, so the framework can restore it when
    // it re-creates the fragment through the empty constructor. The infos map is stored as a
    // Bundle of Parcelable entries and rebuilt into a map when read back.
    @SuppressLint("ValidFragment")
    public GridFragment(int index, ArrayList<String> apps, HashMap<String, ResolveInfo> infos) {
        Bundle b = new Bundle();
        b.putInt("index", index);
        b.putStringArrayList("apps", apps);
        // Without infos no "infos" bundle is written, and onCreateView then leaves resolveInfos
        // null.
        if (infos != null) {
            Bundle infoBundle = new Bundle();
            for (String key : infos.keySet()) {
                infoBundle.putParcelable(key, infos.get(key));
            }
            b.putBundle("infos", infoBundle);
        }
        this.setArguments(b);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Preferences
        MobileSecurityPreferences prefs = new MobileSecurityPreferences(getActivity());

        // Initialize rows and columns from preferences
        if (getActivity().getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            // The preference values are strings; parseInt throws NumberFormatException if one is
            // not a whole number.
            columns = Integer.parseInt(prefs.getKidsguardLandscapeColumns());
            rows = Integer.parseInt(prefs.getKidsguardLandscapeRows());
        } else {
            columns = Integer.parseInt(prefs.getKidsguardPortraitColumns());
            rows = Integer.parseInt(prefs.getKidsguardPortraitRows());
        }

        // Initialize
        if (this.getArguments() != null) {
            this.pageIndex = getArguments().getInt("index");
            this.appList = getArguments().getStringArrayList("apps");
            Bundle infoBundle = getArguments().getBundle("infos");
            // Cleared first so that a missing "infos" bundle yields null rather than a map left
            // over from an earlier view.
            this.resolveInfos = null;
            if (infoBundle != null) {
                this.resolveInfos = new HashMap<>();
                for (String key : infoBundle.keySet()) {
                    this.resolveInfos.put(key, (ResolveInfo) infoBundle.getParcelable(key));
                }
            }
        }
        Context context = getActivity();
        this.adapter = new GridAdapter(getActivity(), this.pageIndex, this.appList, this.resolveInfos);

        TableLayout.LayoutParams tabelRelativeLayoutparams = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.FILL_PARENT, TableLayout.LayoutParams.FILL_PARENT);
        // Height 0 with weight 1 gives every row an equal share of the table height. The cell
        // params below do the same for width, so with 4 columns each cell gets a quarter of the
        // row.
        TableLayout.LayoutParams tableRowparams = new TableLayout.LayoutParams(TableRow.LayoutParams.FILL_PARENT, 0, 1);
        TableRow.LayoutParams viewParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.FILL_PARENT, 1);

        TableLayout tableLayout = new TableLayout(context);
        tableLayout.setLayoutParams(tabelRelativeLayoutparams);
        tableLayout.setPadding(0, 0, 0, 0);
        tableLayout.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

        for (int currentRow = 0; currentRow < this.rows; currentRow++) {
            // Row
            TableRow row = new TableRow(context);
            row.setLayoutParams(tableRowparams);

            // Adapter View
            for (int currentColumn = 0; currentColumn < this.columns; currentColumn++) {
                // The adapter view
                View view = adapter.getView(currentColumn + currentRow * columns, null, tableLayout);
                view.setLayoutParams(viewParams);
                // The tag holds the in-page position, not the index into appList; the page offset
                // is added later, as in onGridItemClick.
                view.setTag(R.id.item_position_tag, currentColumn + currentRow * columns);


                // Add onClick and onLongClick Listeners
                if ((pageIndex * rows * columns) + (currentColumn + (currentRow * columns)) < appList.size()) {
                    String packageName = appList.get((pageIndex * rows * columns) + (currentColumn + (currentRow * columns)));
                    String packageN = resolveInfos.get(packageName).activityInfo.packageName;

                    boolean elapsedApp;
                    if (WatcherService.isElapsedApp(context, packageName)) {
                        elapsedApp = true;
                    } else {
                        elapsedApp = false;
                    }

                    // Remember the view so updateViews can refresh it
                    if (packageName != null && view != null) {
                        viewsByPackage.put(packageName, view);
                    }

                    // Apps that are not elapsed are shown at full opacity with a click listener;
                    // elapsed ones are dimmed to 0.35 and only get a long-click listener.
                    if (!elapsedApp) {
                        animateAlpha(view, 1.0f);
                        view.setOnClickListener(new PrivacyClickListener(GridFragment.this));
                    } else {
                        animateAlpha(view, 0.35f);
                        view.setOnLongClickListener(new FaqClickListener(GridFragment.this));
                    }
                }

                row.addView(view);
            }
            tableLayout.addView(row);
        }
        // Registered on every view creation; onDestroyView unregisters this same receiver, so the
        // two calls must stay paired.
        getActivity().registerReceiver(refreshReceiver, new IntentFilter(ACTION_REFRESH_GRID));
        return tableLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        WatcherService.cancelToasts();
        // Re-reads the elapsed state for all tracked cells, since it may have changed while the
        // fragment was paused.
        updateViews(getActivity().getApplicationContext());
    }

    // Shows a long toast with a custom layout that fills the screen. The icon is set only when one
    // is given, and the name is inserted into a format string resource.
    void showAppToast(Drawable icon, String name) {
        Context ctx = getActivity().getApplicationContext();
        View toastView = LayoutInflater.from(ctx).inflate(2130903125, null);

        if (icon != null) {
            ImageView imageView = (ImageView) toastView.findViewById(R.id.app_icon);
            imageView.setImageDrawable(icon);
            imageView.setAdjustViewBounds(true);
        }

        TextView text = (TextView) toastView.findViewById(R.id.message);
        text.setText(String.format(getString(2131165779), name));

        Toast toast = new Toast(ctx);
        toast.setView(toastView);
        toast.setGravity(Gravity.FILL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
        toast.show();
    }

    // For each tracked cell that still has a ResolveInfo, re-applies opacity and replaces its
    // listeners. Elapsed apps are dimmed to 0.35 and get both a click and a long-click listener;
    // the others become fully opaque, lose the long-click listener and get a new click listener.
    public void updateViews(Context ctx) {
        if (viewsByPackage != null) {
            for (String appName : viewsByPackage.keySet()) {
                if (resolveInfos.get(appName) == null) continue;
                if (WatcherService.isElapsedApp(ctx, appName)) {
                    animateAlpha(viewsByPackage.get(appName), 0.35f);
                    viewsByPackage.get(appName).setOnClickListener(new SendActivationSmsTask(GridFragment.this, appName));
                    viewsByPackage.get(appName).setOnLongClickListener(new PrimaryClickListener(GridFragment.this));
                } else {
                    animateAlpha(viewsByPackage.get(appName), 1.0f);
                    // Clearing the long-click listener keeps a cell that was elapsed from still
                    // reacting to long presses.
                    viewsByPackage.get(appName).setOnLongClickListener(null);
                    viewsByPackage.get(appName).setOnClickListener(new AboutClickListener(GridFragment.this));
                }
            }
        }
    }

    // Sets an opacity that lasts: a zero-length animation from alpha to alpha with fillAfter keeps
    // the view drawn at that alpha after the animation ends. It also replaces any animation
    // already running on the view.
    private void animateAlpha(View view, float alpha) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(alpha, alpha);
        alphaAnimation.setDuration(0);
        alphaAnimation.setFillAfter(true);
        view.startAnimation(alphaAnimation);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    // Launches the app behind a cell. The key is cut at its first slash, so
    // "com.example.app/.Main" becomes "com.example.app". The package's launch intent is then
    // fetched and its target replaced with the ResolveInfo's activity class; if the package has no
    // launch intent, nothing is started.
    public void onGridItemClick(int position) {
        String packageName = appList.get((pageIndex * rows * columns) + position);
        ResolveInfo info = resolveInfos.get(packageName);
        String packageNameString = packageName.replaceAll("/.*$", "");
        String internalName = info.activityInfo.name;
        Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageNameString);
        if (intent != null) {
            intent.setClassName(packageNameString, internalName);
            startActivity(intent);
        }
    }

    // Opens SelectTimeDialog for the app at the position. The key is kept as it is when
    // WatcherService.compareByComponent accepts it; otherwise it is replaced by the ResolveInfo's
    // package name. Returning true marks the long click as handled.
    public boolean onGridLongItemClick(int position) {
        String packageName = appList.get((pageIndex * rows * columns) + position);
        if (!WatcherService.compareByComponent(packageName)) {
            packageName = resolveInfos.get(packageName).activityInfo.packageName;
        }
        SelectTimeDialog.newInstance(packageName).show(this.getFragmentManager(), SelectTimeDialog.class.getName());
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onCreateView; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(refreshReceiver);
    }

    // One receiver instance is created with the fragment, so the same object is both registered
    // and unregistered.
    private BroadcastReceiver refreshReceiver = new TermsClickListener(this);
}
