/*
 * Handles two preference events on the advanced support screen. A toggle replaces the global log
 * output with a file logger built from the new on/off value and the log file path. A click exports
 * the log only when a stored allow flag is set or a separate helper package is installed. The log
 * file is encrypted with the embedded public key, exposed through a FileProvider URI and offered
 * through a send chooser, and each app that resolves the send intent is granted URI access. When
 * neither condition holds, a short snackbar is shown instead.
 */
package unnamed;

import de.melteza.mobilesecurity.R;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.preference.Preference;

import com.google.android.material.snackbar.Snackbar;

import de.melteza.mobile.crypto.FileEncryptor;
import de.melteza.mobilesecurity.information.advancedlogging.AdvancedLogOptions;
import de.melteza.mobilesecurity.information.advancedlogging.view.SubInformationAdvancedSupportFragment;
import de.melteza.mobilesecurity.update.InternalFileProvider;

import java.io.File;
import java.util.List;

import javax.crypto.Cipher;

public final class LogExportPreferenceHandler implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener
{
	/**
	 * The public key the support log is encrypted for (as SubInformationAdvancedSupportPresenter
	 * gives it); only the holder of its private key reads an export.
	 */
	static final String ENCRYPTION_PUBLIC_KEY_STRING =
		"MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAskvvK7rLmjg2xO2d1OmiiLvRGfBYgDokqn7Wy5B43+dnUK2qbUEl+Y2GPLW/jE5e/Oys6IN2vgT+4LyIlhcdbW477gpae7gfG18I1LYKx3D7mqGQYbmUuTSqcUs7E1y5Jm4jbCWzBe7COAhINcgskYMVR+RyLI7wpLb9yT1QTSM8N4VN2bpbwxjkgl7QgPAe8oLQroAof/4NWaD3XxWvFim3BdY59WBI7klkRPVqStJ4+6sbgk3BJn1yTElgKpKYOxIvvIn7DRfEYBqcxsu8HN5onujkNkPw7kn64ht6xyExXGIX/D87BeiDrM9pmxzZdWZN/c1d21tE34WKvwG2fwIDAQAB";

	public final SubInformationAdvancedSupportFragment fragment;

	public LogExportPreferenceHandler(SubInformationAdvancedSupportFragment subInformationAdvancedSupportFragment)
	{
		this.fragment = subInformationAdvancedSupportFragment;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object bool)
	{
		// The new value must be a Boolean: null fails on getClass and any other type fails the
		// cast. Returning true lets the preference store the new value.
		bool.getClass();
		var isActivated = (Boolean) bool;
		var logFiles = AdvancedLogOptions.INSTANCE;
		Context context = fragment.requireContext();
		context.getClass();
		logFiles.getClass();

		// Each change builds a fresh logger on the same log file that the export below encrypts.
		LogOutput.configure(FileLoggerFactory.createFileLogger(isActivated, AdvancedLogOptions.getLogFile(context)));

		return true;
	}

	@Override
	public boolean onPreferenceClick(Preference preference)
	{
		var activity = fragment;

		boolean isDebugMode = false;

		// getContext is null when the fragment is detached; then the helper check is skipped and
		// isDebugMode stays false.
		Context context = activity.getContext();
		if (context != null)
		{
			var packageManager = context.getPackageManager();
			packageManager.getClass();
			new ResourceProvider();

			PackageInfo app;
			try
			{
				// API 33 and later take the flags object, while older releases take the int
				// overload. A missing package throws and is caught, so it counts as not installed.
				app = Build.VERSION.SDK_INT >= 33 ?
					  packageManager.getPackageInfo("de.melteza.setdebugmode", PackageManager.PackageInfoFlags.of(0)) :
					  packageManager.getPackageInfo("de.melteza.setdebugmode", 0);
			} catch (Exception ignored) { app = null; }

			isDebugMode = app != null;
		}

		boolean showDebugRequired = true;

		PreferencesHolder preferencesHolder = activity.preferences;
		// With no preferences holder or no stored value, the allow flag reads as false.
		if (preferencesHolder != null && preferencesHolder.preferences.getBoolean(preferencesHolder.context.getString(R.string.KEY_EXPORT_LOG_ALLOWED), false))
			showDebugRequired = false;

		if (!showDebugRequired || isDebugMode)
		{
			Context sendIntentContext = activity.requireContext();
			sendIntentContext.getClass();

			SubInformationAdvancedSupportFragment supportFragment = activity;

			AdvancedLogOptions.INSTANCE.getClass();
			File plainLogFile = AdvancedLogOptions.getLogFile(sendIntentContext);

			File encryptedLogFile = AdvancedLogOptions.getEncryptedLogFile(sendIntentContext);

			try
			{
				// On failure nothing is shared: the error is logged, an info dialog is shown, and
				// the click still counts as handled.
				FileEncryptor.INSTANCE.encryptFile(plainLogFile, encryptedLogFile, ENCRYPTION_PUBLIC_KEY_STRING, Cipher.ENCRYPT_MODE);
			} catch (Exception e)
			{
				AppLog.logErrorWithThrowable(LogCategory.STORAGE, LogExportPreferenceHandler.class, "Could not encrypt log.", e);
				supportFragment.showInfoDialog();

				return true;
			}

			Context sendIntentContext2 = activity.requireContext();
			sendIntentContext2.getClass();

			File fileToSend = AdvancedLogOptions.getEncryptedLogFile(sendIntentContext2);

			int DEFAULT_FLAGS = 3; // Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
			// FileProvider builds a content URI for the encrypted file under the given authority,
			// which must match a declared provider whose paths cover that file.
			Uri shareUri = FileProvider.getUriForFile(sendIntentContext2, "de.melteza.mobilesecurity.internal-provider", fileToSend);
			shareUri.getClass();

			Intent sendIntent = new Intent("android.intent.action.SEND");
			sendIntent.setType("text/plain");

			sendIntent.putExtra("android.intent.extra.STREAM", shareUri);
			sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			sendIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

			// Grant URI access to every app that can handle the share intent
			PackageManager packageManager2 = sendIntentContext2.getPackageManager();
			List<ResolveInfo> resolvedIntentInfos;
			if (Build.VERSION.SDK_INT >= 33)
                resolvedIntentInfos = packageManager2.queryIntentActivities(sendIntent, PackageManager.ResolveInfoFlags.of(0x10000));
            else resolvedIntentInfos = packageManager2.queryIntentActivities(sendIntent, 0x10000);

			resolvedIntentInfos.getClass();
			// Each package that can answer the send intent gets an explicit read and write grant;
			// a failed grant is logged and the loop moves on to the next package.
			for (ResolveInfo it : resolvedIntentInfos)
			{
				String packageName = it.activityInfo.packageName;

				String fileUriString = String.valueOf(shareUri);

				AppLog.logDebug(LogCategory.STORAGE, InternalFileProvider.class, "Granting package " + packageName + " to temporary access internal content " + fileUriString);
				try
				{
					sendIntentContext2.grantUriPermission(packageName, shareUri, DEFAULT_FLAGS);
				}
				catch (Exception e)
				{
					String fileUriString2 = String.valueOf(shareUri);
					AppLog.logError(LogCategory.STORAGE, InternalFileProvider.class, "Could not provide " + packageName + " temporary access to internal content " + fileUriString2);
				}
			}

			try
			{
				String title = sendIntentContext2.getString(R.string.information_chooser_title_send_log);
				sendIntentContext2.startActivity(Intent.createChooser(sendIntent, title));
			}
			catch (Exception e)
			{
				// Starting the chooser can fail, for instance when no activity handles it; that
				// case is logged and shown as the same info dialog.
				AppLog.logErrorWithThrowable(LogCategory.STORAGE, LogExportPreferenceHandler.class, "Could not send log export intent.", e);
				supportFragment.showInfoDialog();
			}

			return true;
		}

		View activityRequiredView = activity.requireView();

		// Neither the allow flag nor the helper package is present, so the export is refused with
		// a short snackbar.
		Snackbar value = Snackbar.make(activityRequiredView, 2132017234, Snackbar.LENGTH_SHORT);
		value.show();

		return true;
	}
}
