package de.melteza.mobilesecurity.activities.applock;

import android.view.View;

/** A blocked app's time button: asks how long the app may be used (SelectTimeDialog). */
class TimeButtonClickListener implements View.OnClickListener {
    private final DenialFragment$AppListAdapter adapter;
    private final LockedApp item;

    TimeButtonClickListener(DenialFragment$AppListAdapter adapter, LockedApp item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        DenialFragment$SelectTimeDialog.newInstance(item.getIdentifier(), item.getTimeUnlocked(), item.getName())
                .show(adapter.fragment.getActivity().getSupportFragmentManager(), "SelectTimeDialog");
    }
}
