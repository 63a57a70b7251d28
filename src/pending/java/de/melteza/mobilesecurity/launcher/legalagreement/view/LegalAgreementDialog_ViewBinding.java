/*
 * Connects a legal agreement dialog to views in its inflated layout. The constructor assigns the
 * title, content and accept button fields. unbind later clears those fields and drops the stored
 * target.
 */
package de.melteza.mobilesecurity.launcher.legalagreement.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import de.melteza.mobilesecurity.R;

public class LegalAgreementDialog_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind. A null value marks the binding as already
     * released.
     */
    private LegalAgreementDialog target;

    /**
     * Fills the dialog's three bound fields from the inflated root view, one id per field. The ids
     * must exist in the legal agreement layout.
     */
    public LegalAgreementDialog_ViewBinding(LegalAgreementDialog target, View source) {
        this.target = target;
        target.tvTitle = Utils.c(source, R.id.launcher_legal_dialog_tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvContent = Utils.c(source, R.id.launcher_legal_dialog_tv_content, "field 'tvContent'", AppCompatTextView.class);
        target.btnAccept = Utils.c(source, R.id.launcher_legal_dialog_btn_positive, "field 'btnAccept'", MaterialButton.class);
    }

    public void unbind() {
        LegalAgreementDialog target = this.target;
        // A second unbind call finds the target already null and returns without touching the
        // dialog's fields.
        if (target == null) {
            return;
        }
        this.target = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.btnAccept = null;
    }

}
