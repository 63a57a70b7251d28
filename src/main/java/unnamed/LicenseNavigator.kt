package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Where the licence card (LicenseStateCard) sends the user for a licence that is not registered. */
object LicenseNavigator {
    /** Google Play's subscriptions page, where a subscription on hold is paid. */
    fun openHoldInfo(context: Context) = openUrl(context, "https://play.google.com/store/account/subscriptions")

    /** Opens an address (e.g. the device management's) in the browser; an empty one opens nothing. */
    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens the registration: the card's own navigation to it (LicenseStateCardTask's kind 1). */
    fun openRegistration(context: Context, navigate: () -> Any) {
        navigate()
    }
}
