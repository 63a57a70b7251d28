package de.melteza.mobilesecurity.activities.filter;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Loads the contact photos of the visible rows (first to last) into the fragment's bitmap cache off
 * the main thread, then redraws the list. index is the scroll page that asked for them; a newer page
 * makes an older task's result stale, and it then leaves the list alone.
 */
final class ConnectClickListener extends AsyncTask<Void, Void, Boolean> {
	private final ContactSelectionFragment fragment;
	private final int first;
	private final int last;
	private final int index;

	ConnectClickListener(ContactSelectionFragment fragment, int first, int last, int index) {
		this.fragment = fragment;
		this.first = first;
		this.last = last;
		this.index = index;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		boolean loaded = false;
		if (fragment.getActivity() == null || fragment.adapter == null) {
			return false;
		}
		for (int position = Math.max(first, 0); position < last && position < fragment.adapter.getCount(); position++) {
			String number = fragment.adapter.getItem(position).getDisplayNumber();
			if (number != null && !fragment.bitmapCache.containsKey(number)) {
				Bitmap photo = ContactSelectionFragment.loadImage(fragment.getActivity(), number);
				if (photo != null) {
					fragment.bitmapCache.put(number, photo);
					loaded = true;
				}
			}
		}
		return loaded;
	}

	@Override
	protected void onPostExecute(Boolean loaded) {
		if (loaded && index == fragment.imageLoadPage && fragment.adapter != null) {
			fragment.adapter.notifyDataSetChanged();
		}
	}
}
