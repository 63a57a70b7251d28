package de.melteza.mobilesecurity.dashboard

import android.os.Looper
import androidx.navigation.NavController
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.base.CorePreferences
import de.melteza.mobilesecurity.dashboard.view.DashboardFragment
import de.melteza.mobilesecurity.navigation.RootActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PreferenceKey

/** RootActivity as a signed-in user with onboarding behind them opens it: on the dashboard. */
class Dashboard {
    val activity: RootActivity
    val nav: NavController get() = activity.navController
    val fragment: DashboardFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.container_main)!!
            .childFragmentManager.primaryNavigationFragment as DashboardFragment

    init {
        val app = RuntimeEnvironment.getApplication()
        SecurePreferences.getInstance(app).sharedPreferences().edit()
            .putString(PreferenceKey.ACCOUNT_ID.key, "account").commit()
        CorePreferences(app).getPrefs().edit().putBoolean(app.getString(R.string.key_on_boarding_done), false).commit()
        activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        idle()
    }

    /** The card of [type] in the dashboard's status list. */
    fun <T> card(type: Class<T>): T {
        val list = fragment.binding!!.statusList
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance(type).single()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
