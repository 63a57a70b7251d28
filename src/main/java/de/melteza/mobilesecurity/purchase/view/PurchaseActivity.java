/*
 * Hosts the purchase screen by adding a PurchaseFragment on first creation; it returns 0 as its
 * title resource and does nothing when the step changes.
 */
package de.melteza.mobilesecurity.purchase.view;

import android.os.Bundle;

import de.melteza.mobilesecurity.ui.base.BaseActivity;

public class PurchaseActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null bundle means the system is restoring the activity along with its fragments,
        // so adding another would put a duplicate on screen.
        if (savedInstanceState == null) {
            showFragment(new PurchaseFragment(), true);
        }
    }

    @Override
    protected int getTitleRes() {
        return 0;
    }

    @Override
    public void onStepChanged(int step) {

    }
}
