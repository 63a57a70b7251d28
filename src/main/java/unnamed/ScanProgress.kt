package unnamed

import de.melteza.ikaruswrapper.scan.ScanType
import java.util.UUID

/** How far a scan is: files done of the total, and the file being scanned (message, featureName). */
class ScanProgress(
    val scanId: UUID,
    val request: ScanType,
    val filesScanned: Int,
    val totalFiles: Int,
    val message: String,
    val featureName: String,
)
