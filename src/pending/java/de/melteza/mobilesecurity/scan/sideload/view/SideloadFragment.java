/*
 * Scans a single file that arrives as a URI. When the view is created, the fragment parses the URI
 * from its arguments, resolves a file path, builds a side-load ScanRequest and gives it to a
 * SideloadPresenterImpl. The presenter calls back through the ScanServiceHost methods: bind the
 * scanner service, update the ScanButton, open the results or the file, and schedule cleanup. When
 * the service connects, its callback builds a ScanConfig from preferences, databases and
 * notification helpers and hands it back to the presenter. The filePath field, set when the
 * request is built, is what openFile and the CleanerWorker jobs later act on.
 */
package de.melteza.mobilesecurity.scan.sideload.view;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import butterknife.BindView;
import butterknife.ButterKnife;

import core.ui.base.BaseFragment;

import de.melteza.androidscan.GDataScanService;
import de.melteza.androidscan.ScanEnvironment;
import de.melteza.androidscan.ScanRequest;
import de.melteza.androidscan.ScannerService;
import de.melteza.antitheft.history.repository.db.AntiTheftDataBase;
import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.data.repository.InfectionRepository;
import de.melteza.mobilesecurity.exception.ListenerTypeException;
import de.melteza.mobilesecurity.notification.NotificationHelper;
import de.melteza.mobilesecurity.persistence.database.AppRoomDatabase;
import de.melteza.mobilesecurity.persistence.database.InfectionDao;
import de.melteza.mobilesecurity.registration.RegistrationState;
import de.melteza.mobilesecurity.registration.permission.PermissionRequest;
import de.melteza.mobilesecurity.scan.results.view.ScanResultActivity;
import de.melteza.mobilesecurity.scan.scanbutton.ScanButton;
import de.melteza.mobilesecurity.scan.sideload.cleaner.CleanerWorker;
import de.melteza.mobilesecurity.scanner.CleanupPolicy;
import de.melteza.mobilesecurity.scanner.InfectionRepositoryAdapter;
import de.melteza.mobilesecurity.scanner.ScanConfig;
import de.melteza.mobilesecurity.scanner.ScanDeviceInfo;
import de.melteza.mobilesecurity.scanner.ScanEngineSelector;
import de.melteza.mobilesecurity.scanner.ScanPreferences;
import de.melteza.mobilesecurity.settings.AppSettings;
import de.melteza.mobilesecurity.ui.NavigationCallbacks;
import de.melteza.mobilesecurity.util.FileOpener;
import de.melteza.mobilesecurity.util.FileUtils;
import de.melteza.scan.ScanType;
import de.melteza.scan.enums.EngineType;

import java.io.File;
import java.util.concurrent.TimeUnit;

import shared.core.logging.Logger;
import shared.core.logging.category.LogCategory;
import shared.core.storage.scan.ScanDirectorySelector;

public class SideloadFragment extends BaseFragment implements ScanServiceHost, RegistrationState {

    /**
     * This is the key in the arguments Bundle under which newInstance stores the URI string and
     * onCreateView reads it back.
     */
    private static final String ARG_INTENT_URI_STRING = "argIntentUriString";

    /**
     * ButterKnife.bind in onCreateView sets this field, so it is null until the view exists.
     */
    @BindView(R.id.btn_scan)
    ScanButton scanButton;

    /**
     * Created in onCreate. startScanFromUri and the service connection callbacks both use it.
     */
    SideloadPresenter scanPresenter;
    /**
     * Passed to ScanEngineSelector to choose the engine and to ScanConfig, and created in onCreate
     * before any request is built.
     */
    private AppSettings scanHelper;
    /**
     * Set only in bindScanService, and unbindScanService passes the same object back to
     * unbindService.
     */
    private ServiceConnection scanServiceConnection;
    /**
     * Set in onAttach. startScan uses it to reach the hosting activity.
     */
    private NavigationCallbacks host;

    /**
     * createScanRequest sets this field, so openFile and the cleanup scheduling depend on a
     * request having been built first.
     */
    private String filePath;

    /**
     * Takes a copy of the current path under the key FILE_PATH_TO_CLEAN_UP_SIDELOAD, so a job
     * already queued keeps the path it was given.
     */
    private Data buildCleanupInputData() {
        Data.Builder builder = new Data.Builder();
        builder.putString("FILE_PATH_TO_CLEAN_UP_SIDELOAD", filePath);

        return builder.build();
    }

    /**
     * Throws IllegalStateException when the fragment is not attached. It records the resolved path
     * in filePath as a side effect.
     */
    private ScanRequest createScanRequest(Uri uri) {
        final Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Could not start sideload scan, because context was null");
        }

        filePath = FileUtils.getPath(context, uri);
        // TextUtils.isEmpty treats null and an empty string alike, so the fallback also covers a
        // null result from getPath.
        if (TextUtils.isEmpty(filePath)) {
            filePath = FileUtils.getFallbackPath(context, uri);
        }

        ScanType scanType = ScanType.SIDE_LOAD_SCAN;
        EngineType scanEngineType = new ScanEngineSelector().select(scanHelper);

        ScanEnvironment scanEnvironment = new ScanEnvironment(context);
        // The request takes the opposite of the environment's static flag: a static environment
        // gives false here.
        boolean isDynamicScanType = !scanEnvironment.isStaticScanType();

        return new ScanRequest(scanEngineType, scanType, filePath, isDynamicScanType);
    }

    /**
     * Fragment arguments survive recreation, so the URI string is kept across configuration
     * changes.
     */
    public static SideloadFragment newInstance(String uriString) {
        SideloadFragment sideloadFragment = new SideloadFragment();

        Bundle bundle = new Bundle();
        bundle.putString(ARG_INTENT_URI_STRING, uriString);

        sideloadFragment.setArguments(bundle);

        return sideloadFragment;
    }

    /**
     * Enqueues a one-time CleanerWorker with the file path as input and the tag
     * TAG_CLEAN_SIDELOAD. It passes delay with TimeUnit.MINUTES to the builder, then logs the path
     * and the work ID.
     */
    private void scheduleCleanup(WorkManager workManager, int delay) {
        Data inputData = buildCleanupInputData();

        WorkRequest workRequest = new OneTimeWorkRequest.Builder(CleanerWorker.class)
                .setInputData(inputData)
                .f(delay, TimeUnit.MINUTES)
                .addTag("TAG_CLEAN_SIDELOAD")
                .build();

        workManager.enqueue(workRequest);

        Logger.info("New sideloaded apk clean up scheduled for: " + filePath + " with work ID: " + workRequest.a(), LogCategory.SCAN, getClass().getName());
    }

    private void startScanFromUri(String stringUri) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        Uri uri = Uri.parse(stringUri);

        if (TextUtils.isEmpty(uri.getScheme())) {
            return;
        }

        // Building the request also fills filePath, which later steps use.
        ScanRequest scanRequest = createScanRequest(uri);

        scanPresenter.requestScan(activity, scanRequest);
    }

    /**
     * Must come after bindScanService, because the connection it passes is the one that method
     * stored.
     */
    @Override
    public void unbindScanService() {
        Context context = getActivity();
        if (context == null) {
            return;
        }

        context.unbindService(scanServiceConnection);
    }

    @Override
    public void openScanResults() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, ScanResultActivity.class);
        context.startActivity(intent);
    }

    /**
     * Builds a connection whose callbacks pass the scanner to the presenter, then starts and binds
     * the service.
     */
    @Override
    public void bindScanService(Class<?> serviceClass) {
        Context context = getActivity();
        if (context == null) {
            return;
        }

        scanServiceConnection = new ServiceConnection() {
            ScannerService scannerService;

            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // The binder is cast to GDataScanService.ScanBinder, so serviceClass must be a
                // service that returns that binder.
                GDataScanService.ScanBinder scanBinder = (GDataScanService.ScanBinder) binder;
                scannerService = scanBinder.getService();

                Logger.debug(scannerService.getClass().getSimpleName() + " connected",
                        getClass().getName());

                // requireContext throws if the fragment has been detached by the time the
                // connection arrives.
                Context context = requireContext();
                File baseDir = FileUtils.BASE_DIR;
                ScanPreferences scanPreferences = new ScanPreferences(context);
                ScanDirectorySelector scanDirectorySelector = new ScanDirectorySelector(context);
                boolean isCleanupEnabledInSettings = scanPreferences.isCleanupEnabled();
                InfectionDao infectionDao = AppRoomDatabase.getInstance(context).infectionDao();
                InfectionRepository repository = new InfectionRepository(infectionDao);
                InfectionRepositoryAdapter infectionRepositoryAdapter = new InfectionRepositoryAdapter(repository);
                NotificationHelper notificationHelper = NotificationHelper.getInstance(context);
                ScanDeviceInfo scanDeviceInfo = new ScanDeviceInfo(context, notificationHelper);

                CleanupPolicy cleanupPolicy = new CleanupPolicy(baseDir, isCleanupEnabledInSettings);
                // Every dependency of a scan is gathered here, so the presenter gets a complete
                // ScanConfig only once the service is ready.
                ScanConfig scanConfig = new ScanConfig(scannerService, scanDeviceInfo, infectionRepositoryAdapter, cleanupPolicy, scanDirectorySelector, AntiTheftDataBase.Companion.getInstance(context), scanPreferences, scanHelper);

                scanPresenter.onScannerConnected(context, scanConfig);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Android calls this only when a live connection is lost, so scannerService was
                // set in onServiceConnected before this runs.
                Logger.debug(scannerService.getClass().getSimpleName() + " disconnected",
                        getClass().getName());

                scanPresenter.onScannerDisconnected();
                scannerService = null;
            }
        };

        Intent serviceIntent = new Intent(context, serviceClass);
        // Starting the service before binding keeps it running on its own after the fragment
        // unbinds.
        context.startService(serviceIntent);
        context.bindService(serviceIntent, scanServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void closeScreen() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.finish();
    }

    /**
     * Passes this fragment as the RegistrationState so that the host can handle the permission
     * request.
     */
    @Override
    public void startScan(PermissionRequest permissionRequest) {
        host.onScanResult(permissionRequest, this);
    }

    /**
     * The parameter is the text itself, and it is passed straight to the button.
     */
    @Override
    public void setButtonText(String stringResId) {
        scanButton.setText(stringResId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails early with ListenerTypeException when the activity cannot take navigation
        // callbacks, since startScan depends on host.
        if (!(context instanceof NavigationCallbacks)) {
            throw new ListenerTypeException(context, NavigationCallbacks.class);
        }
        host = (NavigationCallbacks) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter and the settings must exist before onCreateView starts a scan, and
        // onCreate runs first.
        scanPresenter = new SideloadPresenterImpl(this);
        scanHelper = new AppSettings(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scan_sideload, container, false);

        // The button is bound before the scan request goes out, so that setProgress and
        // setButtonText have a view to write to.
        ButterKnife.bind(this, view);

        Bundle arguments = getArguments();
        if (arguments != null) {
            String stringUri = arguments.getString(ARG_INTENT_URI_STRING);
            // Arguments are kept, so every time the view is created, including after recreation, a
            // scan is requested again.
            if (!TextUtils.isEmpty(stringUri)) {
                startScanFromUri(stringUri);
            }
        }

        return view;
    }

    /**
     * If the file is deletable, schedules a 30-minute cleanup, then opens the file with
     * FileOpener.
     */
    @Override
    public void openFile() {
        if (FileUtils.isDeletable(filePath)) {
            scheduleCleanup(WorkManager.getInstance(requireContext()), 30);
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        File file = new File(filePath);
        Uri fileUri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(context, "de.melteza.mobilesecurity.provider", file);
        } else {
            fileUri = Uri.fromFile(file);
        }

        Intent opener = new Intent();
        FileOpener.open(context, opener, fileUri);
    }

    @Override
    public void setProgress(float progress) {
        scanButton.setProgress(progress);
    }

    /**
     * The presenter is told only when an infection was found.
     */
    @Override
    public void onPostScanAction(Context context, boolean infectionFound, int wareTypesFound) {
        if (infectionFound) {
            scanPresenter.onInfectionFound(context);
        }
    }

    /**
     * Uses the same cleanup as openFile, but after 2 minutes instead of 30.
     */
    @Override
    public void scheduleShortCleanup() {
        if (FileUtils.isDeletable(filePath)) {
            scheduleCleanup(WorkManager.getInstance(requireContext()), 2);
        }
    }
}
