package unnamed

import de.melteza.ikaruswrapper.scan.ScanType

/**
 * One scan request in the engine's queue (IkarusEngine.startScan). isAutomaticRealtimeScan marks a
 * request the app made again by itself (a scan resumed after a signature update): only requests
 * that are not automatic are active, so only they bring up the missing-signatures dialog when the
 * engine has no signature database.
 */
sealed class ScanSession(@JvmField val isAutomaticRealtimeScan: Boolean) : SessionBase() {
    override fun isActive(): Boolean = !isAutomaticRealtimeScan

    override fun toString(): String = "${this::class.simpleName}(${createRequest()})"
}

/** The installed apps. */
class ScanRequest(isAutomaticRealtimeScan: Boolean) : ScanSession(isAutomaticRealtimeScan) {
    override fun createRequest(): ScanType = ScanType.APPLICATION_SCAN
}

/** The installed apps and the files on the device's storage. */
class DefaultScanRequest(isAutomaticRealtimeScan: Boolean) : ScanSession(isAutomaticRealtimeScan) {
    override fun createRequest(): ScanType = ScanType.SYSTEM_SCAN
}

/** One newly installed app, by its package name (param). */
class CloudScanRequest(@JvmField val packageName: String, isAutomaticRealtimeScan: Boolean) :
    ScanSession(isAutomaticRealtimeScan) {
    val param: String
        get() = packageName

    override fun createRequest(): ScanType = ScanType.ON_INSTALL_SCAN
}
