package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import de.melteza.mobile.encryptedpreferences.AccountState;
import de.melteza.mobile.encryptedpreferences.SecurePreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.UpdateManagerServer;

/** The login with an account against the update-manager stand-in, through AccountLoginHandler. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginHandlerTest {

    /** Records what the login reports, in order. */
    static final class Recorder implements AuthCallback {
        final List<String> events = new ArrayList<>();

        @Override
        public void onStart() {
            events.add("start");
        }

        @Override
        public void onSuccess() {
            events.add("success");
        }

        @Override
        public void onError(int errorCode, String manageDevicesUrl) {
            events.add("error " + errorCode + " '" + manageDevicesUrl + "'");
        }

        /** Runs the main looper until the login has answered. */
        List<String> await() throws InterruptedException {
            long end = System.currentTimeMillis() + 30000;
            while (events.size() < 2 && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            return events;
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        UpdateManagerServer.start();
    }

    @org.junit.Before
    public void freshAccountStore() {
        SecurePreferences.instance = null;
    }

    @After
    public void reset() {
        UpdateManagerServer.clear();
        EndpointHolder.endpoints = new ApiEndpoints();
    }

    private static AccountLoginHandler loginHandler() {
        Application app = RuntimeEnvironment.getApplication();
        return new AccountLoginHandler(
                new AppInfo(app.getPackageName(), "25.10.11", "25.10.11"),
                new DeviceIdProvider(app.getContentResolver()),
                SecurePreferences.getInstance(app),
                new AuthClientHolder());
    }

    @Test
    public void goodCredentialsReachSuccess() throws Exception {
        UpdateManagerServer.addAccount("erika@example.org", "s3cret");
        Recorder recorder = new Recorder();

        loginHandler().login("erika@example.org", "s3cret", recorder);

        assertEquals(List.of("start", "success"), recorder.await());
        // The account as the dashboard and settings read it.
        SecurePreferences account = SecurePreferences.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("erika@example.org", account.getUsername());
        assertEquals("s3cret", account.getPassword());
        assertEquals(AccountState.REGISTERED, account.getAccountState());
    }

    @Test
    public void wrongPasswordGivesInvalidLogin() throws Exception {
        UpdateManagerServer.addAccount("erika@example.org", "s3cret");
        int logins = UpdateManagerServer.logins();
        Recorder recorder = new Recorder();

        loginHandler().login("erika@example.org", "wrong", recorder);

        assertEquals(List.of("start", "error 5703 ''"), recorder.await());
        // The server's refusal, not a failed transport (which the code reports as 5703 too).
        assertEquals(logins + 1, UpdateManagerServer.logins());
    }

    @Test
    public void emptyFieldGivesInvalidLoginWithoutRequest() {
        int logins = UpdateManagerServer.logins();
        Recorder recorder = new Recorder();

        loginHandler().login("erika@example.org", "", recorder);

        assertEquals(List.of("error 5703 ''"), recorder.events);
        assertEquals(logins, UpdateManagerServer.logins());
    }

    @Test
    public void unknownHostGivesNoConnection() throws Exception {
        // A region whose update-manager pool has no address.
        EndpointHolder.endpoints = new ApiEndpoints("norda");
        Recorder recorder = new Recorder();

        loginHandler().login("erika@example.org", "s3cret", recorder);

        assertEquals(List.of("start", "error -203 ''"), recorder.await());
    }
}
