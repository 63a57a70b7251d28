package de.melteza.mobilesecurity.activities.antiphishing;

import android.content.DialogInterface;

/** ArpWarning's new network question cancelled: nothing is stored, it is asked again next time. */
class QueryCancelListener implements DialogInterface.OnCancelListener {
    private final ArpWarning activity;

    QueryCancelListener(ArpWarning activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
