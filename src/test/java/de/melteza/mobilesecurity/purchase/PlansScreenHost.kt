package de.melteza.mobilesecurity.purchase

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.purchase.view.PurchasePlansFragment

/** Hosts the plans screen; the app's graph injects the fragment (its presenter, the network check). */
class PlansScreenHost : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_Launcher)
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, PurchasePlansFragment(), "plans").commitNow()
        }
    }
}
