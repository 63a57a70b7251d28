package unnamed

import de.melteza.kmpLib_mobileRemoteServices.pushreport.LocationReport
import de.melteza.mobilesecurity.firebase.DefaultPushNotificationHandler
import java.util.UUID

/** The push LOCATE's answer when the device could not be located: a failure without a location. */
class LocationFailureCallback(
    private val pushId: UUID?,
    private val handler: DefaultPushNotificationHandler
) : () -> Unit {
    override fun invoke() {
        logWarning(LogCategory.LOCATE, LocationFailureCallback::class.java, "Could not locate for push $pushId.")
        handler.reportHandler.sendReport(ApiRoute.LOCATE_REPORT, LocationReport(pushId.toString(), false, 0.0, 0.0, 0.0f))
    }
}
