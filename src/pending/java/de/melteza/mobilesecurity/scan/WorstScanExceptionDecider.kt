/*
 * Reduces a list of analyzed scan results to one exception type: it collects each result's full
 * scan worst exception and lets ScanResult.ExceptionTypeEnum.getWorstException choose among them.
 */
package de.melteza.mobilesecurity.scan

import de.melteza.mobilesecurity.scan.results.AnalyzedScanResult
import de.melteza.scan.ScanResult

class WorstScanExceptionDecider {

    fun decideWorstScanException(analyzedScanResults: List<AnalyzedScanResult>): ScanResult.ExceptionTypeEnum {
        return analyzedScanResults
                .map { analyzedScanResult -> analyzedScanResult.fullScanResult.worstException }
                .let { ScanResult.ExceptionTypeEnum.getWorstException(it) }
    }
}
