/*
 * Specializes InfectionAdapter so that a left-to-right swipe on a row asks the presenter to ignore
 * that infection, passing the item and its position.
 */
package de.melteza.mobilesecurity.scan.results.view;

import android.content.Context;

import de.melteza.mobilesecurity.scan.IInfectionListPresenter;
import de.melteza.mobilesecurity.scan.results.infection.Infection;

public class ScanResultAdapter extends InfectionAdapter {

    ScanResultAdapter(IInfectionListPresenter presenter) {
        super(presenter);
    }

    @Override
    public void swipeLeftToRight(Context context, int position) {
        Infection item = infectionList.get(position);
        presenter.ignoreInfection(context, item, position);
    }
}
