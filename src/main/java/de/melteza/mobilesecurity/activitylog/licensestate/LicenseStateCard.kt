/*
 * Shows the license state on the dashboard. refresh() reads the account state and expiry date from
 * SecurePreferences and colours the state text. It turns the expiry date into a status item passed
 * to bindStatus, picks a hint, and then shows either the expiry details for REGISTERED accounts or
 * the hint and progress image for all others. The card is clickable only when not registered, and
 * onCardClick routes by account state: hold info, the expired-license screen, the
 * device-management URL, registration, or a debug log for anything else.
 */
package de.melteza.mobilesecurity.activitylog.licensestate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.Navigation
import com.google.android.material.textview.MaterialTextView
import de.melteza.mobile.encryptedpreferences.AccountState
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.business.RemotePreferences
import java.text.DateFormat
import java.util.Date
import unnamed.LicenseEvaluator
import unnamed.LicenseNavigator
import unnamed.LicenseStateCardTask
import unnamed.LogCategory
import unnamed.StateCard
import unnamed.StatusItem
import unnamed.StatusLevel
import unnamed.logDebug

class LicenseStateCard : StateCard {

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context) : super(context)

    /**
     * Produced once by LicenseStateCardTask with selector 0x0 and reused afterwards.
     */
    private val commonPreferences: SecurePreferences by lazy(LicenseStateCardTask(this, 0x0))
    private var cachedEvaluator: LicenseEvaluator? = null

    /**
     * Built on first use; only needed for the device-management URL.
     */
    private val preferences: RemotePreferences by lazy { RemotePreferences(context) }

    /**
     * Created on first read and cached. Its context supplies the state name and the default expiry
     * text.
     */
    override val evaluator: LicenseEvaluator
        get() {
            var cacheInst = cachedEvaluator
            if (cacheInst == null) {
                cacheInst = LicenseEvaluator(context)
                cachedEvaluator = cacheInst
            }
            return cacheInst
        }

    override fun onCardClick() {

        val accountState = commonPreferences.accountState()

        when (accountState) {
            AccountState.ON_HOLD -> {
                LicenseNavigator.openHoldInfo(context)
            }
            AccountState.EXPIRED -> {
                val navController = Navigation.findNavController(this)
                navController.navigate(R.id.action_navigation_dashboard_to_expired_license_fragment)
            }
            AccountState.DEACTIVATED -> {
                LicenseNavigator.openUrl(
                    context,
                    preferences.preferences.getString("DEVICE_MANAGEMENT_URL", "")
                )
            }
            AccountState.UNREGISTERED -> {
                // Registration is given a second LicenseStateCardTask, with selector 0x1.
                LicenseNavigator.openRegistration(
                    context,
                    LicenseStateCardTask(this, 0x1)
                )
            }
            else -> logDebug(
                LogCategory.CORE,
                LicenseStateCard::class.java,
                "Navigation not executed cause Account State is not handled."
            )
        }
    }

    override fun refresh() {

        // The state, expiry, label and progress views are null-checked below. The hint view is
        // used directly, so it must exist in the layout.
        val stateLikeTextView = findViewById<TextView>(R.id.fragment_main_card_license_state_like_text_view)
        val licenseExpiryDate = findViewById<MaterialTextView>(R.id.fragment_main_card_license_expiry_date)
        val licenseExpiryDateLabel = findViewById<MaterialTextView>(2131362828)
        val hintLikeTextView = findViewById<MaterialTextView>(R.id.fragment_main_card_license_hint_like_text_view)
        val licenseRegisterProgressBar = findViewById<AppCompatImageView>(R.id.fragment_main_card_license_register_progress_bar)

        val accountState = commonPreferences.accountState()
        val expiryDate = commonPreferences.expiryDate()
        val accountStateHuman = evaluator.context.getString(accountState.resourceName)
        // Only REGISTERED counts as positive; every other state is shown as an error.
        val primaryState: StatusLevel = if (accountState == AccountState.REGISTERED) {
            StatusLevel.POSITIVE
        } else {
            StatusLevel.ERROR
        }

        if (stateLikeTextView != null) {
            stateLikeTextView.text = accountStateHuman
            stateLikeTextView.setTextColor(context.getColor(primaryState.colorValue))
        }

        // This default stays in place when there is no expiry date or the date is after
        // LicenseEvaluator.cutoffDate.
        var expiryDateText = StatusItem(evaluator.context.getString(2132017351), StatusLevel.POSITIVE)
        if (expiryDate != null) {
            if (!expiryDate.after(LicenseEvaluator.cutoffDate)) {
                val today = Date(System.currentTimeMillis())
                // Days until expiry, counting the expiry day itself
                val daysLeft = ((expiryDate.time - today.time) / (1000 * 60 * 60 * 24) + 1).toInt()
                val expiryDateString = DateFormat.getDateInstance().format(expiryDate)
                // 0 to 30 days is a warning, a negative count is an error, and more than 30 is
                // positive.
                expiryDateText = if (daysLeft in 0..30) {
                    StatusItem(expiryDateString, StatusLevel.WARNING)
                } else if (daysLeft < 0) {
                    StatusItem(expiryDateString, StatusLevel.ERROR)
                } else {
                    StatusItem(expiryDateString, StatusLevel.POSITIVE)
                }
            }
        }

        bindStatus(licenseExpiryDate, expiryDateText)

        // UNREGISTERED and DEACTIVATED share the not-registered hint; every other state gets the
        // registered hint.
        when (accountState) {
            AccountState.UNREGISTERED -> hintLikeTextView.setText(R.string.license_not_registered_yet)
            AccountState.DEACTIVATED -> hintLikeTextView.setText(R.string.license_not_registered_yet)
            else -> hintLikeTextView.setText(R.string.license_registered_hint)
        }

        // Visibility changes only when all three nullable views are present; otherwise they keep
        // their previous state.
        if (licenseExpiryDate != null && licenseExpiryDateLabel != null && licenseRegisterProgressBar != null) {
            if (accountState == AccountState.REGISTERED) {
                licenseExpiryDate.visibility = View.VISIBLE
                licenseExpiryDateLabel.visibility = View.VISIBLE
                hintLikeTextView.visibility = View.INVISIBLE
                licenseRegisterProgressBar.visibility = View.INVISIBLE
            } else {
                licenseExpiryDate.visibility = View.INVISIBLE
                licenseExpiryDateLabel.visibility = View.INVISIBLE
                hintLikeTextView.visibility = View.VISIBLE
                licenseRegisterProgressBar.visibility = View.VISIBLE
            }
        }

        // A registered card does not respond to clicks. Other states stay clickable so onCardClick
        // can route them.
        isClickable = accountState != AccountState.REGISTERED
    }
}
