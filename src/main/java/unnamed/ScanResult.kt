package unnamed

import de.melteza.ikaruswrapper.IkarusEngineWrapper

/** What the engine found in a file. */
enum class ScanVerdict {
    CLEAN,
    INFECTED,
    ADWARE,

    /** The engine could not scan the file (errorCode and errorDetails say why). */
    ERROR,
}

/**
 * The engine's result for one scanned file. A scan without errors has errorCode -1 and no
 * errorDetails.
 */
class ScanResult(
    val path: String,
    val packageName: String?,
    val verdict: ScanVerdict,
    val detectionName: String?,
    val errorCode: Int,
    val errorDetails: String,
)

/**
 * Scans one target with the engine, then counts it (onScanned), reports the progress and hands on
 * its result, in that order. A scan the engine cancelled gives no result.
 */
internal suspend fun scanFile(
    target: ScanTarget,
    onScanned: () -> Int,
    onProgress: suspend () -> Unit,
    onResult: suspend (ScanResult) -> Unit,
) {
    val config = ScanConfig(ScanConfig.Options(), ScanConfig.Input(target.pathFmt, 0))
    val report = IkarusEngineWrapper.instance.scan(config) ?: return
    val verdict = report.verdict
    val errors = verdict?.errors.orEmpty()
    val scanVerdict = when {
        verdict?.status == Status.INFECTED -> ScanVerdict.INFECTED
        verdict?.status == Status.ADWARE -> ScanVerdict.ADWARE
        verdict?.status == Status.CLEAN -> ScanVerdict.CLEAN
        else -> ScanVerdict.ERROR
    }
    onScanned()
    onProgress()
    onResult(
        ScanResult(
            target.pathFmt,
            target.packageName,
            scanVerdict,
            verdict?.sigName,
            if (errors.isEmpty() && scanVerdict != ScanVerdict.ERROR) -1 else (verdict?.errorCode ?: 0),
            errors.joinToString("; "),
        )
    )
}
