/*
 * Holds a measured element's packed size and constraints, and derives from them the width, height
 * and centring offset used when it is placed. PlacementScope's static helpers position the element
 * by calling the subclass's placeAt. Sizes and positions are packed into one long, with the
 * horizontal value in the high 32 bits and the vertical value in the low 32 bits. setMeasuredSize
 * and setConstraints each recompute width, height and measuredPosition when their value changes.
 * Every placement helper first passes the scope's lookahead flag to the placeable and then adds
 * measuredPosition to the requested offset.
 */
package unnamed;

public abstract class AbstractPlaceable implements MeasuredLayout {
    public long constraints = PlaceableDefaults.defaultConstraints;
    public int height;
    /**
     * Offset that centres the measured content inside the clamped width and height; it is added to
     * every placement position.
     */
    public long measuredPosition = 0L;
    public long size = 0L;
    public int width;

    public static abstract class PlacementScope implements Density {
        public boolean lookaheadEnabled;

        /**
         * Works like placeOffset but takes separate coordinates, packing x into the high half and
         * y into the low half.
         */
        public static void place(PlacementScope placementScope, AbstractPlaceable abstractPlaceable, int x, int y) {
            placementScope.setAttachedLayer(abstractPlaceable);
            abstractPlaceable.placeAt(IntOffsets.plus(y & 0xffffffffL | (long) x << 32, abstractPlaceable.measuredPosition), 0.0f, null);
        }

        public static void placeOffset(PlacementScope placementScope, AbstractPlaceable abstractPlaceable, long offset) {
            placementScope.setAttachedLayer(abstractPlaceable);
            abstractPlaceable.placeAt(IntOffsets.plus(offset, abstractPlaceable.measuredPosition), 0.0f, null);
        }

        public static void placeRelative(PlacementScope placementScope, AbstractPlaceable abstractPlaceable, int x, int y) {
            long position = (long) x << 32 | y & 0xffffffffL;
            // Mirroring applies only for a non-Ltr direction with a non-zero maxWidth. For
            // example, with maxWidth 300, width 100 and x 20, the new x is 300 - 100 - 20 = 180,
            // and y is kept.
            if (placementScope.getLayoutDirection() != LayoutDirection.Ltr && placementScope.getMaxWidth() != 0) {
                // Mirror the horizontal position for right-to-left layouts.
                long mirrored = (long) (placementScope.getMaxWidth() - abstractPlaceable.width - (int) (position >> 32)) << 32 | (int) (position & 0xffffffffL) & 0xffffffffL;
                placementScope.setAttachedLayer(abstractPlaceable);
                abstractPlaceable.placeAt(IntOffsets.plus(mirrored, abstractPlaceable.measuredPosition), 0.0f, null);
                return;
            }
            placementScope.setAttachedLayer(abstractPlaceable);
            abstractPlaceable.placeAt(IntOffsets.plus(position, abstractPlaceable.measuredPosition), 0.0f, null);
        }

        /**
         * Same placement as placeRelative, but it passes the shared default layer block to placeAt
         * instead of null.
         */
        public static void placeRelativeWithLayer(PlacementScope placementScope, AbstractPlaceable abstractPlaceable, int x, int y) {
            DefaultLayerBlock layerBlock = PlaceableDefaults.defaultLayerBlock;
            long position = (long) x << 32 | y & 0xffffffffL;
            if (placementScope.getLayoutDirection() != LayoutDirection.Ltr && placementScope.getMaxWidth() != 0) {
                long mirrored = (long) (placementScope.getMaxWidth() - abstractPlaceable.width - (int) (position >> 32)) << 32 | (int) (position & 0xffffffffL) & 0xffffffffL;
                placementScope.setAttachedLayer(abstractPlaceable);
                abstractPlaceable.placeAt(IntOffsets.plus(mirrored, abstractPlaceable.measuredPosition), 0.0f, layerBlock);
                return;
            }
            placementScope.setAttachedLayer(abstractPlaceable);
            abstractPlaceable.placeAt(IntOffsets.plus(position, abstractPlaceable.measuredPosition), 0.0f, layerBlock);
        }

        public static void placeWithLayerBlock(PlacementScope placementScope, AbstractPlaceable abstractPlaceable, Function1 layerBlock) {
            placementScope.setAttachedLayer(abstractPlaceable);
            abstractPlaceable.placeAt(IntOffsets.plus(0L, abstractPlaceable.measuredPosition), 0.0f, layerBlock);
        }

        @Override
        public float getDensity() {
            return 1.0f;
        }

        @Override
        public float getFontScale() {
            return 1.0f;
        }

        public abstract LayoutDirection getLayoutDirection();

        public abstract int getMaxWidth();

        /**
         * Every helper here calls this before placeAt, so a LookaheadPlaceable picks up this
         * scope's lookahead flag; other placeables are left untouched.
         */
        public final void setAttachedLayer(AbstractPlaceable abstractPlaceable) {
            if (abstractPlaceable instanceof LookaheadPlaceable) {
                ((LookaheadPlaceable) abstractPlaceable).setLookaheadEnabled(this.lookaheadEnabled);
            }
        }

        public float toPixels(MeasurementLine line) {
            return Float.NaN;
        }
    }

    public int getMeasuredHeight() {
        return (int) (this.size & 0xffffffffL);
    }

    public int getMeasuredWidth() {
        return (int) (this.size >> 32);
    }

    /**
     * Clamps the measured size into the constraint ranges, then centres it. Measured 100x40 with
     * min width 120 gives width 120, height 40 and offset (10, 0). Measured width 200 with max
     * width 150 gives width 150 and an x offset of -25.
     */
    public final void recalculateWidthAndHeight() {
        this.width = Ranges.coerceIn((int) (this.size >> 32), ConstraintsUtil.getMinWidth(this.constraints), ConstraintsUtil.getMaxWidth(this.constraints));
        int newHeight = this.height = Ranges.coerceIn((int) (this.size & 0xffffffffL), ConstraintsUtil.getMinHeight(this.constraints), ConstraintsUtil.getMaxHeight(this.constraints));
        int newWidth = this.width;
        long measured = this.size;
        this.measuredPosition = (long) ((newWidth - (int) (measured >> 32)) / 2) << 32 | 0xffffffffL & (newHeight - (int) (measured & 0xffffffffL)) / 2;
    }

    public abstract void placeAt(long j, float f, Function1<? super LayerScope, Unit> function1);

    /**
     * Passes a null layer block to placeAt, so the DrawLayer argument does not reach it.
     */
    public void placeWithLayer(long j, float f, DrawLayer layer) {
        placeAt(j, f, null);
    }

    /**
     * Recomputes only when the packed size actually changes. The result also depends on the
     * current constraints, so the two setters may be called in either order.
     */
    public final void setMeasuredSize(long j) {
        if (!IntSizes.areEqual(this.size, j)) {
            this.size = j;
            recalculateWidthAndHeight();
        }
    }

    public final void setConstraints(long j) {
        if (!ConstraintsUtil.areEqual(this.constraints, j)) {
            this.constraints = j;
            recalculateWidthAndHeight();
        }
    }
}
