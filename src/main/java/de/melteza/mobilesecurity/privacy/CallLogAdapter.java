package de.melteza.mobilesecurity.privacy;

import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

/**
 * One row per stored call: the number with the icon of its direction, and when and how long.
 */
class CallLogAdapter extends CursorAdapter {

    final CallLogFragment fragment;

    CallLogAdapter(CallLogFragment fragment, Context context, Cursor cursor) {
        super(context, cursor, false);
        this.fragment = fragment;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        Call call = new Call(cursor);
        TextView numberView = (TextView) view.findViewById(android.R.id.text1);
        TextView dateView = (TextView) view.findViewById(android.R.id.text2);

        numberView.setText(call.getNumber());
        switch (call.getType()) {
            case CallLog.Calls.OUTGOING_TYPE:
                numberView.setCompoundDrawablesWithIntrinsicBounds(fragment.outgoingCallDrawable, null, null, null);
                break;
            case CallLog.Calls.MISSED_TYPE:
                numberView.setCompoundDrawablesWithIntrinsicBounds(fragment.missedCallDrawable, null, null, null);
                break;
            default:
                numberView.setCompoundDrawablesWithIntrinsicBounds(fragment.incomingCallDrawable, null, null, null);
                break;
        }

        String duration = cursor.getString(cursor.getColumnIndex(CallsTable.Columns.DURATION));
        CharSequence date = DateUtils.formatDateTime(context, call.getDate(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
        dateView.setText(duration == null ? date
                : date + "  " + DateUtils.formatElapsedTime(Long.parseLong(duration)));
    }
}
