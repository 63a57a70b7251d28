package unnamed;

/**
 * What AccountLoginHandler.login reports to (LauncherPresenter, the login dialog's presenter):
 * onStart once the credentials passed the local check, then onSuccess, or onError with the
 * server's or the transport's code and the manage-devices URL ("" when there is none).
 */
public interface AuthCallback {
    void onStart();

    void onSuccess();

    void onError(int errorCode, String manageDevicesUrl);
}
