package de.melteza.mobilesecurity.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import de.melteza.mobile.encryptedpreferences.AccountState;
import de.melteza.mobile.encryptedpreferences.SecurePreferences;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.UpdateManagerServer;
import unnamed.ApiEndpoints;
import unnamed.DeviceIdProvider;
import unnamed.ExternalAccountApi;

/**
 * The licence check as WorkManager runs it from its schedules, against the update-manager stand-in,
 * which refuses every licence check: the worker gets what the graph gives it (a WorkerFactory stands
 * in for the graph's injection here).
 */
@RunWith(RobolectricTestRunner.class)
public class LicenseCheckWorkerTest {
    private Application app;
    private SecurePreferences preferences;

    @BeforeClass
    public static void startServer() throws Exception {
        UpdateManagerServer.start();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        preferences = SecurePreferences.getInstance(app);
        // An account that was registered when it logged in.
        UpdateManagerServer.addAccount("erika@example.org", "s3cret");
        preferences.getPreferences().edit().putString("USERNAME", "erika@example.org")
                .putString("PASSWORD", "s3cret").commit();
        preferences.setAccountState(AccountState.REGISTERED);
        preferences.setLoginLimit(new Date(System.currentTimeMillis() + 90L * 86400000L));
        Configuration configuration = new Configuration.Builder()
                .setExecutor(new SynchronousExecutor())
                .setWorkerFactory(new InjectingFactory())
                .build();
        WorkManagerTestInitHelper.initializeTestWorkManager(app, configuration);
    }

    /** Creates the licence check worker with the members the graph injects. */
    static final class InjectingFactory extends WorkerFactory {
        @Override
        public ListenableWorker createWorker(Context context, String className, WorkerParameters parameters) {
            LicenseCheckWorker worker = new LicenseCheckWorker(context, parameters);
            worker.licenseService = new DeviceIdProvider(context.getContentResolver());
            worker.licenseStore = new Retrofit.Builder().baseUrl("https://localhost/")
                    .addConverterFactory(GsonConverterFactory.create()).build().create(ExternalAccountApi.class);
            worker.licenseClient = new ApiEndpoints("europ");
            worker.commonPreferences = SecurePreferences.getInstance(context);
            return worker;
        }
    }

    private WorkInfo awaitRun(UUID id, WorkInfo.State... ends) throws Exception {
        for (int i = 0; i < 300; i++) {
            WorkInfo info = WorkManager.getInstance(app).getWorkInfoById(id).get();
            for (WorkInfo.State end : ends) {
                if (info.getState() == end) {
                    return info;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("the licence check did not end");
    }

    @Test
    public void instantCheckIsRefusedAndTheAccountExpires() throws Exception {
        int before = UpdateManagerServer.licenceChecks();
        LicenseCheckWorker.WorkScheduler.scheduleInstantCheck(ExistingWorkPolicy.REPLACE, app);
        List<WorkInfo> queued = WorkManager.getInstance(app).getWorkInfosForUniqueWork("INSTANT_WORK_TAG_LICENSE_CHECK").get();
        UUID id = queued.get(0).getId();
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(app);
        assertNotNull(driver);
        driver.setAllConstraintsMet(id);

        WorkInfo info = awaitRun(id, WorkInfo.State.FAILED, WorkInfo.State.SUCCEEDED);
        assertEquals(WorkInfo.State.FAILED, info.getState());
        assertEquals(5725, info.getOutputData().getInt("ServerStatus", 0));
        assertEquals(before + 1, UpdateManagerServer.licenceChecks());
        // A refusal without a date ends the licence the day before.
        assertEquals(AccountState.EXPIRED, preferences.getAccountState());
        assertTrue(preferences.expiryDate().before(new Date()));
    }

    @Test
    public void dailyCheckRunsTheSameRefusedCheck() throws Exception {
        int before = UpdateManagerServer.licenceChecks();
        LicenseCheckWorker.WorkScheduler.schedulePeriodicCheck(ExistingPeriodicWorkPolicy.KEEP, app);
        List<WorkInfo> queued = WorkManager.getInstance(app).getWorkInfosForUniqueWork("PERIODIC_WORK_TAG_LICENSE_CHECK").get();
        assertEquals(1, queued.size());
        UUID id = queued.get(0).getId();
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(app);
        driver.setInitialDelayMet(id);
        driver.setAllConstraintsMet(id);

        // A periodic check that fails waits for its next period.
        for (int i = 0; i < 300 && preferences.getAccountState() != AccountState.EXPIRED; i++) {
            Thread.sleep(100);
        }
        assertEquals(before + 1, UpdateManagerServer.licenceChecks());
        assertEquals(AccountState.EXPIRED, preferences.getAccountState());
    }
}
