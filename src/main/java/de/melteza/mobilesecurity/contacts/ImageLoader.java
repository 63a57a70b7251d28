/*
 * A low-priority thread loads contact photos off the UI thread. loadImage answers from its caches
 * or queues a request, run decodes the queued photos, and each result is recorded and posted to
 * the adapter on the UI thread.
 */
package de.melteza.mobilesecurity.contacts;

import android.graphics.drawable.Drawable;

import de.melteza.mobilesecurity.util.CacheMap;

import java.util.HashSet;
import java.util.Set;
import java.util.Stack;

class ImageLoader extends Thread {

	final ContactAdapter adapter;

	CacheMap<Integer, Drawable> mLoadedPictures = new CacheMap<Integer, Drawable>(50);
	/**
	 * Requests are popped from the top, so the most recently queued row is loaded first.
	 */
	Stack<ImageEntry> mData = new Stack<ImageEntry>();
	/**
	 * Ids known to have no photo, so they are never queued again.
	 */
	Set<Integer> mEmptyImages = new HashSet<Integer>();
	boolean mIsCanceled = false;

	public ImageLoader(ContactAdapter adapter) {
		super();
		this.adapter = adapter;
		setPriority(Thread.MIN_PRIORITY);
	}

	public synchronized boolean isCanceled() {
		return mIsCanceled;
	}

	public synchronized void cancel() {
		mIsCanceled = true;
	}

	/**
	 * Returns null only when the request is queued now or was already queued.
	 */
	synchronized Drawable loadImage(Integer origin, ContactItem item) {
		if (mLoadedPictures.containsKey(origin)) {
			return mLoadedPictures.get(origin);
		}
		if (mEmptyImages.contains(origin)) {
			return adapter.m_defaulContactPicture;
		}

		ImageEntry value = new ImageEntry(this, origin, item);
		if (!mData.contains(value)) {
			mData.add(value);
		}
		return null;
	}

	@Override
	public void run() {
		// Cancellation is checked once per pass, so the thread ends after at most the current load
		// or one 500 ms sleep.
		while (!isCanceled()) {
			if (mData.empty()) {
				sleep();
			} else {
				ImageEntry entry = mData.pop();
				if (entry != null) {
					final Drawable drawable = entry.second.getPhoto();
					final Integer integer = entry.first;
					addDrawable(integer, drawable);
				}
			}
		}
	}

	private synchronized void addDrawable(final Integer integer, final Drawable drawable) {
		if (drawable == null) {
			mEmptyImages.add(integer);
		} else {
			mLoadedPictures.put(integer, drawable);
		}

		adapter.mActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				adapter.imageLoaded(integer, drawable);
			}
		});
	}

	private void sleep() {
		try {
			Thread.sleep(500, 0);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
