/*
 * Maps four display severities to color resource IDs; getColorValue returns the resource ID, which
 * callers still resolve to an actual color.
 */
package de.melteza.mobilesecurity.activitylog.base;

import de.melteza.mobilesecurity.R;

public enum DisplayColor {
    ERROR(R.color.error),
    WARNING(R.color.warning),
    POSITIVE(R.color.success),
    NORMAL(R.color.textColorMedium);

    private int colorValue;

    DisplayColor(int pColorValue) {
        colorValue = pColorValue;
    }

    public int getColorValue() {
        return colorValue;
    }
}
