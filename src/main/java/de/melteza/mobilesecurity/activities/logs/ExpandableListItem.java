/*
 * Holds the expansion state of one list item: a flag, a collapsed height, and an expanded height
 * that stays -1 until a layout reports its measured height through onSizeChanged.
 */
package de.melteza.mobilesecurity.activities.logs;

public class ExpandableListItem implements OnSizeChangedListener {
	private int collapsedHeight;
	private boolean expanded;
	private int expandedHeight;

	public ExpandableListItem(int collapsedHeight) {
		this.collapsedHeight = collapsedHeight;
		this.expanded = false;
		// -1 means the height is not yet measured. ExpandingLayout.onMeasure only caps heights
		// above zero, so this value leaves the measure spec unchanged.
		this.expandedHeight = -1;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public int getCollapsedHeight() {
		return collapsedHeight;
	}

	public void setCollapsedHeight(int collapsedHeight) {
		this.collapsedHeight = collapsedHeight;
	}

	public int getExpandedHeight() {
		return expandedHeight;
	}

	public void setExpandedHeight(int expandedHeight) {
		this.expandedHeight = expandedHeight;
	}

	@Override
	public void onSizeChanged(int height) {
		// ExpandingLayout.onSizeChanged calls this, so the item keeps the last height its layout
		// was given.
		setExpandedHeight(height);
	}

}
