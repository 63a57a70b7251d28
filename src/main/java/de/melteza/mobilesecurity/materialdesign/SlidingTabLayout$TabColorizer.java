package de.melteza.mobilesecurity.materialdesign;

/**
 * Supplies per-position colors for the selection indicator and the dividers.
 */
public interface SlidingTabLayout$TabColorizer {

        /**
         * @return return the color of the indicator used when selected position.
         */
        int getIndicatorColor(int position);

        /**
         * @return return the color of the divider drawn to the right of {@code position}.
         */
        int getDividerColor(int position);
    }
