/*
 * Builds the InfectionListener for one of seventeen numbered injection targets, or for a fallback
 * target, chosen by the integer kind fixed at construction. Each ComponentFactory instance is
 * bound to one AppModule and one kind, so a caller needs one factory per target type and later
 * calls create with the object to be served. create checks the object's runtime type by casting
 * it. It then constructs one of several injector or holder classes around the shared AppModule,
 * passing an integer or helper object that differs per kind.
 */
package unnamed;

import de.melteza.mobilesecurity.WatcherService;
import de.melteza.mobilesecurity.mdm.worker.RequestSettingsWorker;
import de.melteza.mobilesecurity.mdm.worker.ScanReportWorker;
import de.melteza.mobilesecurity.mdm.worker.SendDeviceInfoWorker;
import de.melteza.mobilesecurity.mdm.worker.SendSettingsWorker;
import de.melteza.mobilesecurity.mdm.worker.WatchDogWorker;
import de.melteza.mobilesecurity.navigation.RootActivity;
import de.melteza.mobilesecurity.receiver.RestartServiceReceiver;
import de.melteza.mobilesecurity.scan.signatures.SignaturesUpdateWorker;
import de.melteza.mobilesecurity.settings.account.view.SubSettingsAccountFragment;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlPINFragment;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlRecoveryEmailFragment;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlSecurityQuestionFragment;
import de.melteza.mobilesecurity.settings.main.view.SettingsFragment;
import de.melteza.mobilesecurity.settings.periodicscan.view.SubSettingsPeriodicScanFragment;
import de.melteza.mobilesecurity.settings.scantype.view.SubSettingsScanTypeFragment;
import de.melteza.mobilesecurity.settings.signatureupdate.view.SubSettingsSignatureUpdateFragment;

/**
 * Implements InfectionListener.Factory so that the stored kind selects, inside create, which
 * listener type is returned; the factory holds no other state.
 */
public final class ComponentFactory implements InfectionListener.Factory {
    /**
     * Selector for the switch in create: values 0 to 16 pick a specific branch, and every other
     * value, including negatives, falls into the default WatcherService branch.
     */
    public final int kind;
    /**
     * Shared module passed unchanged into every listener that create builds.
     */
    public final AppModule injector;

    public ComponentFactory(AppModule appModule, int i) {
        this.kind = i;
        this.injector = appModule;
    }

    /**
     * Returns a new listener on every call, with nothing cached. The cast in each branch makes an
     * argument of the wrong type fail at once with ClassCastException, while null passes the cast.
     */
    @Override
    public final InfectionListener create(Object obj) {
        int i = this.kind;
        AppModule appModule = this.injector;
        // Example: a factory built with kind 4 and given a SendDeviceInfoWorker returns new
        // WorkerInjector(appModule, 6); given any other non-null type it throws ClassCastException
        // before constructing anything.
        switch (i) {
            case 0:
                RequestSettingsWorker requestSettingsWorker = (RequestSettingsWorker) obj;
                return new WorkerInjector(appModule, 5);
            case 1:
                RestartServiceReceiver restartServiceReceiver = (RestartServiceReceiver) obj;
                return new ComponentInjector(appModule, 5);
            case 2:
                RootActivity rootActivity = (RootActivity) obj;
                return new DefaultInjector(appModule, 6);
            case 3:
                ScanReportWorker scanReportWorker = (ScanReportWorker) obj;
                return new ScopedInjector(appModule, 6);
            case 4:
                SendDeviceInfoWorker sendDeviceInfoWorker = (SendDeviceInfoWorker) obj;
                return new WorkerInjector(appModule, 6);
            case 5:
                SendSettingsWorker sendSettingsWorker = (SendSettingsWorker) obj;
                return new ComponentInjector(appModule, 6);
            case 6:
                SettingsFragment settingsFragment = (SettingsFragment) obj;
                return new DefaultInjector(appModule, new RectUtils());
            // Cases 7 and 9 differ from the rest: the cast argument itself goes into the holder
            // constructor, together with a fresh helper object and a fixed integer.
            case 7:
                return new TypedHolder(appModule, new ModeOption(2), (WatcherSettingsFragment) obj, 12);
            case 8:
                SignaturesUpdateWorker signaturesUpdateWorker = (SignaturesUpdateWorker) obj;
                return new ScopedInjector(appModule, 7);
            case 9:
                return new MultiTypeHolder(appModule, new RectUtils(), (SubSettingsAccountFragment) obj, 13);
            case 10:
                SubSettingsAppControlPINFragment subSettingsAppControlPINFragment = (SubSettingsAppControlPINFragment) obj;
                return new WorkerInjector(appModule, 7);
            case 11:
                SubSettingsAppControlRecoveryEmailFragment subSettingsAppControlRecoveryEmailFragment = (SubSettingsAppControlRecoveryEmailFragment) obj;
                return new ComponentInjector(appModule, 7);
            case 12:
                SubSettingsAppControlSecurityQuestionFragment subSettingsAppControlSecurityQuestionFragment = (SubSettingsAppControlSecurityQuestionFragment) obj;
                return new DefaultInjector(appModule, 8);
            case 13:
                SubSettingsPeriodicScanFragment subSettingsPeriodicScanFragment = (SubSettingsPeriodicScanFragment) obj;
                return new ScopedInjector(appModule, 8);
            case 14:
                SubSettingsScanTypeFragment subSettingsScanTypeFragment = (SubSettingsScanTypeFragment) obj;
                return new WorkerInjector(appModule, 8);
            case 15:
                SubSettingsSignatureUpdateFragment subSettingsSignatureUpdateFragment = (SubSettingsSignatureUpdateFragment) obj;
                return new ComponentInjector(appModule, 8);
            case 16:
                WatchDogWorker watchDogWorker = (WatchDogWorker) obj;
                return new DefaultInjector(appModule, 9);
            // Any kind outside 0 to 16 lands here, so an unexpected kind is treated as the
            // WatcherService target rather than rejected.
            default:
                WatcherService watcherService = (WatcherService) obj;
                return new ScopedInjector(appModule, 9);
        }
    }
}
