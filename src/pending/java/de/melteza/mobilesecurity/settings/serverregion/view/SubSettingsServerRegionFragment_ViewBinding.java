/*
 * Assigns the server-region settings fragment's widgets from its layout: the radio group, one
 * AppCompatRadioButton for each choice (automatic plus nine regions) and an info text. Unlike the
 * scan-type binding, every choice gets its own target field, so the fragment can reach each one
 * directly. No listeners are attached, and unbind does nothing.
 */
package de.melteza.mobilesecurity.settings.serverregion.view;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.melteza.mobilesecurity.R;

public class SubSettingsServerRegionFragment_ViewBinding implements Unbinder {
    public SubSettingsServerRegionFragment_ViewBinding(SubSettingsServerRegionFragment target, View source) {
        target.radioGroup = Utils.c(source, R.id.settings_server_region_radio_group, "field 'radioGroup'", RadioGroup.class);
        // The automatic choice is bound like the region buttons, with its own id and field.
        target.rbAutomatic = Utils.c(source, R.id.settings_server_region_automatic, "field 'rbAutomatic'", AppCompatRadioButton.class);
        target.rbAfrica = Utils.c(source, R.id.settings_server_region_africa, "field 'rbAfrica'", AppCompatRadioButton.class);
        target.rbAsia = Utils.c(source, R.id.settings_server_region_asia, "field 'rbAsia'", AppCompatRadioButton.class);
        target.rbChina = Utils.c(source, R.id.settings_server_region_china, "field 'rbChina'", AppCompatRadioButton.class);
        target.rbIndia = Utils.c(source, R.id.settings_server_region_india, "field 'rbIndia'", AppCompatRadioButton.class);
        target.rbJapan = Utils.c(source, R.id.settings_server_region_japan, "field 'rbJapan'", AppCompatRadioButton.class);
        target.rbAustralia = Utils.c(source, R.id.settings_server_region_australia, "field 'rbAustralia'", AppCompatRadioButton.class);
        target.rbEurope = Utils.c(source, R.id.settings_server_region_europe, "field 'rbEurope'", AppCompatRadioButton.class);
        target.rbNorthAmerica = Utils.c(source, R.id.settings_server_region_north_america, "field 'rbNorthAmerica'", AppCompatRadioButton.class);
        target.rbSouthAmerica = Utils.c(source, R.id.settings_server_region_south_america, "field 'rbSouthAmerica'", AppCompatRadioButton.class);
        // The field name 'info' is the same as in the scan-type binding, but here it is assigned
        // on this fragment's own class.
        target.info = Utils.c(source, R.id.settings_server_region_info, "field 'info'", AppCompatTextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
