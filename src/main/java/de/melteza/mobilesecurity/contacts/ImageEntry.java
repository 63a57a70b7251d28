/*
 * Pairs a contact id with its ContactItem as a queue entry for ImageLoader. Equality looks only at
 * the id, so a second request for the same id counts as already queued.
 */
package de.melteza.mobilesecurity.contacts;

import android.util.Pair;

class ImageEntry extends Pair<Integer, ContactItem> {

	final ImageLoader loader;

	ImageEntry(ImageLoader loader, Integer first, ContactItem second) {
		super(first, second);
		this.loader = loader;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof ImageEntry) {
			ImageEntry other = (ImageEntry) o;
			return other.first.equals(first);
		}
		return false;
	}
}
