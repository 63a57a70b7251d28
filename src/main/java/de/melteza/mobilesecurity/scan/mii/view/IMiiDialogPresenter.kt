package de.melteza.mobilesecurity.scan.mii.view

/**
 * The MII dialog's presenter (MiiDialogPresenter): sets the dialog up and takes the user's answer.
 */
interface IMiiDialogPresenter {
    fun onStart(isInformationScreen: Boolean, isShowTitle: Boolean, displayShowAgainCheckbox: Boolean)

    fun onDeny(doNotShowAgain: Boolean)

    fun onAccept()
}
