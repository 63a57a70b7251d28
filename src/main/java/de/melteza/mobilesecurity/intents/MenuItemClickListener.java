package de.melteza.mobilesecurity.intents;

import android.view.View;
import android.widget.AdapterView;

/** A click on an entry of Main's side menu opens that entry. */
final class MenuItemClickListener implements AdapterView.OnItemClickListener {

    private final Main main;

    MenuItemClickListener(Main main) {
        this.main = main;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        main.selectMenuEntry(view, position, null);
    }
}
