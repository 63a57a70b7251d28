/*
 * Sets InfectionListFragment's recyclerView from the rv_results id through Utils.c, giving the
 * RecyclerView class; unbind takes no action.
 */
package de.melteza.mobilesecurity.scan.results.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.melteza.mobilesecurity.R;

public class InfectionListFragment_ViewBinding implements Unbinder {
    public InfectionListFragment_ViewBinding(InfectionListFragment target, View source) {
        target.recyclerView = Utils.c(source, R.id.rv_results, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
