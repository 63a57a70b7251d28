/*
 * Assigns the periodic-scan settings fragment's widgets from its layout: the enable switch, the
 * interval row with its title and summary texts, and the battery-saver and charging switches with
 * their summaries. No listeners are attached here. Each assignment pairs a layout id with the
 * field name and the widget class, and unbind does nothing.
 */
package de.melteza.mobilesecurity.settings.periodicscan.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import de.melteza.mobilesecurity.R;

public class SubSettingsPeriodicScanFragment_ViewBinding implements Unbinder {
    public SubSettingsPeriodicScanFragment_ViewBinding(SubSettingsPeriodicScanFragment target, View source) {
        // Each description string names the target field being assigned, so a lookup error points
        // at the field concerned.
        target.switchPeriodicScan = Utils.c(source, R.id.switch_enable_periodic_scan, "field 'switchPeriodicScan'", SwitchMaterial.class);
        target.layoutIntervalScan = Utils.c(source, R.id.layout_text_interval_scan, "field 'layoutIntervalScan'", LinearLayout.class);
        target.textViewIntervalTitle = Utils.c(source, R.id.text_view_interval_title_scan, "field 'textViewIntervalTitle'", MaterialTextView.class);
        target.textViewIntervalSummaryScan = Utils.c(source, R.id.text_view_interval_summary_scan, "field 'textViewIntervalSummaryScan'", MaterialTextView.class);
        target.switchBatterySaver = Utils.c(source, R.id.switch_battery_saver, "field 'switchBatterySaver'", SwitchMaterial.class);
        target.switchCharging = Utils.c(source, R.id.switch_charging, "field 'switchCharging'", SwitchMaterial.class);
        target.textViewCharging = Utils.c(source, R.id.text_view_charging_summary, "field 'textViewCharging'", MaterialTextView.class);
        target.textViewBattery = Utils.c(source, R.id.text_view_battery_summary, "field 'textViewBattery'", MaterialTextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
