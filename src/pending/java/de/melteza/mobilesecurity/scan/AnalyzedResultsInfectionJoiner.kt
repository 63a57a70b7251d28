/*
 * Merges the infections of several analyzed scan results into one list with a single entry per
 * path, keeping the one with the smallest firstFound. The output follows HashMap iteration order,
 * not input order. An empty input list gives an empty result.
 */
package de.melteza.mobilesecurity.scan

import de.melteza.mobilesecurity.scan.results.AnalyzedScanResult
import de.melteza.mobilesecurity.scan.results.infection.Infection

class AnalyzedResultsInfectionJoiner {

    fun joinInfections(analyzedScanResultList: List<AnalyzedScanResult>): List<Infection> {
        val joinedInfectionsMap = HashMap<String?, Infection>()

        for (analyzedScanResult in analyzedScanResultList) {
            for (infection in analyzedScanResult.infections) {
                if (joinedInfectionsMap.containsKey(infection.path)) {
                    // keep the earliest found infection per path
                    if (infection.firstFound < joinedInfectionsMap[infection.path]!!.firstFound) {
                        joinedInfectionsMap[infection.path] = infection
                    }
                } else {
                    joinedInfectionsMap[infection.path] = infection
                }
            }
        }

        return joinedInfectionsMap.values.toList()
    }
}
