/*
 * Creates, lists, writes and deletes MII files in two folders: a protocol folder and a send-report
 * folder. Subclasses supply where those folders are and how new files are named. This class
 * handles creating files there, writing to them and cleaning them up. Files are created only when
 * the target folder is an actual directory; failures are logged under the storage flow and
 * reported as null or false instead of being thrown. Writes go through a Sentry-instrumented
 * output stream, and deleteFile only acts on files that sit directly in one of the two folders.
 */
package de.melteza.mii.storage

import de.melteza.mobile.modularlog.api.Flow
import de.melteza.mobile.modularlog.api.facade.Log
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Base [MiiStorageAccessor] implementation.
 */
abstract class BaseMiiAccessor: MiiStorageAccessor {

    /**
     * Folder names shared with subclasses, which resolve them against their own base directory.
     */
    companion object {
        @JvmStatic
        protected val MII_PROTOCOL_DIR = "mii_protocol"
        @JvmStatic
        protected val MII_SEND_REPORT_DIR = "send_report"
    }

    protected abstract fun getNewMiiFileName(light: Boolean): String
    protected abstract fun getNewMiiSendReportName(): String

    /**
     * Returns null if the protocol folder is not a directory or if creating the file throws. If a
     * file with the generated name already exists, it is returned as is and not recreated.
     */
    override fun createMiiProtocolFile(light: Boolean): File? {
        val protocolDir = getMiiProtocolFolder()
        if (protocolDir.isDirectory) {
            try {
                val reportFile = File(protocolDir, getNewMiiFileName(light))
                if (!reportFile.exists())
                    reportFile.createNewFile()
                return reportFile
            } catch (e: Exception) {
                Log.error(Flow.STORAGE, BaseMiiAccessor::class.java, "Could not create mii protocol file.", e)
            }
        }

        return null
    }

    override fun writeContentToFile(file: File, content: String) {
        try {
            // FileOutputStream(file) opens in overwrite mode, so any earlier content is replaced.
            // `use` closes the stream even when write throws, and toByteArray encodes the text as
            // UTF-8.
            SentryFileOutputStream.Factory.create(FileOutputStream(file), file).use { outputStream ->
                // Write the data to the file
                outputStream.write(content.toByteArray())
            }
        } catch (e: Exception) {
            Log.error(
                    Flow.STORAGE,
                    BaseMiiAccessor::class.java,
                    "Failed to write content to file: ${file.absoluteFile}",
                    e
            )
        }
    }

    override fun getMiiProtocolFiles(): List<File> {
        // listFiles returns null when the folder cannot be listed; that case becomes an empty
        // list. Any subdirectories are included alongside the files.
        return getMiiProtocolFolder().listFiles()?.toList() ?: listOf()
    }

    /**
     * Same rules as createMiiProtocolFile, but applied to the send-report folder and its own
     * naming.
     */
    override fun createMiiSendReport(): File? {
        val reportDir = getMiiSendReportFolder()
        if (reportDir.isDirectory) {
            try {
                val reportFile = File(reportDir, getNewMiiSendReportName())
                if (!reportFile.exists())
                    reportFile.createNewFile()
                return reportFile
            } catch (e: Exception) {
                Log.error(Flow.STORAGE, BaseMiiAccessor::class.java, "Could not create mii report file.", e)
            }
        }

        return null
    }

    /**
     * The first exception stops the loop and returns false, while files deleted before it stay
     * deleted. A folder that cannot be listed yields true.
     */
    override fun deleteMiiSendReports(): Boolean {
        getMiiSendReportFolder().listFiles()?.forEach { file ->
            try {
                file.delete()
            } catch (e: Exception) {
                Log.error(Flow.STORAGE, BaseMiiAccessor::class.java, "Failed to delete file: ${file.absoluteFile}", e)
                return  false
            }
        }

        return true
    }

    /**
     * Compares the raw parent path string with the folders' absolute paths. A file in a subfolder,
     * or one given by a relative path, does not match.
     */
    private fun isInManagedFolders(file: File): Boolean {
        return file.parent == getMiiProtocolFolder().absolutePath || file.parent == getMiiSendReportFolder().absolutePath
    }

    /**
     * The result tells whether the file lies in a managed folder, not whether deletion succeeded.
     * An exception from delete is logged and true is still returned.
     */
    override fun deleteFile(file: File): Boolean {
        return if(isInManagedFolders(file)) {
            try {
                file.delete()
            } catch (exception: Exception) {
                Log.error(Flow.STORAGE, BaseMiiAccessor::class.java, "Could not delete file ${file.absoluteFile}", exception)
            }
            true
        } else {
            Log.debug(Flow.STORAGE, BaseMiiAccessor::class.java, "File does not belong to BaseMiiAccessor and was not deleted.")
            false
        }
    }
}
