package unnamed

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import androidx.core.app.ServiceCompat

/** Puts a service in the foreground with the types its manifest entry gives (API 34 asks for them). */
object ForegroundServiceStarter {
    @JvmStatic
    fun startForeground(service: Service, id: Int, notification: Notification) {
        ServiceCompat.startForeground(service, id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST)
    }
}
