package de.melteza.mobilesecurity.scan.mii.view

/**
 * Shows the title and the "do not show again" option as the dialog's arguments ask, stores the
 * user's answer through the interactor and closes the dialog.
 */
class MiiDialogPresenter(
    private val view: IMiiDialogView,
    private val interactor: MiiDialogInteractor
) : IMiiDialogPresenter {

    override fun onStart(isInformationScreen: Boolean, isShowTitle: Boolean, displayShowAgainCheckbox: Boolean) {
        if (!isShowTitle) {
            view.hideTitle()
        }
        if (displayShowAgainCheckbox) {
            view.showDoNotShowAgainOption()
        }
    }

    override fun onDeny(doNotShowAgain: Boolean) {
        interactor.setMiiAccepted(false)
        interactor.setDoNotShowAgain(doNotShowAgain)
        view.dismissDialog()
    }

    override fun onAccept() {
        interactor.setMiiAccepted(true)
        view.dismissDialog()
    }
}
