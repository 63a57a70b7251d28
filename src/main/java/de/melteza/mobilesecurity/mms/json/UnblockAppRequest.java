/*
 * Builds a request listing apps whose unblock requests are queued in mdmrequests. flagItemsToSend
 * moves matching rows from status 0 to 4, the constructor reads the status-4 rows, and flagSuccess
 * sets them to 1 with a sent timestamp, so the calls must run in that order. For each row, every
 * launcher or home activity of the package yields one item per signing signature. Each item
 * carries the label, version, a 32x32 Base64 PNG icon, queued date, size and signature hash.
 */
package de.melteza.mobilesecurity.mms.json;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.mms.json.base.requestunblockapp.Item;
import de.melteza.mobilesecurity.mms.json.base.requestunblockapp.PutRequest;
import de.melteza.mobilesecurity.util.MyDate;
import de.melteza.mobilesecurity.util.MyLog;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UnblockAppRequest extends PutRequest {

	/**
	 * Shared by every instance, this holds the value fetchAppSize returns after its wait; it
	 * starts at -1.
	 */
	static volatile Integer appSize = -1;

	public UnblockAppRequest(Context appContext) {
		super();

		SQLiteDatabase db = DatabaseHelper.getDatabase(appContext, getClass().getName());
		List<Item> items = new ArrayList<Item>();
		// After the loop, this holds only the last row's profile.
		String profil = "";

		PackageManager pacman = appContext.getPackageManager();
		String[] iterateCategories = { Intent.CATEGORY_LAUNCHER, Intent.CATEGORY_HOME };

		// Uses the same type, status and action filter as flagSuccess, so exactly the rows read
		// here are marked sent.
		String sql = "SELECT profile, identifier, queued FROM mdmrequests WHERE type = '2' AND status = 4 AND action = '63';";
		Cursor c = db.rawQuery(sql, new String[0]);

		if (c != null) {
			Date queuedTimestamp;
			while (c.moveToNext()) {
				queuedTimestamp = null;
				profil = c.getString(c.getColumnIndex("profile"));
				String identifier = c.getString(c.getColumnIndex("identifier"));
				// A null profile becomes id 0, and a non-numeric profile throws
				// NumberFormatException.
				Integer profileId = profil == null ? 0 : Integer.parseInt(profil);
				try {
					// When the date fails to parse, queuedTimestamp stays null for that row's
					// items.
					queuedTimestamp = MyDate.fromString(c.getString(c.getColumnIndex("queued")));
				} catch (ParseException e1) {
					MyLog.d("Parsing date failed: [" + c.getString(c.getColumnIndex("queued")) + "].");
				}
				try {
					PackageInfo packageInfo = pacman.getPackageInfo(identifier, 0);

					// Both categories are queried, so an app with a launcher and a home activity
					// produces items for each.
					for (String iterateCategory : iterateCategories) {
						Intent queryIntent = new Intent(Intent.ACTION_MAIN, null)
								.addCategory(iterateCategory);
						queryIntent.setPackage(packageInfo.applicationInfo.packageName);

						for (ResolveInfo ri : pacman.queryIntentActivities(queryIntent, 0)) {
							Drawable icon = ri.loadIcon(pacman);
							Bitmap bitmap;

							if (icon instanceof BitmapDrawable) {
								bitmap = ((BitmapDrawable) icon).getBitmap();
							} else {
								// A drawable that is not a bitmap is drawn into an ARGB bitmap at
								// its intrinsic size.
								bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(),
										icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
								Canvas canvas = new Canvas(bitmap);
								icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
								icon.draw(canvas);
							}

							// Icons of any other size are rescaled, for example 48x48 down to
							// 32x32.
							if (bitmap.getWidth() != 32 || bitmap.getHeight() != 32) {
								Bitmap rBm = Bitmap.createScaledBitmap(bitmap, 32, 32, true);
								bitmap = rBm;
							}

							ByteArrayOutputStream stream = new ByteArrayOutputStream();
							// PNG is lossless, so the quality value of 100 has no effect on the
							// output.
							bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
							byte[] byteArray = stream.toByteArray();

							String string64 = Base64.encodeToString(byteArray, Base64.NO_WRAP);

							// Signatures are read from the package of the resolved activity.
							PackageInfo packageInfoSignCheck = appContext.getPackageManager()
									.getPackageInfo(ri.activityInfo.packageName, PackageManager.GET_SIGNATURES);
							Signature[] signatures = packageInfoSignCheck.signatures;
							// Each signature adds one item and calls fetchAppSize again, which
							// blocks until the worker signals.
							for (Signature sig : signatures) {
								items.add(new Item().withProfileId(profileId)
										.withIdentifier(c.getString(c.getColumnIndex("identifier")))
										.withName(
												packageInfo.applicationInfo.loadLabel(pacman)
														.toString()).withVersion(packageInfo.versionName)
										.withPngIcon(string64).withDate(queuedTimestamp)
										.withSize(fetchAppSize(appContext, ri.activityInfo.packageName))
										.withHashCode(sig.hashCode()));
							}
						}
					}
				} catch (PackageManager.NameNotFoundException e) {
					// If the package is not installed, the whole row is skipped.
					MyLog.d("Error while retrieving package info for app unlockThePhone request: " + e);
				}
			}
			// The cursor and database are closed only inside the null check.
			c.close();
			DatabaseHelper.close(getClass().getName());
		}

		withItems(items);
	}

	public static void flagItemsToSend(Context context) {
		SQLiteDatabase db = DatabaseHelper.getDatabase(context, "UAR.flagItemsToSend");
		String sql = "UPDATE mdmrequests SET status = 4 WHERE type = '2' AND status = 0 AND action = '63';";
		db.execSQL(sql);
		DatabaseHelper.close("UAR.flagItemsToSend");

	}

	public static void flagSuccess(Context context) {
		SQLiteDatabase db = DatabaseHelper.getDatabase(context, "UAR.flagSuccess");
		String sql = "UPDATE mdmrequests SET status = 1,  sent = current_timestamp WHERE type = '2' AND status = 4 AND action = '63';";
		db.execSQL(sql);
		DatabaseHelper.close("UAR.flagSuccess");
	}

	// starts a worker thread that stores the size in appSize and wakes this object up
	private Integer fetchAppSize(Context ctx, String packageNameToGetSizeFrom) {

		Thread appSizeThread = new AppSizeThread(this, ctx, packageNameToGetSizeFrom);
		// notify needs this monitor, so a worker started while the lock is held can only wake this
		// thread once wait has released the lock.
		synchronized (this) {
			try {
				appSizeThread.start();
				this.wait();
			} catch (InterruptedException e) {
				// On interrupt, the method returns whatever appSize holds at that moment.
				MyLog.d("Wait failed: " + e.getMessage());
			}

		}

		return UnblockAppRequest.appSize;
	}

}
