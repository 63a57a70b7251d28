package de.melteza.mobilesecurity.privacy;

import android.content.Context;
import android.database.Cursor;
import android.provider.Telephony;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

/**
 * One row per message of the thread: received ones on the left under the contact's name, sent
 * ones on the right with the sent or failed icon.
 */
class ChatCursorAdapter extends CursorAdapter {

    final ChatFragment fragment;

    ChatCursorAdapter(ChatFragment fragment, Context context, Cursor cursor) {
        super(context, cursor, false);
        this.fragment = fragment;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        TextView bodyView = (TextView) view.findViewById(android.R.id.text1);
        TextView infoView = (TextView) view.findViewById(android.R.id.text2);

        int type = cursor.getInt(cursor.getColumnIndex("type"));
        CharSequence date = DateUtils.formatDateTime(context, cursor.getLong(cursor.getColumnIndex("date")),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
        boolean received = type == Telephony.Sms.MESSAGE_TYPE_INBOX;

        bodyView.setText(cursor.getString(cursor.getColumnIndex("body")));
        infoView.setText(received && fragment.getDisplayName() != null ? fragment.getDisplayName() + "  " + date : date);
        bodyView.setGravity(received ? Gravity.START : Gravity.END);
        infoView.setGravity(received ? Gravity.START : Gravity.END);
        bodyView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                received ? null : type == Telephony.Sms.MESSAGE_TYPE_FAILED ? fragment.smsFailedIcon : fragment.smsSentIcon,
                null);
    }
}
