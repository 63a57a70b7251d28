/*
 * Fills each of the fourteen view fields of an InfectionViewHolder from one inflated card view.
 * Each field is assigned through Utils.c with a layout id, a description that names the field, and
 * the class the field is declared as. The holder therefore needs a layout that holds every one of
 * these ids. unbind clears nothing, so the fields keep their views for as long as the holder
 * exists.
 */
package de.melteza.mobilesecurity.scan.results.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import de.melteza.mobilesecurity.R;

public class InfectionViewHolder_ViewBinding implements Unbinder {
    public InfectionViewHolder_ViewBinding(InfectionViewHolder target, View source) {
        // The description strings repeat the field names, so if a field is renamed, its string
        // should change to match.
        target.cardView = Utils.c(source, R.id.cardview, "field 'cardView'", MaterialCardView.class);
        target.ivIcon = Utils.c(source, R.id.icon, "field 'ivIcon'", AppCompatImageView.class);
        target.tvInfectionName = Utils.c(source, R.id.tv_scan_result_infection_name, "field 'tvInfectionName'", MaterialTextView.class);
        target.tvDetection = Utils.c(source, R.id.tv_scan_result_detection, "field 'tvDetection'", MaterialTextView.class);
        // The expandable part of the card is bound as a ConstraintLayout, so the
        // card_view_expanded id has to be that type in the layout.
        target.expandableLayout = Utils.c(source, R.id.card_view_expanded, "field 'expandableLayout'", ConstraintLayout.class);
        target.btnDeleteInfection = Utils.c(source, R.id.button_scan_result_delete_infection, "field 'btnDeleteInfection'", MaterialButton.class);
        target.btnIgnoreInfection = Utils.c(source, R.id.button_scan_result_ignore_infection, "field 'btnIgnoreInfection'", MaterialButton.class);
        target.tvCategory = Utils.c(source, R.id.tv_scan_result_category, "field 'tvCategory'", MaterialTextView.class);
        target.tvPath = Utils.c(source, R.id.tv_scan_result_path, "field 'tvPath'", MaterialTextView.class);
        target.tvPackage = Utils.c(source, R.id.tv_scan_result_package, "field 'tvPackage'", MaterialTextView.class);
        target.tvNewLabel = Utils.c(source, R.id.tv_new_label, "field 'tvNewLabel'", MaterialTextView.class);
        // The stalkerware help button and its label are bound like every other field, so the
        // layout must contain them even when they are hidden.
        target.btnStalkerWareHelp = Utils.c(source, R.id.button_scan_result_help, "field 'btnStalkerWareHelp'", MaterialButton.class);
        target.tvStalkerwareLabel = Utils.c(source, R.id.tv_stalkerware_label, "field 'tvStalkerwareLabel'", MaterialTextView.class);
        // The guideline is a layout helper. It is bound as a field so that the holder can move it
        // from code.
        target.scanResultGuideline = Utils.c(source, R.id.scan_result_guideline, "field 'scanResultGuideline'", Guideline.class);
    }

    @Override
    public void unbind() {
    }
}
