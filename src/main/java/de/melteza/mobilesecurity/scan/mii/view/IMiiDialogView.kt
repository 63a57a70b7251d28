package de.melteza.mobilesecurity.scan.mii.view

/**
 * The MII dialog as its presenter sees it (MiiDialog).
 */
interface IMiiDialogView {
    fun dismissDialog()

    fun showDoNotShowAgainOption()

    fun hideTitle()
}
