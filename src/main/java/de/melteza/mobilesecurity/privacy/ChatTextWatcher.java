package de.melteza.mobilesecurity.privacy;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the draft in ChatFragment.savedText as it is typed.
 */
class ChatTextWatcher implements TextWatcher {

    final ChatFragment fragment;

    ChatTextWatcher(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        ChatFragment.savedText = s.toString();
    }
}
