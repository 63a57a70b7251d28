package de.melteza.mobilesecurity.purchase

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import de.melteza.internet.InternetConnection
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.purchase.billing.InAppBilling
import de.melteza.mobilesecurity.purchase.view.PurchasePlansFragment
import de.melteza.mobilesecurity.purchase.view.PurchasePlansFragment_MembersInjector
import de.melteza.mobilesecurity.purchase.view.PurchasePlansPresenter

/**
 * Hosts the plans screen until the graph gives PurchasePlansFragment its subcomponent: it fills the
 * fragment's @Inject fields as that subcomponent would (the presenter on InAppBilling with the
 * app's SecurePreferences, the network check).
 */
class PlansScreenHost : AppCompatActivity(), HasAndroidInjector {
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { fragment ->
        fragment as PurchasePlansFragment
        val billing = InAppBilling(application, SecurePreferences.getInstance(application))
        PurchasePlansFragment_MembersInjector.injectPresenter(
            fragment, PurchasePlansPresenter(fragment, PurchaseInteractor(billing), PurchasePricingCalculator()))
        PurchasePlansFragment_MembersInjector.injectNetworkManager(fragment, InternetConnection())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_Launcher)
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, PurchasePlansFragment(), "plans").commitNow()
        }
    }
}
