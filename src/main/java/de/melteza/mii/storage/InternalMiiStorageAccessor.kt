/*
 * Keeps both MII folders in the app's private files directory and creates each folder the first
 * time it is asked for. New file names are based on the current time in milliseconds.
 */
package de.melteza.mii.storage

import android.content.Context
import java.io.File

/**
 * [MiiStorageAccessor] implementation for storing the MII data in an internal directory.
 */
class InternalMiiStorageAccessor(private val context: Context): BaseMiiAccessor() {

    override fun getMiiProtocolFolder(): File {
        // mkdir creates only this one level and its result is not checked. If it fails,
        // isDirectory turns out false in the base class's create methods.
        return File(context.filesDir, MII_PROTOCOL_DIR).apply {
            if(!exists()) {
                mkdir()
            }
        }
    }

    override fun getMiiSendReportFolder(): File {
        return File(context.filesDir, MII_SEND_REPORT_DIR).apply {
            if (!exists()) {
                mkdir()
            }
        }
    }

    override fun getNewMiiFileName(light: Boolean): String {
        // For light=true at time 1000 this gives "report_light_1000.xml"; for light=false it gives
        // "report_1000.xml". Two calls in the same millisecond get the same name, and the create
        // methods then reuse that file.
        return "report_${if(light) "light_" else ""}${System.currentTimeMillis()}.xml"
    }

    override fun getNewMiiSendReportName(): String {
        return "mii_send_log${System.currentTimeMillis()}.xml"
    }
}
