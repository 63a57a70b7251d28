package de.melteza.mobilesecurity.purchase.view;

import android.os.Bundle;

import de.melteza.mobilesecurity.ui.base.BaseActivity;

public class PurchaseActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on first creation; after recreation the restored fragment is reused instead of
        // adding a second one.
        if (savedInstanceState == null) {
            showFragment(PurchaseFragment.newInstance(), true);
        }
    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    public void onStepChanged(int step) {

    }
}
