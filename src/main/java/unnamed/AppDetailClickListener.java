/*
 * A click handler for the app detail screen, where the integer code chosen at construction picks
 * one of six behaviours. The codes cover a device-admin warning snackbar, registering the shown
 * app or asking for its PIN, the system uninstall dialog, device admin settings, navigation to
 * setup, and the app's system details page. Two snackbar actions create a new listener with code 3
 * or 4, so one click can lead to another behaviour of this class. Each branch reads the package
 * name fresh from the fragment's binding rather than storing it.
 */
package unnamed;

import de.melteza.mobilesecurity.R;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import androidx.navigation.fragment.NavHostFragment;

import de.melteza.AppControlPreferences;
import de.melteza.protection.database.b2c.AppControlDatabase;
import de.melteza.view.detailview.AppDetailFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class AppDetailClickListener implements View.OnClickListener {
    // Selects which of the detail screen's click behaviours onClick performs.
    public final int action;
    public final AppDetailFragment fragment;

    public AppDetailClickListener(AppDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 4 have their own branch; any other value, such as 5, falls to the default and
        // opens the system app details page.
        switch (this.action) {
            case 0:
                final AppDetailFragment appDetailFragment = this.fragment;
                // Warns that the app is a device admin; the snackbar's action reuses this class
                // with code 3 to open the admin settings.
                Snackbar snackbar = Snackbar.make(appDetailFragment.requireView(), appDetailFragment.getString(R.string.app_detail_device_admin), Snackbar.LENGTH_LONG);
                snackbar.setBackgroundTint(view.getContext().getColor(R.color.app_detail_snackbar));
                snackbar.setTextColor(view.getContext().getColor(R.color.snackbar_action));
                snackbar.setAction(appDetailFragment.getString(R.string.app_detail_device_admin_settings), new AppDetailClickListener(appDetailFragment, 3));
                snackbar.show();
                break;
            case 1:
                AppDetailFragment appDetailFragment2 = this.fragment;
                // An app already in the list goes to the PIN dialog. If the binding is gone,
                // String.valueOf turns the null CharSequence into the text "null".
                if (appDetailFragment2.isListed()) {
                    String packageName = String.valueOf(appDetailFragment2.getBinding() != null ? appDetailFragment2.getBinding().packageNameText.getText() : null);
                    appDetailFragment2.showPinDialog(packageName, String.valueOf(appDetailFragment2.getBinding() != null ? appDetailFragment2.getBinding().appName.getText() : null), null);
                } else if (((AppControlPreferences) appDetailFragment2.getFeatureFlags().getValue()).isEnabled()) {
                    // Resolves the lazily injected manager before the app gets registered.
                    appDetailFragment2.getAppInfoLoader().getValue();
                    AppControlDatabase database = (AppControlDatabase) appDetailFragment2.getDatabase().getValue();
                    String packageName = String.valueOf(appDetailFragment2.getBinding() != null ? appDetailFragment2.getBinding().packageNameText.getText() : null);
                    // The new entry starts with its second flag false.
                    final ProtectedAppInfo protectedAppInfo = new ProtectedAppInfo(packageName, false);
                    try {
                        // runBlocking holds the calling thread, here the click's thread, until the
                        // DAO insert finishes. An interruption is rethrown unchecked as
                        // IllegalStateException, so the listed flag below is set only after a
                        // completed insert.
                        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> database.getAppControlDao().insert(protectedAppInfo, continuation));
                    } catch (InterruptedException e) {
                        throw new IllegalStateException(e);
                    }
                    // Marking the fragment as listed before refreshing the button sends the next
                    // click on it to the PIN dialog branch.
                    appDetailFragment2.setListed(true);
                    appDetailFragment2.updateRegisterButton();
                } else {
                    // With the feature not enabled, nothing is stored, and the snackbar's action
                    // builds a code 4 listener that opens the setup screen.
                    final Snackbar snackbar2 = Snackbar.make(appDetailFragment2.requireView(), appDetailFragment2.getString(R.string.app_detail_not_set_up), Snackbar.LENGTH_LONG);
                    snackbar2.setBackgroundTint(view.getContext().getColor(R.color.app_detail_snackbar));
                    snackbar2.setTextColor(view.getContext().getColor(R.color.snackbar_action));
                    snackbar2.setAction(appDetailFragment2.getString(R.string.app_detail_set_up), new AppDetailClickListener(appDetailFragment2, 4));
                    snackbar2.show();
                }
                break;
            case 2:
                // A package: URI with the DELETE action asks the system to show its uninstall
                // prompt for that app.
                Uri packageUri = Uri.fromParts("package", String.valueOf(this.fragment.getBinding() != null ? this.fragment.getBinding().packageNameText.getText() : null), null);
                Context context = this.fragment.requireActivity();
                Intent intent = new Intent("android.intent.action.DELETE");
                intent.setData(packageUri);
                context.startActivity(intent);
                break;
            case 3:
                // Tries three targets in turn: the device admin screen by explicit component, then
                // security settings, then general settings. The last start is not caught, so if it
                // fails the exception leaves onClick.
                try {
                    Intent intent2 = new Intent();
                    intent2.setComponent(new ComponentName("com.android.settings", "com.android.settings.DeviceAdminSettings"));
                    this.fragment.startActivity(intent2);
                } catch (Exception e) {
                    AppLog.logDebugWithThrowable(LogCategory.APP_CONTROL, AppDetailFragment.class, "Could not open device admin settings directly.", e);
                    try {
                        this.fragment.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
                    } catch (Exception e1) {
                        AppLog.logDebugWithThrowable(LogCategory.APP_CONTROL, AppDetailFragment.class, "Could not open security settings for managing device admin.", e1);
                        this.fragment.startActivity(new Intent("android.settings.SETTINGS"));
                    }
                }
                break;
            case 4:
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_appDetailFragment_to_CVSetupFragment, null);
                break;
            default:
                Intent appInfo = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri packageUri2 = Uri.fromParts("package", String.valueOf(this.fragment.getBinding() != null ? this.fragment.getBinding().packageNameText.getText() : null), null);
                appInfo.setData(packageUri2);
                this.fragment.requireActivity().startActivity(appInfo);
                break;
        }
    }
}
