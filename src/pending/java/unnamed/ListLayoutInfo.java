/*
 * Describes a list's viewport offsets, item count and visible items; implementers must provide
 * these four, while the other properties default to zero, or Vertical for orientation.
 */
package unnamed;

import java.util.List;

public interface ListLayoutInfo {
    int getViewportStartOffset();
    int getViewportEndOffset();
    int getTotalItemsCount();
    List<ListItemInfo> getVisibleItemsInfo();

    default long getSnapshotId() {
        return 0;
    }

    default AlignmentSpec getOrientation() {
        return AlignmentSpec.Vertical;
    }

    default int getBeforeContentPadding() {
        return 0;
    }

    default int getAfterContentPadding() {
        return 0;
    }

    default int getMainAxisSpacing() {
        return 0;
    }
}
