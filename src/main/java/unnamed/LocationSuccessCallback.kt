package unnamed

import android.location.Location
import de.melteza.kmpLib_mobileRemoteServices.pushreport.LocationReport
import de.melteza.mobilesecurity.firebase.DefaultPushNotificationHandler
import java.util.UUID

/** The push LOCATE's answer once the device is located: the location, reported for the push. */
class LocationSuccessCallback(
    private val pushId: UUID?,
    private val handler: DefaultPushNotificationHandler
) : (Location) -> Unit {
    override fun invoke(location: Location) {
        logDebug(LogCategory.LOCATE, LocationSuccessCallback::class.java, "Located for push $pushId.")
        handler.reportHandler.sendReport(
            ApiRoute.LOCATE_REPORT,
            LocationReport(pushId.toString(), true, location.latitude, location.longitude, location.accuracy)
        )
    }
}
