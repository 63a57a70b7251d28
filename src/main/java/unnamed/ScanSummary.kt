package unnamed

import android.content.Context
import de.melteza.ikaruswrapper.scan.ScanType
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/**
 * A finished scan: how many files and apps were scanned, how many could not be, and the infected
 * or adware results (dirtyNodes).
 */
class ScanSummary(
    val uuid: UUID,
    val scanType: ScanType,
    val filesScanned: Int,
    val appsScanned: Int,
    val scanErrorsCount: Int,
    val dirtyNodes: List<ScanResult>,
)

/** Logs a finished scan's errors and finds and hands its summary on (ScanResultUpdater). */
internal suspend fun CoroutineScope.publishResults(
    results: List<ScanResult>,
    context: Context,
    session: SessionBase,
    filesScanned: Int,
    appsScanned: Int,
) {
    ScanResultUpdater(results, context, session, filesScanned, appsScanned).update(this)
}
