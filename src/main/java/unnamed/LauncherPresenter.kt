package unnamed

import de.melteza.mobilesecurity.launcher.main.view.LauncherActivity

/**
 * The launcher's presenter: logs in with the stored credentials (LauncherActivity starts it) and
 * sends a logged-in user on to onboarding. The activity drops itself as view in onDestroy, so a late
 * answer reaches no destroyed activity; a login that does not go through leaves the launcher where
 * it is.
 */
class LauncherPresenter(
    val loginInteractor: AccountLoginHandler,
    var view: LauncherActivity?,
    val featureToggleInteractor: SettingsLoader,
) : AuthCallback {

    override fun onStart() {
        logDebug(LogCategory.LAUNCH, LauncherPresenter::class.java, "Login with stored credentials started.")
    }

    override fun onSuccess() {
        view?.startOnboarding()
    }

    override fun onError(errorCode: Int, manageDevicesUrl: String) {
        logDebug(LogCategory.LAUNCH, LauncherPresenter::class.java, "Login with stored credentials failed: $errorCode")
    }
}
