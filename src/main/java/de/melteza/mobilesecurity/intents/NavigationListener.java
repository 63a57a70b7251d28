package de.melteza.mobilesecurity.intents;

import androidx.appcompat.app.ActionBar;

/** The action bar's profile list: choosing another profile switches to it. */
final class NavigationListener implements ActionBar.OnNavigationListener {

    private final Main main;

    NavigationListener(Main main) {
        this.main = main;
    }

    @Override
    public boolean onNavigationItemSelected(int itemPosition, long itemId) {
        if (itemPosition != main.selectedProfileIndex) {
            main.setProfile(main, main.profileNames.get(itemPosition));
        }
        return true;
    }
}
