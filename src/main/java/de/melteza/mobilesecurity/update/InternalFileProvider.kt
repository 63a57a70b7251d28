package de.melteza.mobilesecurity.update

import android.net.Uri
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileNotFoundException
import unnamed.LogCategory
import androidx.core.content.FileProvider
import unnamed.logDebug

class InternalFileProvider : FileProvider() {
    @Throws(FileNotFoundException::class)
    override fun openFile(uri: Uri, mode: String, signal: CancellationSignal?): ParcelFileDescriptor {
        val apkFile = File(context?.filesDir, "${context?.packageName}.apk")
        logDebug(LogCategory.UPDATE, InternalFileProvider::class.java, "opening file to install: " + apkFile.absoluteFile.toString())
        return ParcelFileDescriptor.open(apkFile, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
