package de.melteza.mobilesecurity.mdm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.melteza.ikaruswrapper.IkarusWrapperPreferences;
import de.melteza.kmpLib_mobileRemoteServices.repository.RemoteRepository;
import de.melteza.mobile.encryptedpreferences.SecurePreferences;
import de.melteza.mobilesecurity.business.RemotePreferences;
import de.melteza.mobilesecurity.mdm.report.RemoteServiceHandler;
import de.melteza.mobilesecurity.mdm.worker.PhishingPageBlockedWorker;
import de.melteza.mobilesecurity.mdm.worker.ScanReportWorker;
import de.melteza.mobilesecurity.mdm.worker.SendDeviceInfoWorker;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.mms.ManagementServiceStandIn;

/**
 * The device management workers run against the management service stand-in, reached through
 * RemotePreferences' server address; each gets what the graph gives it (RemoteServiceHandler over
 * RemoteRepository at that address, the preference stores).
 */
@RunWith(RobolectricTestRunner.class)
public class MdmWorkersTest {
    private static final String ACCESS_KEY = "access-key-1";

    private Application app;
    private ManagementServiceStandIn service;
    private SecurePreferences securePreferences;

    @Before
    public void register() throws Exception {
        app = RuntimeEnvironment.getApplication();
        service = ManagementServiceStandIn.start();
        service.addAccessKey(ACCESS_KEY);
        securePreferences = new SecurePreferences(app);
        securePreferences.getPreferences().edit().putString("APP_KEY", ACCESS_KEY)
                .putString("FIREBASE_TOKEN", "push-token-1").commit();
    }

    private RemoteServiceHandler handler() {
        return new RemoteServiceHandler(new RemoteRepository(new RemotePreferences(app).getMdmServerUrl()), securePreferences);
    }

    private ManagementServiceStandIn.Request awaitRequest(String path) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ManagementServiceStandIn.Request request = service.last(path);
            if (request != null) {
                return request;
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void sendDeviceInfoWorkerSendsTheDeviceAndPushToken() throws Exception {
        SendDeviceInfoWorker worker = TestListenableWorkerBuilder.from(app, SendDeviceInfoWorker.class).build();
        worker.securePreferences = securePreferences;
        worker.ikarusWrapperPreferences = new IkarusWrapperPreferences(app);
        worker.remoteServiceHandler = handler();

        assertEquals(ListenableWorker.Result.success(), worker.doWork());

        ManagementServiceStandIn.Request request = awaitRequest("/client/deviceInfo");
        assertNotNull(request);
        assertEquals("mdm.vendor.example", request.host);
        assertEquals("Bearer " + ACCESS_KEY, request.authorization);
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        assertEquals("push-token-1", body.get("registrationId").getAsString());
        assertEquals("ms2UpdateFromMS1", body.getAsJsonObject("clientInfo").get("version").getAsString());
    }

    @Test
    public void unreadableScanReportFailsWithoutSending() throws Exception {
        ScanReportWorker worker = TestListenableWorkerBuilder.from(app, ScanReportWorker.class)
                .setInputData(new Data.Builder().putString(ScanReportWorker.KEY_SCAN_REPORT, "{not json").build()).build();
        worker.remoteServiceHandler = handler();

        assertEquals(ListenableWorker.Result.failure(), worker.doWork());
        assertTrue(service.requests().isEmpty());
    }

    @Test
    public void phishingReportIsNotRetriedWhenTheServiceRejectsIt() throws Exception {
        service.reject("/client/report/phishingsiteblocked", 500);
        PhishingPageBlockedWorker worker = TestListenableWorkerBuilder.from(app, PhishingPageBlockedWorker.class)
                .setInputData(new Data.Builder().putString("KEY_URL", "https://login.example/signin").build()).build();
        worker.remoteServiceHandler = handler();

        // The worker hands the report over and succeeds; the rejected send is only logged.
        assertEquals(ListenableWorker.Result.success(), worker.doWork());
        ManagementServiceStandIn.Request request = awaitRequest("/client/report/phishingsiteblocked");
        assertNotNull(request);
        assertEquals("https://login.example/signin", JsonParser.parseString(request.body).getAsJsonObject().get("url").getAsString());
    }

    @Test
    public void phishingReportIsRetriedWhenTheServiceCannotBeReached() throws Exception {
        PhishingPageBlockedWorker worker = TestListenableWorkerBuilder.from(app, PhishingPageBlockedWorker.class)
                .setInputData(new Data.Builder().putString("KEY_URL", "https://login.example/signin").build()).build();
        worker.remoteServiceHandler = new RemoteServiceHandler(new RemoteRepository("http://127.0.0.1:1"), securePreferences);

        assertEquals(ListenableWorker.Result.retry(), worker.doWork());
    }

    @Test
    public void nothingIsSentWithoutAnAccessKey() throws Exception {
        securePreferences.getPreferences().edit().remove("APP_KEY").commit();
        SendDeviceInfoWorker worker = TestListenableWorkerBuilder.from(app, SendDeviceInfoWorker.class).build();
        worker.securePreferences = securePreferences;
        worker.ikarusWrapperPreferences = new IkarusWrapperPreferences(app);
        worker.remoteServiceHandler = handler();

        assertEquals(ListenableWorker.Result.success(), worker.doWork());
        Thread.sleep(500);
        assertNull(service.last("/client/deviceInfo"));
    }
}
