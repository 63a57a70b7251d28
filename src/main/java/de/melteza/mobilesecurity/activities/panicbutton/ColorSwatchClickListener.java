package de.melteza.mobilesecurity.activities.panicbutton;

import android.view.View;

/** A colour circle of the configuration: it becomes the profile's colour and is ringed. */
final class ColorSwatchClickListener implements View.OnClickListener {
	private final WidgetConfigFragment fragment;
	private final int index;

	ColorSwatchClickListener(WidgetConfigFragment fragment, int index) {
		this.fragment = fragment;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		fragment.selectedColor = index;
		fragment.unselectOthers();
		fragment.highlightSelectedColor(v);
	}
}
