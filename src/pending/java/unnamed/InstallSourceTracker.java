/*
 * Reads the app's own package info when built. On each sendDeferred call it asks the package
 * manager which package installed the app. It then passes that result, together with the holder
 * and retry policy, into a DeferredTrackingTask.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class InstallSourceTracker
{
	public static final String TAG = TrackerRegistry.tag(InstallSourceTracker.class);

	public final MatomoTracker        settings;
	public final SharedPreferences    preferences;
	public final PackageManager       packageManager;
	public final PackageInfo          packageInfo;
	public final boolean              isOwnPackage;

	public String installerPackage;

	public final Object lock;

	public InstallSourceTracker(MatomoTracker instance) throws PackageManager.NameNotFoundException
	{
		Context context = instance.registry.context;
		PackageInfo info;
		// If looking up its own package throws, the error is logged and rethrown, so construction
		// fails.
		try { info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0); }
		catch (PackageManager.NameNotFoundException e)
		{
			TaggedLogger.forTag(TAG).error(e);
			Errors.rethrow(e);
			throw null;
		}

		this.lock    = new Object();
		this.settings = instance;

		this.preferences    = instance.getPreferences();
		this.packageManager = instance.registry.context.getPackageManager();
		this.packageInfo    = info;
		this.isOwnPackage   = packageInfo.packageName.equals(context.getPackageName());
	}

	public final void sendDeferred(ValueHolder2 holder, RetryPolicy retryPolicy)
	{
		boolean fromGooglePlay = false;
		if (isOwnPackage)
		{
			var installer = packageManager.getInstallerPackageName(packageInfo.packageName);
			// The installer name may be null; calling equals on the literal keeps that case false.
			if ("com.android.vending".equals(installer))
				fromGooglePlay = true;
		}

		if (fromGooglePlay)
			TaggedLogger.forTag(TAG).debug("Google Play is install source, deferring tracking.");

		// Play installs run the task on a new thread; all others run it on the calling thread.
		var thread = new Thread(new DeferredTrackingTask(this, fromGooglePlay, holder, retryPolicy));
		if (!fromGooglePlay)
			thread.run();
		else
			thread.start();
	}
}
