/*
 * Describes one selection handle, start or end, and works out from the offsets in its TextLayout2
 * whether the selection has crossed.
 */
package unnamed;

public final class SelectionHandleLayout {
  public final boolean isStartHandle;
  public final TextLayout2 handleInfo;

  public final SelectionState startHandle;

  public SelectionHandleLayout(boolean isStartHandle, SelectionState startHandle, TextLayout2 handleInfoOffset) {
    this.isStartHandle = isStartHandle;
    this.startHandle = startHandle;
    this.handleInfo = handleInfoOffset;
  }

  public final CrossingState getCrossState() {
    int startCharacter = handleInfo.startOffset;
    int endCharacter = handleInfo.endOffset;
    // If start is less than end the result is NOT_CROSSED, if start is greater it is CROSSED, and
    // if they are equal it is COLLAPSED. For example, offsets 5 and 2 give CROSSED.
    return startCharacter < endCharacter ? CrossingState.NOT_CROSSED : (startCharacter > endCharacter ? CrossingState.CROSSED : CrossingState.COLLAPSED);
  }

  @Override
  public final String toString() {
    CrossingState crossingState = getCrossState();
    return "SingleSelectionLayout(isStartHandle=" + isStartHandle + ", crossed=" + crossingState + ", info=\n\t" + handleInfo + ")";
  }
}
