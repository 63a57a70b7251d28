package de.melteza.mii.storage

import java.io.File

/**
 * Where the MII data is kept: the protocol files and the reports of their sending, each in a
 * folder of its own.
 */
interface MiiStorageAccessor {
    fun getMiiProtocolFolder(): File
    fun getMiiSendReportFolder(): File
    fun createMiiProtocolFile(light: Boolean): File?
    fun writeContentToFile(file: File, content: String)
    fun getMiiProtocolFiles(): List<File>
    fun createMiiSendReport(): File?
    fun deleteMiiSendReports(): Boolean
    fun deleteFile(file: File): Boolean
}
