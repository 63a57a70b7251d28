package de.melteza.mobilesecurity.settings.main.view;

/** What the older settings pages ask of their host (SettingsActivity): to open a page by its key. */
public interface SettingsNavigator {
    void openPage(CharSequence title, String clickedItemKey);
}
