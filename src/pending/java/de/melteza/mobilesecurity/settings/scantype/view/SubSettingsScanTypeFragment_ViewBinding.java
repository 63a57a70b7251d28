/*
 * Assigns the scan-type settings fragment's radio group and info text from its layout. No click
 * handlers are set, and unbind does nothing.
 */
package de.melteza.mobilesecurity.settings.scantype.view;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.melteza.mobilesecurity.R;

public class SubSettingsScanTypeFragment_ViewBinding implements Unbinder {
    public SubSettingsScanTypeFragment_ViewBinding(SubSettingsScanTypeFragment target, View source) {
        // Only the group is bound, so the individual scan-type buttons are not held in fields
        // here.
        target.radioGroup = Utils.c(source, R.id.settings_scan_type_radio_group, "field 'radioGroup'", RadioGroup.class);
        target.info = Utils.c(source, R.id.settings_scan_type_info, "field 'info'", AppCompatTextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
