package de.melteza.mobilesecurity.privacy;

import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.FragmentActivity;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.privacy.provider.PrivacyContentProvider;

import java.util.ArrayList;

/**
 * The privacy list's selection mode: its one action shows the selected contacts and numbers again
 * (their flags are cleared first, so a contact removed from the address book goes back into it)
 * and drops their entries.
 */
class PrivacyActionModeCallback implements ActionMode.Callback {

    private static final int MENU_UNHIDE = 1;

    final PrivacyListFragment fragment;
    final FragmentActivity activity;
    final PrivacyListAdapter adapter;

    PrivacyActionModeCallback(PrivacyListFragment fragment, FragmentActivity activity, PrivacyListAdapter adapter) {
        this.fragment = fragment;
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        menu.add(0, MENU_UNHIDE, 0, R.string.privacy_unhide);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() != MENU_UNHIDE) {
            return false;
        }
        for (HiddenEntryDisplayData entry : new ArrayList<HiddenEntryDisplayData>(fragment.checkedEntries)) {
            fragment.updateContactBeforeDeleting(entry);
            Uri uri = entry.isContact()
                    ? PrivacyContentProvider.getHiddenContactUri(entry.getContact().getProfileId(), entry.getId())
                    : PrivacyContentProvider.getHiddenNumberUri(0, entry.getId());
            activity.getContentResolver().delete(uri, null, null);
        }
        mode.finish();
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        fragment.actionMode = null;
        fragment.actionModeActive = false;
        adapter.clearSelection();
    }
}
