package de.melteza.mobilesecurity.purchase

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.robolectric.RuntimeEnvironment
import de.melteza.mobile.encryptedpreferences.AccountState
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.ConnectivityCheck
import stubs.UpdateManagerServer
import stubs.billing.PlayStoreBillingStandIn

/** The plans screen on the real billing library, the Play Store's stand-in (unpaid unless the test pays) and the update manager's. */
@RunWith(RobolectricTestRunner::class)
class PurchasePlansScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() {
            UpdateManagerServer.start()
            ConnectivityCheck.start()
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var store: PlayStoreBillingStandIn
    private lateinit var preferences: SecurePreferences

    @Before
    fun setUp() {
        store = PlayStoreBillingStandIn.install(app)
        store.offer("ms2onemonth_sub", 4_990_000L, "EUR", "P1M")
        store.offer("mis_12m_sub", 29_990_000L, "EUR", "P1Y")
        preferences = SecurePreferences.getInstance(app)
        preferences.preferences.edit().putString("USERNAME", "U100001").putString("PASSWORD", "pw").commit()
        preferences.setAccountState(AccountState.EXPIRED)
    }

    private fun await(done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertTrue(done())
    }

    private fun openPlans(): ActivityController<PlansScreenHost> {
        val screen = Robolectric.buildActivity(PlansScreenHost::class.java).setup()
        await { screen.get().findViewById<TextView>(R.id.monthly_cost).text.isNotEmpty() }
        return screen
    }

    private fun dialogTitle(): String? {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog? ?: return null
        return if (dialog.isShowing) dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString() else null
    }

    private fun buy(screen: ActivityController<PlansScreenHost>, card: Int) {
        screen.get().findViewById<View>(card).performClick()
        screen.get().findViewById<View>(R.id.continue_button).performClick()
    }

    @Test
    fun plansListTheStorePricesAndAnUnpaidPurchaseUnlocksNothing() {
        val screen = openPlans()
        val activity = screen.get()
        assertEquals("4.99 € per month", activity.findViewById<TextView>(R.id.monthly_cost).text.toString())
        assertEquals("29.99 € per year", activity.findViewById<TextView>(R.id.note_text).text.toString())
        assertEquals("Save 49%", activity.findViewById<TextView>(R.id.discount_percent).text.toString())

        buy(screen, R.id.monthly_card)
        await { dialogTitle() == "Purchase cancelled" }
        assertEquals(AccountState.EXPIRED, preferences.accountState)
        assertTrue(store.acknowledged().isEmpty())
    }

    @Test
    fun aPurchaseTheTestPaysActivatesTheAccountAndIsSentToTheUpdateManager() {
        val screen = openPlans()
        val sent = UpdateManagerServer.purchases().size
        store.payNextPurchase()
        buy(screen, R.id.yearly_card)
        store.finishPurchaseScreen(screen.get())
        await { dialogTitle() == "Thank you" && UpdateManagerServer.purchases().size > sent }

        assertEquals(listOf("purchase-token-mis_12m_sub"), store.acknowledged())
        assertEquals("U100001", UpdateManagerServer.purchases()[sent].username)
        assertEquals(AccountState.REGISTERED, preferences.accountState)
    }

    @Test
    fun theBillingResultDialogComesBackAfterTheScreenIsRecreated() {
        val screen = openPlans()
        buy(screen, R.id.monthly_card)
        await { dialogTitle() == "Purchase cancelled" }
        val before = ShadowDialog.getLatestDialog()
        screen.recreate()
        await { ShadowDialog.getLatestDialog() !== before && dialogTitle() == "Purchase cancelled" }
    }
}
