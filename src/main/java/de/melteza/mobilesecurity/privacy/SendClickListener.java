package de.melteza.mobilesecurity.privacy;

import android.view.View;

/**
 * The send button sends the typed message.
 */
class SendClickListener implements View.OnClickListener {

    final ChatFragment fragment;

    SendClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.sendMessage();
    }
}
