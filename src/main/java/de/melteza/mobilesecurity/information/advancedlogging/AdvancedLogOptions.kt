/*
 * Resolves the files used for in-app logging inside the app's private files directory: a plain log
 * and an encrypted copy, both under a log subfolder built by getLogDirectory. Each getter creates
 * missing folders and files as a side effect. When that fails, it logs the error and still returns
 * the File, so callers may receive a path that does not exist.
 */
package de.melteza.mobilesecurity.information.advancedlogging

import android.content.Context
import java.io.File
import unnamed.LogCategory
import unnamed.logErrorWithThrowable

object AdvancedLogOptions {
    @JvmStatic
    fun getLogFile(context: Context): File {
        val logFileDirectory = getLogDirectory(context)
        // createNewFile only creates the file when it is absent and returns false otherwise, so
        // repeated calls keep the existing log content.
        val logFile = File(logFileDirectory, "gdata_msa.log")
        try {
            logFile.createNewFile()
        } catch (e: Exception) {
            logErrorWithThrowable(
                LogCategory.STORAGE,
                AdvancedLogOptions::class.java,
                "Could not create msa internal logfile.",
                e
            )
        }
        return logFile
    }

    @JvmStatic
    fun getEncryptedLogFile(context: Context): File {
        val logFileDirectory = getLogDirectory(context)
        val externalLogFileDirectory = File(logFileDirectory, "encrypted")
        val externalLogFile = File(externalLogFileDirectory, "GDATASupport.log")
        try {
            // The encrypted folder has to exist before createNewFile runs, which otherwise throws
            // for a missing parent.
            externalLogFileDirectory.mkdirs()
            externalLogFile.createNewFile()
        } catch (e: Exception) {
            logErrorWithThrowable(
                LogCategory.STORAGE,
                AdvancedLogOptions::class.java,
                "Could not create encrypted logfile.",
                e
            )
        }
        return externalLogFile
    }

    private fun getLogDirectory(context: Context): File {
        val logDirectory = File(context.filesDir, "log")
        try {
            if (!logDirectory.exists()) {
                logDirectory.mkdir()
            }
        } catch (e: Exception) {
            logErrorWithThrowable(
                LogCategory.STORAGE,
                AdvancedLogOptions::class.java,
                "Could not create logfile directory.",
                e
            )
        }
        return logDirectory
    }
}
