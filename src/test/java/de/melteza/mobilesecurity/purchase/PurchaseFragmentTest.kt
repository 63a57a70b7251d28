package de.melteza.mobilesecurity.purchase

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.purchase.view.PurchaseFragment
import de.melteza.mobilesecurity.settings.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The older plans screen, injected by its subcomponent in the app's graph. */
@RunWith(RobolectricTestRunner::class)
class PurchaseFragmentTest {

    @Test
    fun showsThePremiumFeaturesAndOffersThePurchase() {
        val screen = Robolectric.buildActivity(HostActivity::class.java).setup()
        val fragment = screen.get().show(PurchaseFragment()) as PurchaseFragment
        assertSame(fragment, fragment.presenter.view)

        val features = fragment.requireView().findViewById<LinearLayout>(R.id.layout_iap_features)
        val titles = screen.get().resources.getStringArray(R.array.purchase_title)
        assertEquals(titles.size, features.childCount)
        assertEquals(titles[1], features.getChildAt(1).findViewById<TextView>(R.id.text_view_premium_feature_title).text.toString())

        fragment.requireView().findViewById<TextView>(R.id.button_iap_purchase).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(screen.get().getString(R.string.purchase_dialog_description),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.dismiss()

        val presenter = fragment.presenter
        screen.pause().stop().destroy()
        assertNull(presenter.view)
    }
}
