/*
 * Encrypts the plain log into the encrypted log file and offers that file to other apps through a
 * share chooser. Failures are reported to the optional view as an error dialog. Both methods
 * resolve their files through AdvancedLogOptions. startSendLogIntent shares whatever the encrypted
 * file holds at that moment, so encryptLog has to run and return true first for the export to
 * carry current content.
 */
package de.melteza.mobilesecurity.information.advancedlogging.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import de.melteza.mobile.crypto.FileEncryptor
import de.melteza.mobile.modularlog.api.Flow
import de.melteza.mobile.modularlog.api.facade.Log
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.information.advancedlogging.AdvancedLogOptions
import de.melteza.mobilesecurity.update.InternalFileProvider
import javax.crypto.Cipher

class SubInformationAdvancedSupportPresenter(private val view: SubInformationAdvancedSupportContract.View?) :
    SubInformationAdvancedSupportContract.Presenter {
    companion object {
        /**
         * Key text passed unchanged to FileEncryptor.encryptFile on every export.
         */
        const val ENCRYPTION_PUBLIC_KEY_STRING =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAskvvK7rLmjg2xO2d1OmiiLvRGfBYgDokqn7Wy5B43+dnUK2qbUEl+Y2GPLW/jE5e/Oys6IN2vgT+4LyIlhcdbW477gpae7gfG18I1LYKx3D7mqGQYbmUuTSqcUs7E1y5Jm4jbCWzBe7COAhINcgskYMVR+RyLI7wpLb9yT1QTSM8N4VN2bpbwxjkgl7QgPAe8oLQroAof/4NWaD3XxWvFim3BdY59WBI7klkRPVqStJ4+6sbgk3BJn1yTElgKpKYOxIvvIn7DRfEYBqcxsu8HN5onujkNkPw7kn64ht6xyExXGIX/D87BeiDrM9pmxzZdWZN/c1d21tE34WKvwG2fwIDAQAB"
    }

    override fun encryptLog(context: Context): Boolean {
        val logFile = AdvancedLogOptions.getLogFile(context)
        val externalLogFile = AdvancedLogOptions.getEncryptedLogFile(context)
        try {
            FileEncryptor.encryptFile(
                logFile,
                externalLogFile,
                ENCRYPTION_PUBLIC_KEY_STRING,
                Cipher.ENCRYPT_MODE
            )
        } catch (e: Exception) {
            // Any failure, including one from reading or writing either file, ends here: the view,
            // if present, shows the dialog and the caller gets false.
            Log.error(Flow.STORAGE, SubInformationAdvancedSupportPresenter::class.java, "Could not encrypt log.", e)
            view?.showExportErrorDialog()
            return false
        }
        return true
    }

    override fun startSendLogIntent(context: Context) {
        val externalLogFile = AdvancedLogOptions.getEncryptedLogFile(context)
        // getUriForFile runs outside the try block, so an exception from resolving the content URI
        // reaches the caller instead of the dialog.
        val uri: Uri = FileProvider.getUriForFile(context, InternalFileProvider.authority, externalLogFile)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // The grant flags let the receiving app open the content URI without direct access to the
        // private files directory.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        InternalFileProvider.grantDefaultIntentPermissionForUri(context, intent, uri)
        try {
            context.startActivity(
                Intent.createChooser(
                    intent,
                    context.getString(R.string.information_chooser_title_send_log)
                )
            )
        } catch (e: Exception) {
            Log.error(
                Flow.STORAGE,
                SubInformationAdvancedSupportPresenter::class.java,
                "Could not send log export intent.",
                e
            )
            view?.showExportErrorDialog()
        }
    }

}
