/*
 * Drives a login screen. It checks the user name and password with InputValidator, toggles the
 * submit control as text changes, starts the login through the AccountLoginHandler and turns the
 * callback outcomes into view actions. The presenter passes itself as the AuthCallback, so
 * onStart, onSuccess and onError carry the result back. The view sits in a nullable field that
 * detachView clears, and each view call is guarded, so callbacks arriving after detaching only do
 * their non-view work.
 */
package de.melteza.mobilesecurity.launcher.login.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.base.view.BasePresenter;

import unnamed.AccountLoginHandler;
import unnamed.AuthCallback;
import unnamed.BasicInfoTracker;
import unnamed.InputValidator;
import unnamed.LoginView;
import unnamed.SettingsLoader;

public class LoginPresenter implements BasePresenter, AuthCallback {

    /**
     * Set by the constructor and cleared by detachView; it is only read behind null checks.
     */
    @Nullable
    public LoginView view;
    private final BasicInfoTracker trackingInteractor;
    public final AccountLoginHandler authenticator;
    private final SettingsLoader featureToggleInteractor;

    public LoginPresenter(@NonNull LoginView view,
                          AccountLoginHandler authenticator,
                          SettingsLoader featureToggleInteractor,
                          BasicInfoTracker trackingInteractor ) {
        this.view = view;
        this.authenticator = authenticator;
        this.featureToggleInteractor = featureToggleInteractor;
        this.trackingInteractor = trackingInteractor;

    }

    /**
     * Invalid input is dropped silently here; onTextChange uses the same check to enable or
     * disable the submit control.
     */
    public void onClickLogin(String loginName, String password) {
        if (isInputValid(loginName, password)) {
            authenticator.login(loginName, password, this);
        }
    }

    public void onClickCancel() {
        if (view != null) {
            view.dismiss();
        }
    }

    private boolean isInputValid(String loginName, String password) {
        return InputValidator.isValidUsername(loginName) && InputValidator.isValidPassword(password);
    }


    public void onTextChange(String loginName, String password) {
        if (view != null) {
            view.setSubmitEnabled(isInputValid(loginName, password));
        }
    }

    @Override
    public void onStart() {
        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public void onSuccess() {
        // These run before the view check, so settings and tracking happen even when the view has
        // already been detached.
        featureToggleInteractor.applyInitialSettings(SettingsLoader.SettingsFile.INITIAL_SETUP);
        trackingInteractor.trackBasicInformation();
        if (view != null) {
            view.navigateToOnboarding();
        }
    }

    @Override
    public void onError(int errorCode, String managementHost) {
        if (view != null) {
            // Server status codes reported by the login request
            switch (errorCode) {
                case 5703:
                    view.showSnackbar(R.string.launcher_login_error_invalid_login);
                    break;
                case 5725:
                    // An empty host falls back to the generic error, while a non-empty one is
                    // passed into the shown error.
                    if (managementHost.isEmpty()) {
                        view.showDefaultError();
                    } else {
                        view.showError(managementHost);
                    }
                    break;
                // This code hands control to the view's login method instead of showing a message.
                case 5724:
                    view.login();
                    break;
                case -203:
                    view.showSnackbar(R.string.launcher_login_error_no_connection);
                    break;
                default:
                    view.showSnackbar(R.string.launcher_error_unknown);
                    break;
            }
        }
    }

    @Override
    public void detachView() {
        this.view = null;
    }

}
