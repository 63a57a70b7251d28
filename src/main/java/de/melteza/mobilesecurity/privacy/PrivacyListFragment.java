/*
 * Shows the hidden contacts and hidden numbers as one list. Cursor loaders query
 * PrivacyContentProvider, each delivered cursor is kept in a SparseArray keyed by loader id, and
 * every load or reset hands the adapter a PrivacyMergeCursor over all of them. The add menu item
 * is offered only on private profiles and opens NumberPicker; the picked entries are written
 * through bulkInserts on a background task. Tapping an entry opens DetailsActivity, and a
 * contextual action mode with its checked entries survives recreation through the saved instance
 * state. When SMS, call log or contacts read permission is missing, resume skips loading and,
 * inside Main, selects Main's last active item.
 */
package de.melteza.mobilesecurity.privacy;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.antitheft.SettingsFragment;
import de.melteza.mobilesecurity.activities.antitheft.WarnSmsReceiver;
import de.melteza.mobilesecurity.contacts.NumberPicker;
import de.melteza.mobilesecurity.fragments.GDDialogFragment;
import de.melteza.mobilesecurity.intents.Main;
import de.melteza.mobilesecurity.intents.PermissionsHelperActivity;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.Profile;
import de.melteza.mobilesecurity.privacy.provider.PrivacyContentProvider;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment listing the hidden contacts and numbers.
 */
public class PrivacyListFragment extends ListFragment implements LoaderManager.LoaderCallbacks<Cursor> {
    public ListView mList;
    View listContentView;
    View progressView;
    /**
     * Static, so every instance shares it; onCreate sets it and uses it to decide on the
     * first-start info dialog.
     */
    static MobileSecurityPreferences mobileSecurityPrefs = null;
    /**
     * Static host activity captured in onCreate; the insert task's completion toast uses it
     * instead of getActivity().
     */
    private static Activity activity;

    /**
     * Static adapter shared by all instances. It is created in onActivityCreated, fed merged
     * cursors by updateAdapterCursors and released in onDestroy.
     */
    static PrivacyListAdapter adapter;
    ActionMode actionMode = null;
    boolean actionModeActive = false;
    /**
     * Entries ticked in action mode. They are saved to the instance state only while an action
     * mode exists and restored in onCreateView, and a non-empty list makes onActivityCreated
     * restart the action mode.
     */
    ArrayList<HiddenEntryDisplayData> checkedEntries = new ArrayList<HiddenEntryDisplayData>();
    /**
     * Tracks whether the list or the progress view is visible, so setListShown can return early
     * when nothing changes.
     */
    boolean listShown;
    /**
     * Read from MobileSecurityPreferences in onCreate and again on every resume; profileType gates
     * the add item and loaders 8 and 9.
     */
    private int profileType;
    private int phoneType;
    MobileSecurityPreferences prefs;

    /**
     * Latest cursor per loader id, guarded by synchronized blocks in the loader callbacks and
     * updateAdapterCursors.
     */
    private SparseArray<Cursor> cursors = new SparseArray<Cursor>();

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Menu id 14101 must match the check in onOptionsItemSelected; any other profile type gets
        // no add item and so cannot pick new entries here.
        if (Profile.Types.PRIVATE.intValue() == profileType) {
            MenuItem add = menu.add(0, 14101, 0, R.string.hide_contacts);
            MenuItemCompat.setShowAsAction(add, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM);
            add.setIcon(R.drawable.ic_action_add);
        }
    }



    /**
     * Held per instance, so the disclaimer can appear again after the fragment is recreated; only
     * the dialog's OK button sets it.
     */
    boolean warningShown = false;
    private void showPrivacyDialog() {
        DialogFragment dlg = GDDialogFragment.newInstance(getActivity(),
                getString(R.string.attention),
                getString(R.string.privacy_dialog_disclaimer),
                getString(R.string.GDOk), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        warningShown = true;
                    }
                });
        // Not cancelable, so the only way out is OK, which sets warningShown.
        dlg.setCancelable(false);
        dlg.show(getFragmentManager(), "DIALOG_TAG");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 14101) {
            PrivacyPreferences privacyPrefs = new PrivacyPreferences(getActivity());
            MobileSecurityPreferences prefs = new MobileSecurityPreferences(getActivity());

            // If the priority warning was not yet shown and at least one SMS receiver is found,
            // the flag is set and WarnSmsReceiver opens instead of the picker, so the user must
            // tap again to pick. With no receivers the flag stays false and this check repeats on
            // the next tap.
            if (!privacyPrefs.getPriorityWarningShown()) {
                if (SettingsFragment.getSmsReceivers(getActivity(), false).size() > 0) {
                    privacyPrefs.setPriorityWarningShown(true);
                    MyUtil.startActivity(getActivity(), WarnSmsReceiver.class);
                } else if(prefs.isCompassOemVersion() && privacyPrefs.getHiddenCount() == 0 && !warningShown) {
                    showPrivacyDialog();
                } else {
                    Intent intent = new Intent()
                            .setClass(getActivity(), NumberPicker.class);
                    intent.putExtra("title", getString(R.string.private_contacts));
                    intent.putExtra("numberpicker_allow_wildcard", false);
                    intent.putExtra("FILTER_MMS_CONTACTS", true);

                    // Request code 1 is not checked in onActivityResult, which reads any result
                    // that carries data as picker output.
                    startActivityForResult(intent, 1);
                }
            } else if(prefs.isCompassOemVersion() && privacyPrefs.getHiddenCount() == 0 && !warningShown) {
                showPrivacyDialog();
            } else {
                Intent intent = new Intent()
                        .setClass(getActivity(), NumberPicker.class);
                intent.putExtra("title", getString(R.string.private_contacts));
                intent.putExtra("numberpicker_allow_wildcard", false);
                intent.putExtra("FILTER_MMS_CONTACTS", true);

                startActivityForResult(intent, 1);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // All three read permissions are required. If any is missing, the loaders are not
        // restarted and the method returns early.
        if(!(PermissionsHelperActivity.isPermissionsGranted(getContext(), Manifest.permission.READ_SMS) && PermissionsHelperActivity.isPermissionsGranted(getContext(), Manifest.permission.READ_CALL_LOG) && PermissionsHelperActivity.isPermissionsGranted(getContext(), Manifest.permission.READ_CONTACTS))) {
            // Builds a space-separated string holding only the missing names. For example, with
            // only call log denied it becomes " android.permission.READ_CALL_LOG ".
            String missingPermission = "";
            missingPermission += (!PermissionsHelperActivity.isPermissionsGranted(getContext(), Manifest.permission.READ_SMS) ? Manifest.permission.READ_SMS: "");
            missingPermission += " ";
            missingPermission += (!PermissionsHelperActivity.isPermissionsGranted(getContext(), Manifest.permission.READ_CALL_LOG) ? Manifest.permission.READ_CALL_LOG: "");
            missingPermission += " ";
            missingPermission += (!PermissionsHelperActivity.isPermissionsGranted(getContext(), Manifest.permission.READ_CONTACTS) ? Manifest.permission.READ_CONTACTS: "");

            MyUtil.handleSecurityException(getActivity(), missingPermission, PrivacyListActivity.class.toString());

            // Only when hosted by Main does the screen move on, by selecting Main.lastActiveItem
            // with an empty bundle; other hosts stay here.
            if (getActivity() instanceof Main) {
                Main parentActivity = (Main) getActivity();
                parentActivity.selectItem(Main.lastActiveItem, new Bundle());
            }

            return;
        }

        // Forces a fresh query of hidden contacts and numbers on every resume. Loaders 8 and 9 are
        // not restarted here.
        getLoaderManager().restartLoader(1, null, this);
        getLoaderManager().restartLoader(2, null, this);
        loadProfileSettings();
    }

    /**
     * Sets prefs before any loader 8 is created, because onCreateLoader reads the profile id from
     * it.
     */
    private void loadProfileSettings() {
        prefs = new MobileSecurityPreferences(getActivity());
        profileType = prefs.getProfileType();
        phoneType = prefs.getPhoneType();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Clears the adapter's selection before finishing the mode; this method does not touch
     * checkedEntries.
     */
    public void finishActionMode() {
        if (actionMode != null) {
            if (adapter != null) {
                adapter.clearSelection();
            }
            actionMode.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onActivityCreated reads profileType to decide on loaders 8 and 9.
        loadProfileSettings();

        setHasOptionsMenu(true);

        PrivacyDB.checkAccount(getActivity());

        mobileSecurityPrefs = new MobileSecurityPreferences(getActivity());
        activity = getActivity();
        // The info dialog appears only when isFirstPrivacyStart() returns false, the API level is
        // 19 or higher and isSecureChatInstalled is false; setPrivacyStarted(true) is stored right
        // after it is shown.
        if(!mobileSecurityPrefs.isFirstPrivacyStart() && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) && !MyUtil.isSecureChatInstalled(getActivity())) {
            DialogFragment infotext = GDDialogFragment.newInstance(getActivity(),
                    getString(R.string.attention),
                    getString(R.string.privacy_info_android_50),
                    getString(R.string.GDOk), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
            infotext.setCancelable(false);
            infotext.show(getFragmentManager(), "WARNING_DIALOG");

            mobileSecurityPrefs.setPrivacyStarted(true);
        }

        // Loader id 0 has no case in onCreateLoader, so it yields a plain Loader that never
        // delivers data.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.privacy_screen, container, false);

        BasePreferences prefs = new BasePreferences(getActivity());
        Typeface customTypeFace = TypeFaces.getTypeFace(getActivity().getApplicationContext(), prefs.getApplicationFont());
        MyUtil.setAppFont(view, customTypeFace);

        // Optional header text comes from the host intent's "header" extra; if it is empty or
        // absent, the layout text stays.
        String header = getActivity().getIntent().getStringExtra("header");
        if (!TextUtils.isEmpty(header)) {
            ((TextView) view.findViewById(R.id.header)).setText(header);
        }

        view.findViewById(R.id.listContainer).setId(0xFF0001);

        mList = (ListView) view.findViewById(android.R.id.list);
        listContentView = view.findViewById(R.id.container);
        progressView = view.findViewById(R.id.emptyContainer);
        // Starts as true so that the setListShown(false) call in onActivityCreated is not skipped
        // and the progress view appears.
        listShown = true;

        // Restores ticks saved by onSaveInstanceState, which writes this key only while an action
        // mode exists.
        if (savedInstanceState != null && savedInstanceState.containsKey("checkedEntries")) {
            checkedEntries = savedInstanceState.<HiddenEntryDisplayData>getParcelableArrayList("checkedEntries");
        }
        return view;
    }

    /**
     * Control whether the list is being displayed. You can make it not displayed if you are waiting for the initial
     * data to show in it. During this time an indeterminant progress indicator will be shown instead.
     *
     * @param shown If true, the list view is shown; if false, the progress indicator. The initial value is true.
     * @param animate If true, an animation will be used to transition to the new state.
     */
    public void setListShown(boolean shown, boolean animate) {
        // Without this check, every onLoadFinished would replay the fade animations even when the
        // list is already shown.
        if (listShown == shown) {
            return;
        }
        listShown = shown;
        if (shown) {
            if (animate) {
                progressView.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
                listContentView.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
            }
            progressView.setVisibility(View.GONE);
            listContentView.setVisibility(View.VISIBLE);
        } else {
            if (animate) {
                progressView.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
                listContentView.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
            }
            progressView.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the list's layout space while the progress view
            // shows.
            listContentView.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Control whether the list is being displayed. You can make it not displayed if you are waiting for the initial
     * data to show in it. During this time an indeterminant progress indicator will be shown instead. This will use
     * animation by default.
     *
     * @param shown If true, the list view is shown; if false, the progress indicator. The initial value is true.
     */
    @Override
    public void setListShown(boolean shown) {
        setListShown(shown, true);
    }

    /**
     * Like {@link #setListShown(boolean)}, but no animation is used when transitioning from the previous state.
     */
    @Override
    public void setListShownNoAnimation(boolean shown) {
        setListShown(shown, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (actionMode != null) {
            outState.putParcelableArrayList("checkedEntries", checkedEntries);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // The adapter is static, so this releases whichever adapter onActivityCreated created
            // last.
            adapter.release();
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter starts with no cursor; data arrives through updateAdapterCursors once
        // loaders finish.
        adapter = new PrivacyListAdapter(this, getActivity(), null);
        setListAdapter(adapter);
        // The progress view stays until the first onLoadFinished calls setListShown(true).
        setListShown(false);
        setEmptyText(getText(R.string.empty));

        // initLoader reuses existing loaders with these ids, and onResume restarts 1 and 2
        // afterwards anyway.
        getLoaderManager().initLoader(1, null, this);
        getLoaderManager().initLoader(2, null, this);
        // Corporate profiles also start 8 and 9. onCreateLoader returns an idle loader for 9, and
        // for 8 when the stored profile id doesn't parse.
        if (profileType == Profile.Types.CORPORATE.intValue()) {
            getLoaderManager().initLoader(8, null, this);
            getLoaderManager().initLoader(9, null, this);
        }

        // Non-empty after a restore from saved state. The action mode is started again, and
        // invalidating the data set makes rows redraw with their selection.
        if (!checkedEntries.isEmpty()) {
            actionModeActive = true;
            adapter.notifyDataSetInvalidated();
            actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(new PrivacyActionModeCallback(this, getActivity(), adapter));
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Taps open details only when no action mode is open.
        if (actionMode == null) {
            openDetails((HiddenEntryDisplayData) l.getItemAtPosition(position));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            final ArrayList<NumberPicker.NumberEntry> picked = data.getParcelableArrayListExtra("numberpicker_entries");
            if (picked.size() != 0) {
                AsyncTask<NumberPicker.NumberEntry, Integer, Integer> asyncTask = new AsyncTask<NumberPicker.NumberEntry, Integer, Integer>() {
                    @Override
                    protected Integer doInBackground(NumberPicker.NumberEntry... picked) {
                        return insertEntries(picked);
                    }

                    @Override
                    protected void onPostExecute(Integer count) {
                        // The toast appears only when the summed bulkInsert count exceeds the
                        // number picked. For example, with 3 picked, a returned 4 shows it while 3
                        // does not.
                        if ((count - picked.size()) > 0) {
                            Toast.makeText(activity, getString(R.string.contacts_were_already_hidden), Toast.LENGTH_LONG).show();
                        }
                    }
                };

                // The entries are passed as varargs, so insertEntries runs on the task's worker
                // thread.
                final NumberPicker.NumberEntry[] numberEntries = picked.toArray(new NumberPicker.NumberEntry[picked.size()]);

                asyncTask.execute(numberEntries);
            }
        }
    }

    private void openDetails(HiddenEntryDisplayData numberAndIdData) {
        // Contacts open only if isValidContact passes. Plain numbers always pass and use profile 0
        // in their URI.
        if (!numberAndIdData.isContact() || (numberAndIdData.isContact() && numberAndIdData.getContact().isValidContact())) {
            Uri uri = numberAndIdData.isContact() ? PrivacyContentProvider.getHiddenContactUri(numberAndIdData.getContact().getProfileId(), numberAndIdData.getId())
                    : PrivacyContentProvider.getHiddenNumberUri(0, numberAndIdData.getId());

            Intent intent = new Intent();
            intent.setClass(getActivity(), DetailsActivity.class);
            intent.putExtra("uri", uri);

            // Passes on the host intent's "title" extra when the intent has extras; without extras
            // no title is added.
            Bundle b = getActivity().getIntent().getExtras();
            if (b != null) {
                intent.putExtra("title", b.getString("title"));
            }

            startActivity(intent);
        }
    }

    /**
     * Same validity rule and URI choice as openDetails, but it opens ChatActivity and adds no
     * title extra.
     */
    protected void showChat(HiddenEntryDisplayData numberAndIdData) {

        if (!numberAndIdData.isContact() || (numberAndIdData.isContact() && numberAndIdData.getContact().isValidContact())) {

            Uri uri = numberAndIdData.isContact() ? PrivacyContentProvider.getHiddenContactUri(numberAndIdData.getContact().getProfileId(), numberAndIdData.getId())
                    : PrivacyContentProvider.getHiddenNumberUri(0, numberAndIdData.getId());

            Intent intent = new Intent();
            intent.setClass(getActivity(), ChatActivity.class);
            intent.putExtra("uri", uri);
            startActivity(intent);
        }
    }


    private void dial(String number) {
        String uri = "tel:" + number;
        // ACTION_CALL places the call directly and needs the CALL_PHONE permission, unlike
        // ACTION_DIAL.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse(uri)));
    }



    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hides a delete_conversation item if the menu holds one; a missing item is ignored.
        MenuItem invisible = menu.findItem(R.id.delete_conversation);
        if(invisible != null)
            invisible.setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        MyLog.d("LOAD");
        // A loader being (re)created drops the earlier cursor under its id, so that cursor is
        // not merged again. Its old loader closes it once new data is delivered.
        synchronized (cursors) {
            cursors.delete(id);
        }
        Uri uri = null;

        // 1 is hidden contacts, 2 is hidden numbers, 8 is the current profile's contacts. Any
        // other id, 9 included, gives no URI and so a loader that never loads.
        switch (id) {
            case 1:
                uri = PrivacyContentProvider.getPrivateContactsUri();
                break;
            case 2:
                uri = PrivacyContentProvider.getPrivateNumbersUri();
                break;
            case 8:
                // Depends on loadProfileSettings having set prefs and profileType before this
                // loader is created.
                if (profileType == Profile.Types.CORPORATE.intValue()) {
                    //add current profile to query
                    try {
                        uri = PrivacyContentProvider.getContactsUri(Integer.parseInt(prefs.getProfile()));
                    } catch(NumberFormatException exception) {
                        MyLog.e("Failed to get current profile id:" + exception.toString());
                    }
                }
                break;
            case 9:
                break;
            default:
                MyLog.d("Unknown Loader for PrivacyList " + id);
        }

        if (uri != null) {
            return new CursorLoader(getActivity(), uri, null, null, null, null);
        } else {
            // A bare Loader starts no query, so onLoadFinished never runs for its id and it adds
            // no cursor to the merge.
            return new Loader<Cursor>(getActivity());
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        synchronized (cursors) {
            // Replaces any earlier cursor under the same id, so each loader contributes at most
            // one cursor to the merge.
            cursors.put(loader.getId(), data);
        }
        updateAdapterCursors();

        try {
            setListShown(true);
        } catch (IllegalStateException v) {
            // the view may not be created yet
            MyLog.d("View no ready yet.");
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        synchronized (cursors) {
            // Removed before rebuilding so the reset loader's cursor is left out of the new merge.
            // If it was the last cursor, updateAdapterCursors returns early and the adapter keeps
            // the merge it already has.
            cursors.remove(loader.getId());
        }
        updateAdapterCursors();
    }

    /**
     * Wraps the stored cursors in ascending loader-id order, since SparseArray keeps its keys
     * sorted. Hidden contacts (1) therefore come before hidden numbers (2) and then 8; for
     * example, cursors for 1 and 2 give the array [contacts, numbers].
     */
    private synchronized void updateAdapterCursors() {
        if (cursors.size() == 0) {
            return;
        }
        synchronized (cursors) {
            Cursor[] cursorArr = new Cursor[cursors.size()];
            for (int i = 0; i < cursors.size(); i++) {
                int key = cursors.keyAt(i);
                Cursor oCursor = cursors.get(key);
                cursorArr[i] = oCursor;
            }

            // Each rebuild wraps the same loader cursors in a fresh merge cursor.
            adapter.swapCursor(new PrivacyMergeCursor(this, cursorArr));
        }
    }


    /**
     * Clears suppress_communcation and remove_from_store on the entry's URI. Invalid contacts are
     * skipped, and nothing is written once the fragment has no activity.
     */
    protected void updateContactBeforeDeleting(HiddenEntryDisplayData entry) {
        if (!entry.isContact() || (entry.isContact() && entry.getContact().isValidContact())) {
            Uri uri = entry.isContact() ? PrivacyContentProvider.getHiddenContactUri(entry.getContact().getProfileId(), entry.getId())
                    : PrivacyContentProvider.getHiddenNumberUri(0, entry.getId());

            ContentValues values = new ContentValues();
            values.put("suppress_communcation", false);
            values.put("remove_from_store", false);

            if (getActivity() != null && getActivity().getContentResolver() != null) {
                getActivity().getContentResolver().update(uri, values, null, null);
            }
        }
    }

    /**
     * Runs on the AsyncTask's worker thread. Each picked entry becomes a row with its id and only
     * the first of its numbers, or no number if it has none. Contacts and numbers go to separate
     * URIs in one bulkInsert each, and the two counts are summed; for example, two contacts and
     * one number give bulkInserts of 2 and 1 rows.
     */
    private int insertEntries(final NumberPicker.NumberEntry[] picked) {
        int result = 0;
        ContentResolver cr = getActivity().getContentResolver();
        List<ContentValues> contactList = new ArrayList<ContentValues>();
        List<ContentValues> numberList = new ArrayList<ContentValues>();

        Uri contacts = PrivacyContentProvider.getPrivateContactsUri();
        Uri numbers = PrivacyContentProvider.getPrivateNumbersUri();

        for (NumberPicker.NumberEntry pickedEntry : picked) {
            ContentValues values = new ContentValues(3);

            if (pickedEntry.getNumbers().size() > 0) {
                values.put("number", pickedEntry.getNumbers().get(0));
            }

            values.put("id", pickedEntry.getId());

            if (pickedEntry.isContact()) {
                contactList.add(values);
            } else {
                numberList.add(values);
            }
        }

        // A kind with no picks skips its bulkInsert and adds nothing to the result.
        if (contactList.size() > 0) {
            result = cr.bulkInsert(contacts, contactList.toArray(new ContentValues[contactList.size()]));

        }

        if (numberList.size() > 0) {
            result += cr.bulkInsert(numbers, numberList.toArray(new ContentValues[numberList.size()]));
        }

        return result;
    }

    @Override
    public void onStop() {
        super.onStop();

        // The action mode survives a stop only when Main.activeItem is 16; otherwise the selection
        // is cleared and the mode finished.
        if (Main.activeItem != 16) {
            this.finishActionMode();
        }
    }
}
