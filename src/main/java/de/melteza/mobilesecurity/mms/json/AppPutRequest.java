/*
 * Collects every installed app that has a launcher or home activity and turns each such activity
 * into upload items. For each activity it builds a label, a short package/class identifier, the
 * version, a size, and a 32x32 PNG icon encoded as Base64, then adds one item per signing
 * certificate. The size comes from a helper thread through getAppSize, which hands the value back
 * in the static result field. The finished list is handed to the superclass with withItems.
 */
package de.melteza.mobilesecurity.mms.json;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import de.melteza.mobilesecurity.mms.json.base.app.Item;
import de.melteza.mobilesecurity.mms.json.base.app.PutRequest;
import de.melteza.mobilesecurity.util.MyLog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class AppPutRequest extends PutRequest {

	/**
	 * Shared by every instance and by the size thread. It starts at -1 and keeps the last stored
	 * size between calls.
	 */
	static volatile Integer result = -1;

	public AppPutRequest(final Context pContext) {
		ArrayList<Item> itemList = new ArrayList<Item>();
		PackageManager pm = pContext.getPackageManager();
		for (PackageInfo m_packageInfo : pm.getInstalledPackages(0)) {
			// Each package is queried under both categories, so an app that is both launcher and
			// home yields items twice.
			for (String categorie : new String[] { Intent.CATEGORY_LAUNCHER, Intent.CATEGORY_HOME }) {
				Intent intent = new Intent(Intent.ACTION_MAIN, null).addCategory(categorie);
				intent.setPackage(m_packageInfo.applicationInfo.packageName);
				for (ResolveInfo resolveInfo : pm.queryIntentActivities(intent, 0)) {
					String m_appLaunchName = resolveInfo.loadLabel(pm).toString();
					String m_appLaunchPackage = resolveInfo.activityInfo.packageName;
					String m_appLaunchClass = resolveInfo.activityInfo.name;
					// Strips the package prefix from the class name. Example: package
					// com.example.app with class com.example.app.Main becomes
					// com.example.app/.Main. Package x.y with class de.melteza.mobilesecurity.Main
					// becomes x.y/de.melteza.mobilesecurity.Main, which the second replace
					// shortens to x.y/.Main.
					String m_appDescriptor = (m_appLaunchPackage + "/" + m_appLaunchClass.replace(
							m_appLaunchPackage, "")).replace("/de.melteza.mobilesecurity.", "/.");
					Integer m_appSize = getAppSize(pContext, m_appLaunchPackage);

					Drawable drawableIcon = resolveInfo.loadIcon(pm);
					Bitmap bitmapIcon;

					if (drawableIcon instanceof BitmapDrawable) {
						bitmapIcon = ((BitmapDrawable) drawableIcon).getBitmap();
					} else {
						// Drawables that are not bitmaps are rendered at their intrinsic size onto
						// an ARGB canvas.
						bitmapIcon = Bitmap.createBitmap(drawableIcon.getIntrinsicWidth(), drawableIcon.getIntrinsicHeight(),
								Bitmap.Config.ARGB_8888);
						Canvas canvas = new Canvas(bitmapIcon);
						drawableIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
						drawableIcon.draw(canvas);
					}
					// The icon is scaled only when it is not already exactly 32x32.
					if (!(bitmapIcon.getWidth() == 32 && bitmapIcon.getHeight() == 32)) {
						bitmapIcon = Bitmap.createScaledBitmap(bitmapIcon, 32, 32, true);
					}
					ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
					bitmapIcon.compress(Bitmap.CompressFormat.PNG, 100, bytearrayoutputstream);
					// PNG is lossless, so the quality value 100 has no effect. NO_WRAP keeps the
					// Base64 text on one line.
					final String m_appIcon = Base64.encodeToString(bytearrayoutputstream.toByteArray(), Base64.NO_WRAP);

					PackageManager tempPm = pContext.getPackageManager();
					try {
						Signature[] signList = tempPm.getPackageInfo(resolveInfo.activityInfo.packageName, PackageManager.GET_SIGNATURES).signatures;
						String appVersion = pContext.getPackageManager().getPackageInfo(resolveInfo.activityInfo.packageName, 0).versionName;
						// One item per signature, told apart only by the certificate hashCode.
						for (Signature cert : signList) {
							itemList.add(new Item().withName(m_appLaunchName).withIdentifier(m_appDescriptor).withVersion(appVersion).withSize(m_appSize).withHashCode(cert.hashCode()).withPngIcon(m_appIcon));
						}
					} catch (PackageManager.NameNotFoundException e) {
						// If the package cannot be found, no items are added for this activity.
						MyLog.d("Error while retrieving data for app put request: " + e.getStackTrace());
					}
				}
			}
		}
		withItems(itemList);
	}

	// Starts the size lookup thread and waits until it has stored the size in result.
	private Integer getAppSize(final Context pContext, final String m_appLaunchPackage) {
		Thread t = new ConnectClickListener(this, pContext, m_appLaunchPackage);

		// wait() needs the monitor of this object. The thread is started while the monitor is
		// held, so a notify on this object cannot arrive before the wait begins. If the wait is
		// interrupted, the stale value in result is returned.
		synchronized (this) {
			try {
				t.start();
				wait();
			} catch (InterruptedException e) {
				MyLog.d("Wait failed: " + e.getMessage());
			}
		}

		return result;
	}
}
