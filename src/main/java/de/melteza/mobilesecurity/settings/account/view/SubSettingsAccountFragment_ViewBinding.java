/*
 * Wires the account settings screen to its layout. The constructor finds the premium-upgrade
 * button under the given root view and forwards each debounced click to the fragment's
 * onUpgradeToPremiumClicked. unbind does nothing.
 */
package de.melteza.mobilesecurity.settings.account.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.melteza.mobilesecurity.R;

public class SubSettingsAccountFragment_ViewBinding implements Unbinder {
    public SubSettingsAccountFragment_ViewBinding(final SubSettingsAccountFragment target, View view) {
        // findRequiredView fails with this description if the id is missing, so the layout must
        // contain this button.
        View view2 = Utils.findRequiredView(view, R.id.button_settings_account_upgrade_to_premium, "method 'onUpgradeToPremiumClicked'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUpgradeToPremiumClicked();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
