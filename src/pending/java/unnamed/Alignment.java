/*
 * Declares alignment contracts: one that places a size within available space for a layout
 * direction, and two integer arrangement variants, with and without a direction. Alignments holds
 * shared presets built from bias values. In every two-argument preset, the first argument follows
 * the start/center/end part of the name and the second follows the top/center/bottom part.
 */
package unnamed;

public interface Alignment {
    long align(long size, long space, LayoutDirection layoutDirection);

    public interface IntArrangement {
        int arrange(int totalSize, int size);
    }

    public interface IntArrangementWithLayout {
        int arrange(int totalSize, int size, LayoutDirection layoutDirection);
    }

    public final class Alignments {
        /**
         * For example, TOP_END is (1, -1) and BOTTOM_START is (-1, 1): -1 goes with start or top,
         * 0 with center, and 1 with end or bottom.
         */
        public static final BiasAlignment TOP_START = new BiasAlignment(-1.0f, -1.0f);
        public static final BiasAlignment TOP_CENTER = new BiasAlignment(0.0f, -1.0f);
        public static final BiasAlignment TOP_END = new BiasAlignment(1.0f, -1.0f);
        public static final BiasAlignment CENTER_START = new BiasAlignment(-1.0f, 0.0f);
        public static final BiasAlignment CENTER = new BiasAlignment(0.0f, 0.0f);
        public static final BiasAlignment CENTER_END = new BiasAlignment(1.0f, 0.0f);
        public static final BiasAlignment BOTTOM_START = new BiasAlignment(-1.0f, 1.0f);
        public static final BiasAlignment BOTTOM_CENTER = new BiasAlignment(0.0f, 1.0f);
        public static final BiasAlignment BOTTOM_END = new BiasAlignment(1.0f, 1.0f);
        /**
         * The single-axis presets take one bias each, using the same -1, 0 and 1 scale as the
         * paired presets above.
         */
        public static final BiasAlignment.Horizontal HORIZONTAL_START = new BiasAlignment.Horizontal(-1.0f);
        public static final BiasAlignment.Horizontal HORIZONTAL_CENTER = new BiasAlignment.Horizontal(0.0f);
        public static final BiasAlignment.Vertical VERTICAL_TOP = new BiasAlignment.Vertical(-1.0f);
        public static final BiasAlignment.Vertical VERTICAL_CENTER = new BiasAlignment.Vertical(0.0f);
        public static final BiasAlignment.Vertical VERTICAL_BOTTOM = new BiasAlignment.Vertical(1.0f);
    }
}
