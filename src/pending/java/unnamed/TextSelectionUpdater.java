/*
 * A single-argument callback that records a layout element and its measured size in one of two
 * slots of a shared selection layout state: selector 0 writes the first slot and any other
 * selector the second. Both branches measure width and height with the held measurer, pack them
 * into an IntSize, and return Unit.
 */
package unnamed;

public final class TextSelectionUpdater implements Function1 {
    public final int selector;
    public final SelectionLayoutState state;
    public final LayoutMeasurer measurer;

    public TextSelectionUpdater(SelectionLayoutState selectionLayoutState, LayoutMeasurer layoutMeasurer, int i) {
        this.selector = i;
        this.state = selectionLayoutState;
        this.measurer = layoutMeasurer;
    }

    @Override
    public final Object invoke(Object value) {
        int selector = this.selector;
        int width = 0;
        Measurer measurer = this.measurer;
        SelectionLayoutState state = this.state;
        LayoutElement layout = (LayoutElement) value;
        switch (selector) {
            case 0: {
                int height;
                // A null layout records a 0 by 0 size and stores null as the layout, which clears
                // the slot instead of keeping the old value.
                if (layout != null) {
                    width = measurer.measureWidth(layout);
                    height = measurer.measureHeight(layout);
                } else {
                    height = 0;
                }
                // Width and height are packed into one long before being wrapped; for example,
                // width 100 and height 40 become a single IntSize.
                long size = IntSize.pack(width, height);
                state.firstSize = new IntSize(size);
                state.firstLayout = layout;
                return Unit.INSTANCE;
            }
            default: {
                int height2;
                if (layout != null) {
                    width = measurer.measureWidth(layout);
                    height2 = measurer.measureHeight(layout);
                } else {
                    height2 = 0;
                }
                long size2 = IntSize.pack(width, height2);
                state.secondSize = new IntSize(size2);
                state.secondLayout = layout;
                return Unit.INSTANCE;
            }
        }
    }
}
