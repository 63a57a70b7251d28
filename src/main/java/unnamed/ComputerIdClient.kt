package unnamed

import android.os.AsyncTask
import android.os.Handler
import android.os.Looper

/**
 * Moves the account's licence to this device: the server is told this device's computer id
 * (ComputerIdTask, off the main thread), and once it took it the login is tried again.
 */
class ComputerIdClient(@JvmField val settings: DeviceIdProvider) {

    private var onConfirmed: (() -> Unit)? = null

    fun confirm(userName: String, password: String, onConfirmed: () -> Unit) {
        this.onConfirmed = onConfirmed
        AsyncTask.THREAD_POOL_EXECUTOR.execute(
            ComputerIdTask(this, userName, password, Handler(Looper.getMainLooper()))
        )
    }

    /** The server's HTTP status for the computer id (a negative code when it was not reached). */
    fun onResult(statusCode: Int) {
        logDebug(LogCategory.AUTH, ComputerIdClient::class.java, "Computer id sent: $statusCode")
        if (UpdateHttpClient.Result.isSuccess(statusCode)) {
            onConfirmed?.invoke()
        }
    }
}
