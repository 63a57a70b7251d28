package unnamed

import android.content.Context
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager

/**
 * Fetches SimCardProtection's system services on first use: kind 0 the TelephonyManager, kind 1
 * the SubscriptionManager.
 */
class SimCardServiceProvider(private val protection: SimCardProtection, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> protection.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        else -> protection.context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
    }
}
