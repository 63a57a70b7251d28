package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.snackbar.Snackbar;

import de.melteza.mobilesecurity.changelog.view.ChangelogDialog;
import de.melteza.mobilesecurity.customview.MasterSwitchPreference;
import de.melteza.mobilesecurity.dashboard.view.DashboardFragment;
import de.melteza.mobilesecurity.launcher.legalagreement.view.EndUserLicenseAgreementDialog;
import de.melteza.mobilesecurity.license.deleteaccount.DeleteAccountFragment;
import de.melteza.mobilesecurity.migration.MigrationFragment;
import de.melteza.mobilesecurity.purchase.view.PurchaseFragment;
import de.melteza.mobilesecurity.settings.periodicscan.view.SubSettingsPeriodicScanFragment;
import de.melteza.mobilesecurity.settings.signatureupdate.view.SubSettingsSignatureUpdateFragment;
import de.melteza.protection.view.AppControlFragment;
import de.melteza.webprotection.protection.service.InterruptionDialogActivity;

import java.util.Iterator;
import java.util.Objects;

/**
 * Runs one of several unrelated click actions chosen by kind. The target must have the type that
 * the matching case casts to, or the click throws ClassCastException. Any kind above 24 or below 0
 * falls to the default case.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchingClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object selectedItem = this.target;
        switch (i) {
            case 0:
                SetupFragment setupFragment = (SetupFragment) selectedItem;
                Context contextRequireContext = setupFragment.requireContext();
                // requireContext throws if the fragment is detached, so the non-null check here
                // only restates that.
                AppControlHelper appControlHelper = new AppControlHelper((Context) Objects.requireNonNull(contextRequireContext));
                Object value = ConfigHolder.config.getValue();
                ServiceConfigAction configAction = new ServiceConfigAction(11, (ServiceConfig) value);
                AppControlRepository setupPreferences = (AppControlRepository) setupFragment.commonPreferences.getValue();
                Context contextRequireContext2 = setupFragment.requireContext();
                PasswordRecoveryInteractor interactor = new PasswordRecoveryInteractor(configAction, setupPreferences, appControlHelper, contextRequireContext2);
                SendPinRecoveryEmailRequest sendPinRecoveryEmailRequest = interactor.buildRequest();
                // A null request means no account could be found to send the recovery mail to, so
                // the user gets a message instead of a silent no-op.
                if (sendPinRecoveryEmailRequest != null) {
                    interactor.sendRequest(sendPinRecoveryEmailRequest, new CallbackDispatcher(11, setupFragment));
                    break;
                } else {
                    Snackbar.g(setupFragment.requireView(), R.string.appcontrol_pin_recovery_no_accounts_found_message).l();
                    break;
                }
            case 1:
                AppControlFragment appControlFragment = (AppControlFragment) selectedItem;
                // Navigation failures are logged and swallowed so that a click in the wrong state
                // cannot crash the screen.
                try {
                    FragmentNavigation.findNavController(appControlFragment).navigate(R.id.action_AppOverview_to_AppControl, null);
                    break;
                } catch (Exception e) {
                    AppLog.logErrorWithThrowable(LogCategory.APP_CONTROL, AppControlFragment.class, "Failed to navigate to app control setup", e);
                    break;
                }
            case 3:
                ((BasePermissionFragment) selectedItem).onPrimaryAction();
                break;
            case 5:
                ChangelogDialog changelogDialog = (ChangelogDialog) selectedItem;
                changelogDialog.i0(false, false);
                break;
            case 6:
                ActionViewHolder actionViewHolder = (ActionViewHolder) selectedItem;
                // The retry callback runs before navigating away from the error destination.
                actionViewHolder.onRetry.invoke();
                ViewNavigation.findNavController(actionViewHolder.rootView).navigate(R.id.action_Fehler_to_AppList, null);
                break;
            case 7:
                SearchField searchField = (SearchField) selectedItem;
                EditText editText = searchField.editText;
                // With no edit text attached, the click does nothing.
                if (editText != null) {
                    Editable text = editText.getText();
                    // If the clear button held focus, focus goes back to the field so typing can
                    // continue.
                    if (view.hasFocus()) {
                        searchField.editText.requestFocus();
                    }
                    if (text != null) {
                        text.clear();
                    }
                    // Runs after clearing so the icon reflects the now empty text.
                    searchField.refreshIconState();
                    break;
                }
                break;
            case 8:
                DashboardFragment dashboardFragment = (DashboardFragment) selectedItem;
                // During a scan the click only offers to cancel it. Otherwise it starts the report
                // job on the IO dispatcher and asks the view to retry.
                if (dashboardFragment.getPresenter().scanning) {
                    Context contextRequireContext3 = dashboardFragment.requireContext();
                    dashboardFragment.showCancelScanDialog(contextRequireContext3);
                    break;
                } else {
                    DashboardState presenter = dashboardFragment.getPresenter();
                    Context contextRequireContext4 = dashboardFragment.requireContext();
                    ScanReportScheduler scanReportScheduler = (ScanReportScheduler) presenter.scheduler;
                    CoroutineLauncher.launch(ScopeFactory.create(IoDispatcher.INSTANCE), null, null, new ScanReportJob(scanReportScheduler, contextRequireContext4, null), 3);
                    ChangelogView changelogView = (ChangelogView) presenter.view;
                    if (changelogView != null) {
                        changelogView.onRetry();
                        break;
                    }
                }
                break;
            case 9:
                ((WorkStatusFragment) selectedItem).queryWorkInfo();
                break;
            case 10:
                LayoutBinding layoutBinding = ((DeleteAccountFragment) selectedItem).accountDeleter;
                // An uninitialized presenter throws here, before any credentials are read.
                if (layoutBinding == null) {
                    PropertyChecks.throwUninitialized("presenter");
                    throw null;
                }
                AccountUseCase accountUseCase = (AccountUseCase) layoutBinding.useCase;
                IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                MainDispatcher mainDispatcher = MainDispatcherProvider.MAIN;
                AppControlRepository accountPreferences = (AppControlRepository) layoutBinding.preferences;
                String userName = accountPreferences.getUserName();
                String password = accountPreferences.getPassword();
                Context accountContext = (Context) layoutBinding.context;
                // The fallback string is sent as the version when no version name can be read.
                String versionName = new VersionNameReader(accountContext).read("No Version Name Found");
                accountUseCase.execute(ioDispatcher, mainDispatcher, new DeleteAccountRequest(userName, password, versionName), new ResultCallback(7, layoutBinding));
                break;
            case 11:
                ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) selectedItem;
                progressDialogFragment.onCancelClicked();
                break;
            case 12:
                EndUserLicenseAgreementDialog endUserLicenseAgreementDialog = (EndUserLicenseAgreementDialog) selectedItem;
                endUserLicenseAgreementDialog.i0(false, false);
                break;
            case 13:
                ActionSource actionSource = (ActionSource) selectedItem;
                ExpandableSection expandableSection = actionSource.section;
                // 8 is View.GONE and 0 is View.VISIBLE. Any state other than GONE, including
                // INVISIBLE, counts as shown and gets hidden.
                if (expandableSection.details.getVisibility() != 8) {
                    expandableSection.details.setVisibility(8);
                    break;
                } else {
                    expandableSection.details.setVisibility(0);
                    break;
                }
            case 14:
                InterruptionDialogActivity interruptionDialogActivity = (InterruptionDialogActivity) selectedItem;
                interruptionDialogActivity.finish();
                break;
            case 16:
                MasterSwitchPreference masterSwitchPreference = (MasterSwitchPreference) selectedItem;
                SwitchCompat switchCompat = masterSwitchPreference.switchView;
                // A disabled switch ignores clicks. A preference without a bound switch view still
                // toggles.
                if (switchCompat == null || switchCompat.isEnabled()) {
                    // The value is flipped first and shown at once on the switch.
                    boolean z = masterSwitchPreference.checked ^ true;
                    masterSwitchPreference.checked = z;
                    SwitchCompat switchCompat2 = masterSwitchPreference.switchView;
                    if (switchCompat2 != null) {
                        switchCompat2.setChecked(z);
                    }
                    boolean zF = masterSwitchPreference.f(masterSwitchPreference.checked);
                    boolean z2 = masterSwitchPreference.checked;
                    // When f returns false, the flip is undone and the switch shows the old value
                    // again. Only an accepted value reaches B.
                    if (!zF) {
                        masterSwitchPreference.checked = !z2;
                        SwitchCompat switchCompat3 = masterSwitchPreference.switchView;
                        if (switchCompat3 != null) {
                            switchCompat3.setChecked(masterSwitchPreference.checked);
                            break;
                        }
                    } else {
                        masterSwitchPreference.B(z2);
                        break;
                    }
                }
                break;
            case 17:
                MigrationFragment migrationFragment = (MigrationFragment) selectedItem;
                // Asks the system to uninstall the package named in the URI, then leaves this
                // screen.
                migrationFragment.startActivity(new Intent("android.intent.action.DELETE", Uri.parse("package:de.melteza.mobilesecurity")));
                FragmentNavigation.findNavController(migrationFragment).g();
                break;
            case 18:
                PasswordFieldHelper passwordFieldHelper = (PasswordFieldHelper) selectedItem;
                TextView textView = passwordFieldHelper.editText;
                if (textView != null) {
                    // The cursor position is saved because swapping the transformation method can
                    // move it. It is restored below. A value of -1 means there is no selection and
                    // is skipped.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordFieldHelper.editText;
                    boolean z3 = textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod);
                    TextView textView3 = passwordFieldHelper.editText;
                    if (z3) {
                        textView3.setTransformationMethod(null);
                    } else {
                        textView3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordFieldHelper.editText.setSelection(selectionEnd);
                    }
                    passwordFieldHelper.refreshIconState();
                    break;
                }
                break;
            case 19:
                Validator validator = ((PurchaseFragment) selectedItem).presenter;
                if (validator == null) {
                    PropertyChecks.throwUninitialized("presenter");
                    throw null;
                }
                // The preference defaults to false when missing, so without it the click tracks an
                // event and opens the purchase dialog instead of navigating up.
                if (((AppControlRepository) validator.preferences).getPreferences().getBoolean(PreferenceKey.APP_STORE_ALLOWED.getKey(), false)) {
                    PurchaseView purchaseView = (PurchaseView) validator.target;
                    if (purchaseView != null) {
                        purchaseView.navigateUp();
                        break;
                    }
                } else {
                    TrackerConfig trackerConfig = (TrackerConfig) validator.tracker;
                    MatomoTrackerWrapper.TrackingEvent trackingEvent = MatomoTrackerWrapper.TrackingEvent.PURCHASE_PLAY_STORE_LICENSE_WITH_MULTI_DEVICE_ACCOUNT;
                    new MatomoTrackerWrapper(trackerConfig.context, trackerConfig.debugOn, trackerConfig.settings.isTrackingEnabled()).trackEvent(trackingEvent, "", null);
                    PurchaseView purchaseView2 = (PurchaseView) validator.target;
                    if (purchaseView2 != null) {
                        purchaseView2.showPurchaseDialog();
                        break;
                    }
                }
                break;
            case 20:
                WatcherSettingsFragment watcherSettingsFragment = (WatcherSettingsFragment) selectedItem;
                BatteryStatus batteryStatus = (BatteryStatus) watcherSettingsFragment.settings.getValue();
                Intent batteryIntent = new Intent();
                // If the app is not yet exempt, it requests the exemption for its own package
                // through the package: URI. Otherwise it opens the system-wide list, where the
                // exemption can be changed.
                if (!batteryStatus.isIgnoringBatteryOptimizations()) {
                    batteryIntent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                    batteryIntent.setData(Uri.parse("package:" + batteryStatus.context.getPackageName()));
                } else {
                    batteryIntent.setAction("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                }
                watcherSettingsFragment.startActivity(batteryIntent);
                break;
            case 24:
                SubSettingsPeriodicScanFragment subSettingsPeriodicScanFragment = (SubSettingsPeriodicScanFragment) selectedItem;
                String title = subSettingsPeriodicScanFragment.getString(R.string.settings_scansettings_choose_duration);
                String message = subSettingsPeriodicScanFragment.getString(R.string.settings_scansettings_choose_duration_dialog_summary);
                // The last interval whose value matches the stored scan interval wins. If none
                // match, the picker starts at 0.
                Iterator iterator = SubSettingsPeriodicScanFragment.IntervalEntries.entries.iterator();
                int initialValue = 0;
                while (iterator.hasNext()) {
                    NumberPickerDialog.Interval interval = (NumberPickerDialog.Interval) iterator.next();
                    if (interval.getActionCenterValue() == subSettingsPeriodicScanFragment.getScanPreferences().getScanInterval()) {
                        initialValue = interval.getValue();
                    }
                }
                NumberPickerDialog numberPickerDialog = new NumberPickerDialog();
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("message", message);
                bundle.putInt("initialValue", initialValue);
                // The picker range 0 to 4 must stay in step with the entries in IntervalEntries.
                bundle.putInt("minValue", 0);
                bundle.putInt("maxValue", 4);
                numberPickerDialog.setArguments(bundle);
                // The fragment gets the chosen value through the listener.
                numberPickerDialog.listener = subSettingsPeriodicScanFragment;
                numberPickerDialog.m0(subSettingsPeriodicScanFragment.requireActivity().getSupportFragmentManager(), NumberPickerDialog.class.getName());
                break;
            default:
                SubSettingsSignatureUpdateFragment subSettingsSignatureUpdateFragment = (SubSettingsSignatureUpdateFragment) selectedItem;
                subSettingsSignatureUpdateFragment.showIntervalPicker(null);
                break;
        }
    }
}
