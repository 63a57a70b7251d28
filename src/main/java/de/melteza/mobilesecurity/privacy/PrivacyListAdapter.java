package de.melteza.mobilesecurity.privacy;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import de.melteza.mobilesecurity.R;

/**
 * The privacy list's rows over the merged cursor of hidden contacts and numbers: the name (or
 * number) and its kind; a long click selects rows for the action mode, in which a click toggles
 * them.
 */
class PrivacyListAdapter extends CursorAdapter {

    final PrivacyListFragment fragment;

    PrivacyListAdapter(PrivacyListFragment fragment, Context context, Cursor cursor) {
        super(context, cursor, false);
        this.fragment = fragment;
    }

    @Override
    public Object getItem(int position) {
        Cursor cursor = (Cursor) super.getItem(position);
        return cursor == null ? null : new HiddenEntryDisplayData(mContext, cursor);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_activated_2, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        final HiddenEntryDisplayData entry = new HiddenEntryDisplayData(context, cursor);
        ((TextView) view.findViewById(android.R.id.text1)).setText(entry.getDisplayName());
        ((TextView) view.findViewById(android.R.id.text2)).setText(
                entry.isContact() ? R.string.hidden_contact : R.string.hidden_number);
        view.setActivated(fragment.checkedEntries.contains(entry));

        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                toggle(entry);
                if (fragment.actionMode == null && !fragment.checkedEntries.isEmpty()) {
                    fragment.actionModeActive = true;
                    fragment.actionMode = ((AppCompatActivity) fragment.getActivity()).startSupportActionMode(
                            new PrivacyActionModeCallback(fragment, fragment.getActivity(), PrivacyListAdapter.this));
                }
                return true;
            }
        });
        // The row takes the clicks once it takes long clicks, so it hands a plain click on to the
        // list's own handling.
        final int position = cursor.getPosition();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment.actionMode != null) {
                    toggle(entry);
                } else {
                    fragment.onListItemClick(fragment.mList, v, position, getItemId(position));
                }
            }
        });
    }

    private void toggle(HiddenEntryDisplayData entry) {
        if (!fragment.checkedEntries.remove(entry)) {
            fragment.checkedEntries.add(entry);
        }
        if (fragment.checkedEntries.isEmpty()) {
            fragment.finishActionMode();
        }
        notifyDataSetChanged();
    }

    void clearSelection() {
        fragment.checkedEntries.clear();
        notifyDataSetChanged();
    }

    /**
     * Closes the cursor the adapter holds.
     */
    void release() {
        changeCursor(null);
    }
}
