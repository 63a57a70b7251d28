package de.melteza.mobilesecurity.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import de.melteza.mobile.encryptedpreferences.AccountState;
import de.melteza.mobile.encryptedpreferences.SecurePreferences;
import de.melteza.mobilesecurity.purchase.billing.InAppBilling;
import de.melteza.mobilesecurity.purchase.billing.InAppBillingResult;
import de.melteza.mobilesecurity.purchase.view.PurchaseOption;
import de.melteza.mobilesecurity.purchase.view.PurchasePlansContract;
import de.melteza.mobilesecurity.purchase.view.PurchasePlansPresenter;
import de.melteza.um.protobuf.UpLogin;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.UpdateManagerServer;
import stubs.billing.PlayStoreBillingStandIn;

/**
 * The plans screen's presenter on the real billing library, against the Play Store's stand-in (which
 * answers unpaid unless the test pays) and the update-manager stand-in (which refuses every
 * licence answer).
 */
@RunWith(RobolectricTestRunner.class)
public class PurchasePlansPresenterTest {

    /** What the plans screen is shown. */
    static final class Screen implements PurchasePlansContract.View {
        final List<String> prices = new ArrayList<>();
        final List<InAppBillingResult> results = new ArrayList<>();

        @Override
        public void updateSelectedCard(PurchaseOption purchaseOption) {
        }

        @Override
        public void updatePurchaseUI(String monthlyPriceText, String yearlyPriceText, String yearlyPriceMonthlyPaidText, int yearlyDiscountInPercent) {
            prices.add(monthlyPriceText + " / " + yearlyPriceText + " / " + yearlyPriceMonthlyPaidText + " / " + yearlyDiscountInPercent + "%");
        }

        @Override
        public void showBillingResult(InAppBillingResult result) {
            results.add(result);
        }
    }

    private Application app;
    private PlayStoreBillingStandIn store;
    private SecurePreferences preferences;
    private Screen screen;
    private PurchasePlansPresenter presenter;

    @BeforeClass
    public static void startServer() throws Exception {
        UpdateManagerServer.start();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        store = PlayStoreBillingStandIn.install(app);
        store.offer("ms2onemonth_sub", 4_990_000L, "EUR", "P1M");
        store.offer("mis_12m_sub", 29_990_000L, "EUR", "P1Y");
        preferences = SecurePreferences.getInstance(app);
        preferences.getPreferences().edit().putString("USERNAME", "U100001").putString("PASSWORD", "pw").commit();
        preferences.setAccountState(AccountState.EXPIRED);
        screen = new Screen();
        presenter = new PurchasePlansPresenter(screen, new PurchaseInteractor(new InAppBilling(app, preferences)), new PurchasePricingCalculator());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private Activity loadPlans() throws InterruptedException {
        presenter.loadProductDetails();
        await(() -> !screen.prices.isEmpty());
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void plansShowTheStorePrices() throws Exception {
        loadPlans();
        assertEquals("4.99 € / 29.99 € / 59.88 € / 49%", screen.prices.get(0));
    }

    @Test
    public void unpaidPurchaseEndsCancelled() throws Exception {
        Activity activity = loadPlans();
        presenter.selectMonthlySubscription();
        presenter.subscribeToSelectedPlan(activity);
        await(() -> !screen.results.isEmpty());
        assertEquals(InAppBillingResult.USER_CANCELED, screen.results.get(0));
        assertEquals(AccountState.EXPIRED, preferences.getAccountState());
        assertTrue(store.acknowledged().isEmpty());
    }

    @Test
    public void paidPurchaseIsAcknowledgedSentAndTheLicenceRechecked() throws Exception {
        Activity activity = loadPlans();
        int sent = UpdateManagerServer.purchases().size();
        store.payNextPurchase();
        presenter.selectYearlySubscription();
        presenter.subscribeToSelectedPlan(activity);
        store.finishPurchaseScreen(activity);
        await(() -> !screen.results.isEmpty() && UpdateManagerServer.purchases().size() > sent);

        assertEquals(InAppBillingResult.OK, screen.results.get(0));
        assertEquals(List.of("purchase-token-mis_12m_sub"), store.acknowledged());
        UpLogin.Renew renew = UpdateManagerServer.purchases().get(sent);
        assertEquals("U100001", renew.getUsername());
        assertEquals("signature-mis_12m_sub", renew.getGoogleInApp().getSignature());
        assertEquals(AccountState.REGISTERED, preferences.getAccountState());
        List<WorkInfo> check = WorkManager.getInstance(app).getWorkInfosForUniqueWork("PERIODIC_WORK_TAG_LICENSE_CHECK").get();
        assertEquals(WorkInfo.State.ENQUEUED, check.get(0).getState());
    }
}
