/*
 * Fills MiiDialog's view fields from the source view. The container comes from a required lookup
 * by id, and the checkbox and title come from Utils.c calls, each given an id, a field description
 * and the expected Material class. unbind takes no action.
 */
package de.melteza.mobilesecurity.scan.mii.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import de.melteza.mobilesecurity.R;

public class MiiDialog_ViewBinding implements Unbinder {
    public MiiDialog_ViewBinding(MiiDialog target, View source) {
        // The container is kept as a plain View, so only the other two fields are given Material
        // types.
        target.cvDoNotShowAgain = Utils.findRequiredView(source, R.id.cv_do_not_show_again, "field 'cvDoNotShowAgain'");
        target.cbDoNotShowAgain = Utils.c(source, R.id.cb_do_not_show_again, "field 'cbDoNotShowAgain'", MaterialCheckBox.class);
        target.tvTitle = Utils.c(source, R.id.tv_title, "field 'tvTitle'", MaterialTextView.class);
    }

    @Override
    public void unbind() {
    }
}
