package de.melteza.mobilesecurity.information.advancedlogging.view

import android.content.Context

/** The older advanced support screen and its presenter (the log export). */
interface SubInformationAdvancedSupportContract {
    interface View {
        fun showExportErrorDialog()
    }

    interface Presenter {
        fun encryptLog(context: Context): Boolean

        fun startSendLogIntent(context: Context)
    }
}
