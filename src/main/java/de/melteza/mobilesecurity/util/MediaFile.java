/*
 * Deletes a file through the Android media store instead of File.delete. delete first registers
 * the path in the image table, then removes rows with that path from the image, video and generic
 * file tables. It finally reports whether the file is gone from disk.
 */
package de.melteza.mobilesecurity.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class MediaFile {
private final File file;
private final ContentResolver contentResolver;
private final Uri filesUri;

public MediaFile(ContentResolver cr, File file) {
	super();
	this.file = file;
	this.contentResolver = cr;
	this.filesUri = MediaStore.Files.getContentUri("external");
}

public boolean delete() {
	// A file that does not exist already counts as deleted, so true is returned.
	if (file.exists()) {
		if (file.isDirectory()) {
			String[] fileList = file.list();
			// A null listing is treated like an empty one, and the deletion goes ahead.
			if (fileList != null) {
				final int N = fileList.length;
				if (N > 0) {
					// non-empty directories are not deleted
					return false;
				}
			}
		}
		final String where = MediaStore.Images.Media.DATA + "=?";
		final String[] selectionArgs = new String[] { file.getAbsolutePath() };
		if (file.exists()){
			// insert the file into the media store, then delete it through the media store
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
			// The insert ensures that a row exists for the path, so the deletes below have a
			// matching row to remove; a failure in one delete is logged and the next table is
			// still tried.
			contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,values);
			try {
				this.contentResolver
						.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
								where, selectionArgs);
			} catch (Exception e) {
				MyLog.e(e);
			}
			try {
				this.contentResolver
						.delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
								where, selectionArgs);
			} catch (Exception e) {
				MyLog.e(e);
			}
			try {
				this.contentResolver.delete(filesUri, where, selectionArgs);
			} catch (Exception e) {
				MyLog.e(e);
			}
		}
		// Success is judged only by whether the file is gone, not by the row counts the deletes
		// return.
		if (file.exists()) {
			return false;
		}
	}
	return true;
}

public File getFile() {
	return file;
}
}
