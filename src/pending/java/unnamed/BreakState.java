package unnamed;

public final class BreakState {

    public float scale;

    public StreamController.Task alignment;

    public int position;

    public int lineCount;

    public boolean visible;

    /** Index after the last visible item when {@code original} is set, otherwise the index before the first one. */
    public static int adjacentIndex(ListLayoutInfo layoutInfo, boolean original) {
        // The result can be -1 when the first visible item is index 0, or one past the last item.
        return original ? CollectionUtils2.last(layoutInfo.getVisibleItemsInfo()).getIndex() + 1 : CollectionUtils2.first(layoutInfo.getVisibleItemsInfo()).getIndex() - 1;
    }
}
