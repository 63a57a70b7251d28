package de.melteza.mobilesecurity.util;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** GdDialogFragment's progress dialog keeps the back and search keys, so they can't close it. */
final class GdDialogKeyListener implements DialogInterface.OnKeyListener {

    private final GdDialogFragment fragment;

    GdDialogKeyListener(GdDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH;
    }
}
