/*
 * Shows whether app control is active on the dashboard. refresh() decides between two layouts.
 * When the overlay permission is granted, the app-control preference is enabled and the account is
 * REGISTERED, it shows the enabled layout, counts protected apps through the DAO on an IO
 * coroutine, and shows the stored number of unauthorized lock-screen attempts. In every other case
 * it shows the disabled layout, with a message chosen by account state. Preferences, DAO and text
 * views come from lazy delegates and are reused after first read, and a click opens the app-lock
 * navigation destination.
 */
package de.melteza.mobilesecurity.activitylog.appcontrol

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation
import com.google.android.material.textview.MaterialTextView
import de.melteza.AppControlPreferences
import de.melteza.mobile.alib_permissions.controller.PermissionHandler
import de.melteza.mobile.encryptedpreferences.AccountState
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppControlDao
import unnamed.AppControlLazyProvider
import unnamed.OverlayPermission
import unnamed.ProtectedAppsEvaluator
import unnamed.StateCard
import unnamed.StatusLevel

class AppControlStateCard : StateCard {

    constructor(context: Context, attributeSet: AttributeSet?) :
            super(context, attributeSet)

    constructor(context: Context) :
            super(context)

    /**
     * Each lazy property here is produced once, on first read, by an AppControlLazyProvider given
     * this card and its own selector number; later reads return the same object.
     */
    private val commonPreferences: SecurePreferences by lazy(
        AppControlLazyProvider(
            this,
            0x0
        )
    )

    private val appControlPreferences: AppControlPreferences by lazy(
        AppControlLazyProvider(
            this,
            0x1
        )
    )

    private val protectedAppsDao: AppControlDao by lazy(
        AppControlLazyProvider(
            this,
            0x2
        )
    )

    private val protectedAppsTextView: MaterialTextView by lazy(
        AppControlLazyProvider(
            this,
            0x3
        )
    )

    /**
     * Stays null until evaluator is first read.
     */
    private var cachedEvaluator: ProtectedAppsEvaluator? = null

    private val unauthorizedLockScreenAttemptsTextView: MaterialTextView by lazy(
        AppControlLazyProvider(
            this,
            0x4
        )
    )

    /**
     * Builds the ProtectedAppsEvaluator on first access, stores it in cachedEvaluator and returns
     * that same instance on every later read.
     */
    override val evaluator: ProtectedAppsEvaluator
        get() {
            var cacheInst = cachedEvaluator
            if (cacheInst == null) {
                cacheInst = ProtectedAppsEvaluator()
                cachedEvaluator = cacheInst
            }
            return cacheInst
        }

    private val appControlStateTextView: MaterialTextView by lazy(
        AppControlLazyProvider(
            this,
            0x5
        )
    )

    /**
     * Shows exactly one of the two alternative layouts; GONE rather than INVISIBLE keeps the
     * hidden one from taking space. Both ids must exist in the card's view tree, since the results
     * are used without null checks.
     */
    private fun setAppControlCardState(enabled: Boolean) {
        val stateOn =
            this.findViewById<ConstraintLayout>(R.id.app_control_state_enabled)
        val stateOff =
            this.findViewById<ConstraintLayout>(R.id.app_control_state_disabled)
        if (enabled) {
            stateOn.visibility = View.VISIBLE
            stateOff.visibility = View.GONE
        } else {
            stateOn.visibility = View.GONE
            stateOff.visibility = View.VISIBLE
        }
    }

    /**
     * Always switches to the disabled layout first. A REGISTERED account here only means the
     * feature is off, so the plain name is shown in the primary colour; any other state cannot
     * activate it and gets the error text and colour.
     */
    private fun setCardState(accountState: AccountState) {
        setAppControlCardState(false)
        if (accountState == AccountState.REGISTERED) {
            appControlStateTextView.text = context.getText(R.string.app_control_name)
            appControlStateTextView.setTextColor(context.getColor(R.color.card_text_primary))
        } else {
            appControlStateTextView.text = context.getText(R.string.app_control_unable_to_activate)
            val errorColor = context.getColor(StatusLevel.ERROR.colorValue)
            appControlStateTextView.setTextColor(errorColor)
        }
    }

    private fun setUnauthorizedLockScreenAttempts(appControlPreferences: AppControlPreferences) {
        // The preference key itself is stored as a string resource
        val attemptsKey = appControlPreferences.context.getString(R.string.key_number_of_intruders)
        // A missing key reads as 0; for example a stored 3 shows "3" in the error colour, while 0
        // shows "0" in the positive colour.
        val unauthorizedLockScreenAttempts =
            appControlPreferences.preferences().getInt(attemptsKey, 0).toString()
        unauthorizedLockScreenAttemptsTextView.text = unauthorizedLockScreenAttempts
        val attemptsColor =
            if (unauthorizedLockScreenAttempts.toInt() > 0) {
                context.getColor(StatusLevel.ERROR.colorValue)
            } else {
                context.getColor(StatusLevel.POSITIVE.colorValue)
            }
        unauthorizedLockScreenAttemptsTextView.setTextColor(attemptsColor)
    }

    override fun refresh() {
        val accountState = commonPreferences.accountState()
        val permissionHelper = PermissionHandler()
        // All three conditions must hold for the enabled view; failing any one of them falls
        // through to setCardState.
        if (permissionHelper.hasPermission(
                context,
                OverlayPermission()
            ) && appControlPreferences.isEnabled() && accountState == AccountState.REGISTERED) {
            setAppControlCardState(true)
            // The DAO count runs on the IO dispatcher so the database is not queried on the main
            // thread, and the text is set back on Main because views may only change on the UI
            // thread.
            CoroutineScope(Dispatchers.IO).launch {
                val protectedAppsCount = protectedAppsDao.count()
                withContext(Dispatchers.Main) {
                    protectedAppsTextView.text = protectedAppsCount.toString()
                }
            }
            // Runs right away without waiting for the coroutine, so the attempts count can appear
            // before the protected-app count.
            setUnauthorizedLockScreenAttempts(appControlPreferences)
        } else {
            setCardState(accountState)
        }
    }

    /**
     * findNavController throws IllegalStateException if this card is not inside a view hierarchy
     * with a NavController.
     */
    override fun onCardClick() =
        Navigation.findNavController(this)
            .navigate(R.id.action_navigation_dashboard_to_navigation_applock_navigation, null)
}
