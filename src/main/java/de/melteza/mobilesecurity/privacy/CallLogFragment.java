/*
 * Shows one contact's backed-up calls from PrivacyContentProvider in a list that swaps with a
 * progress view. onActivityCreated reads the contact id from the "uri" argument and attaches the
 * adapter. onResume hides the list and starts CallLogSyncRunnable on its own thread. The cursor
 * loader then selects that contact's calls whose number is in m_numbers, oldest first.
 * onLoadFinished wraps the cursor and shows the list again.
 */
package de.melteza.mobilesecurity.privacy;

import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.privacy.provider.PrivacyContentProvider;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

import java.util.List;

/**
 * Displays a the call log for one specific contact.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class CallLogFragment extends ListFragment implements LoaderManager.LoaderCallbacks<Cursor> {
    // The numbers whose calls are listed. onCreateLoader uses them both as selection arguments and
    // for the placeholder count, so they must be set before the loader is created.
    protected String[] m_numbers;

    @IdRes
    protected static int INTERNAL_EMPTY_ID = 0x00ff0001;
    View progressContainer;
    View listContainer;
    boolean listShown;
    private CallLogAdapter adapter;
    public ListView mList;

    Uri uri;
    Drawable outgoingCallDrawable;
    Drawable incomingCallDrawable;
    Drawable missedCallDrawable;

    private int contactId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_call_log, container, false);
        BasePreferences basePreferences = new BasePreferences(getActivity());
        // Applies the font chosen in the app preferences to the inflated layout.
        MyUtil.setAppFont(view, TypeFaces.getTypeFace(getActivity().getApplicationContext(), basePreferences.getApplicationFont()));
        // The layout's empty text view takes the id ListFragment uses for its empty text.
        view.findViewById(R.id.internalEmpty).setId(INTERNAL_EMPTY_ID);
        mList = (ListView) view.findViewById(android.R.id.list);

        listContainer = view.findViewById(R.id.listContainer);
        progressContainer = view.findViewById(R.id.progressContainer);
        // Matches the starting state assumed by setListShown, so the first hide call really
        // switches the containers.
        listShown = true;

        TextView textView = (TextView) view.findViewById(R.id.callLogHint);
        textView.setText(R.string.nothing_phonebook_N_A);

        outgoingCallDrawable = getResources().getDrawable(R.drawable.voip_outgoing_call);
        incomingCallDrawable = getResources().getDrawable(R.drawable.voip_incoming_call);
        missedCallDrawable = getResources().getDrawable(R.drawable.voip_missed_call);
        return view;
    }

    // Returns early when the requested state is already shown, so repeated calls start no
    // animations. Showing uses GONE for the progress view, while hiding uses INVISIBLE for the
    // list, which keeps the list's layout space. With animate set, the outgoing view fades out
    // while the incoming one fades in.
    public void setListShown(boolean shown, boolean animate) {
        if (this.listShown == shown)
            return;
        this.listShown = shown;
        if (shown) {
            if (animate) {
                progressContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
                listContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
            }
            progressContainer.setVisibility(View.GONE);
            listContainer.setVisibility(View.VISIBLE);
        } else {
            if (animate) {
                progressContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
                listContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
            }
            progressContainer.setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.INVISIBLE);
        }
    }

    // Routes ListFragment's show and hide calls to this fragment's own containers, animated.
    @Override
    public void setListShown(boolean shown) {
        setListShown(shown, true);
    }

    @Override
    public void setListShownNoAnimation(boolean shown) {
        setListShown(shown, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The "uri" argument is required, and its path drives the contact id below.
        this.uri = (Uri) getArguments().get("uri");

        adapter = new CallLogAdapter(this, getActivity(), null);

        List<String> pathSegments = this.uri.getPathSegments();
        // The contact id is the second-to-last path segment: segments [x, 42, calls] give 42. A
        // non-numeric segment throws NumberFormatException.
        this.contactId = Integer.parseInt(pathSegments.get(pathSegments.size() - 2));
        if (getActivity() != null) {
            setListAdapter(adapter);
            // Starts with the progress view until the loader delivers data.
            this.setListShown(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume hides the list again before syncing. onLoadFinished is what shows it once
        // fresh data arrives.
        this.setListShown(false);
        final AppCompatActivity activity = ((AppCompatActivity) getActivity());
        Runnable runnable = new CallLogSyncRunnable(this, activity);
        // The sync runs off the main thread, and it gets both this fragment and its activity.
        new Thread(runnable).start();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The selection gets one placeholder per number, and m_numbers supplies the arguments.
        // With three numbers it reads "number in ( ?,?,? )" or similar, sorted by date ascending.
        CursorLoader cursorLoader = new CursorLoader(
                getActivity(),
                PrivacyContentProvider.getCallsUri(this.contactId),
                null,
                String.format("number in ( %s )", MyUtil.buildInPlaceholders(this.m_numbers.length)),
                this.m_numbers,
                "date ASC ");
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // The wrapper gets this fragment as well as the raw cursor before the adapter sees the
        // rows.
        CallLogCursorWrapper cursorWrapper = new CallLogCursorWrapper(this, data);
        adapter.swapCursor(cursorWrapper);
        this.setListShown(true);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Clears the adapter's cursor so it no longer holds one the loader is releasing.
        adapter.swapCursor(null);
    }
}
