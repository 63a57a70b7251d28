/*
 * Pairs each scan kind with a numeric id, and valueById returns null for an unknown id.
 */
package de.melteza.ikaruswrapper.scan

enum class ScanType(val id: Int) {
    APPLICATION_SCAN(8),
    SYSTEM_SCAN(12),
    ON_INSTALL_SCAN(1);

    companion object {
        public fun valueById(scanId: Int): ScanType? = entries.find { it.id == scanId }
    }
}
