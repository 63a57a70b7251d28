/*
 * Sets SideloadFragment's scanButton from the btn_scan id through Utils.c with the ScanButton
 * class. ButterKnife.bind finds this class by its name, and unbind takes no action.
 */
package de.melteza.mobilesecurity.scan.sideload.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.scan.scanbutton.ScanButton;

public class SideloadFragment_ViewBinding implements Unbinder {
    public SideloadFragment_ViewBinding(SideloadFragment target, View source) {
        target.scanButton = Utils.c(source, R.id.btn_scan, "field 'scanButton'", ScanButton.class);
    }

    @Override
    public void unbind() {
    }
}
