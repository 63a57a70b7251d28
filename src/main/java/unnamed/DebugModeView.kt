package unnamed

/** What the general debug page's (inlined) presenter shows on DebugModeFragment. */
interface DebugModeView {
    fun setScanStatus(status: String?)
    fun setVersionText(version: String?)
    fun setCreationTimes(version: String, creationTime: String?, fileSize: String?)
    fun setNextUpdate(nextUpdate: String?)
    fun setNextScanTime(nextScanTime: String?)
    fun setUpdateSchedule(schedule: String?)
}
