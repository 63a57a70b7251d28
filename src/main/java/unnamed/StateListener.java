package unnamed;

/**
 * The legal agreement screen as its presenter sees it (LegalAgreementFragment implements it). None
 * has a default, so implementers must provide every method.
 */
public interface StateListener {
    void startOnboarding();

    void navigateToStopLogin();

    void showSnackbar(int resId);

    void setLoading(boolean loading);

    void onMessage(String string);

    void onCreate();

    void navigateToStartLogin();

    void navigateToSnackbarError();

    void navigateToLoginInfo();

    void onReset();

    void onFinish();
}
