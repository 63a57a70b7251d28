package de.melteza.mobilesecurity.ui;

/**
 * An action of an older screen's toolbar (BaseActivity.addMenuAction): its title and icon, and
 * what a tap on it does.
 */
public abstract class MenuAction {
    private final String title;
    private final int icon;

    public MenuAction(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public abstract void onClick();
}
