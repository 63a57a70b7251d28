/*
 * Lists the app's main feature areas, each paired with a drawable resource id that getIcon hands
 * back to callers that need an icon for that feature.
 */
package unnamed;

import de.melteza.mobilesecurity.R;

public enum MainFeature {
    DASHBOARD(R.drawable.ic_home),
    SCAN(R.drawable.ic_shield_outline),
    APP_CONTROL(R.drawable.ic_apps),
    ANTI_THEFT(R.drawable.ic_anti),
    WEB_PROTECTION(R.drawable.ic_web_protection),
    SETTINGS(R.drawable.ic_settings),
    BUG_FIX(R.drawable.ic_bug_fix_icon),
    IMPROVEMENT(R.drawable.ic_improvement_icon);

    /**
     * A drawable resource id from R, fixed per constant by the constructor.
     */
    private final int icon;

    MainFeature(int icon) {
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }
}
