package de.melteza.mobilesecurity.launcher.login.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.featuretoggle.FeatureToggleInteractor;
import de.melteza.mobilesecurity.launcher.login.ILoginCallback;
import de.melteza.mobilesecurity.launcher.login.LoginInteractor;
import de.melteza.mobilesecurity.launcher.tracking.TrackingInteractor;
import de.melteza.mobilesecurity.util.InputValidator;

/**
 * Presents the login screen. The view can be detached while a login request is still running, so
 * every callback checks it for null first.
 */
public class LoginPresenter implements LoginContract.Presenter, ILoginCallback {

    /**
     * Set to null by detachView; never restored.
     */
    @Nullable
    private LoginContract.View view;
    private final TrackingInteractor trackingInteractor;
    private final LoginInteractor interactor;
    private final FeatureToggleInteractor featureToggleInteractor;

    public LoginPresenter(@NonNull LoginContract.View view,
                          LoginInteractor interactor,
                          FeatureToggleInteractor featureToggleInteractor,
                          TrackingInteractor trackingInteractor ) {
        this.view = view;
        this.interactor = interactor;
        this.featureToggleInteractor = featureToggleInteractor;
        this.trackingInteractor = trackingInteractor;

    }

    @Override
    public void onClickLogin(String loginName, String password) {
        // Invalid input is ignored without feedback, since the login button is disabled by
        // onTextChange in that case anyway.
        if (isInputValid(loginName, password)) {
            interactor.loginUser(loginName, password, this);
        }
    }

    @Override
    public void onClickCancel() {
        if (view != null) {
            view.dismiss();
        }
    }

    /**
     * Both checks must pass. The same rule drives the button state and the login request.
     */
    private boolean isInputValid(String loginName, String password) {
        return InputValidator.isValidUsername(loginName) && InputValidator.isValidPassword(password);
    }


    @Override
    public void onTextChange(String loginName, String password) {
        if (view != null) {
            view.enableLoginButton(isInputValid(loginName, password));
        }
    }

    @Override
    public void onLoginStart() {
        if (view != null) {
            view.onLoginStarted();
        }
    }

    @Override
    public void onLoginSuccess() {
        // These run even when the view is already detached, so a finished login is always
        // recorded.
        featureToggleInteractor.init(FeatureToggleInteractor.Feature.INITIAL_SETUP);
        trackingInteractor.trackBasicInformation();
        if (view != null) {
            view.onLoginFinished();
        }
    }

    @Override
    public void onLoginError(int errorCode, String managementHost) {
        if (view != null) {
            // Server status codes reported by the login request
            switch (errorCode) {
                case 5703:
                    view.showErrorMessage(R.string.launcher_login_error_invalid_login);
                    break;
                case 5725:
                    // An empty host means there is no management host to point to, so support
                    // contact is offered instead.
                    if (managementHost.isEmpty()) {
                        view.showContactSupport();
                    } else {
                        view.showMyGDataDialog(managementHost);
                    }
                    break;
                case 5724:
                    view.showLicenseTransferDialog();
                    break;
                case -203:
                    view.showErrorMessage(R.string.launcher_login_error_no_connection);
                    break;
                // Any code not listed above, including new server codes, shows the generic error.
                default:
                    view.showErrorMessage(R.string.launcher_error_unknown);
                    break;
            }
        }
    }

    @Override
    public void detachView() {
        this.view = null;
    }

}
