package de.melteza.mobilesecurity.intents;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** A fragment asks Main (SELECT_MENU_ITEM) to open the menu item MENU_ITEM with MENU_ITEM_ARGS. */
final class SelectMenuItemReceiver extends BroadcastReceiver {

    private final Main main;

    SelectMenuItemReceiver(Main main) {
        this.main = main;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        main.selectItem(intent.getIntExtra(Main.MENU_ITEM, Main.activeItem), intent.getBundleExtra(Main.MENU_ITEM_ARGS));
    }
}
