/*
 * Handles clicks on a legal agreement screen, with one class serving two behaviours chosen by
 * mode. Mode 0 reads the launching activity's intent data: a link carrying a non-empty email and
 * password starts a login with the presenter as callback, and otherwise stored preferences choose
 * between the login start screen and onboarding. Any other mode acts only on pressed or
 * accessibility-focused views and, depending on the agreement checkbox, either moves on to login
 * info or turns tracking off and finishes. Both paths read the fragment's presenter, so it must be
 * set before the first click.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.databinding.FragmentLegalAgreementBinding;
import de.melteza.mobilesecurity.featuretoggle.FeatureTogglePreferences;
import de.melteza.mobilesecurity.launcher.legalagreement.view.LegalAgreementFragment;

import de.melteza.mobilesecurity.launcher.login.intent.LoginData;

import kotlin.jvm.internal.Intrinsics;

public final class LegalAgreementClickListener implements View.OnClickListener {

    /**
     * Only 0 selects the intent-data path; every other value selects the checkbox path.
     */
    public final int mode;
    public final LegalAgreementFragment fragment;

    /**
     * Each listener is bound to one fragment and one mode for its whole life, since both fields
     * are final.
     */
    public LegalAgreementClickListener(LegalAgreementFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        boolean shouldNext;
        switch (mode) {
            case 0:
                LegalAgreementFragment host = this.fragment;
                Intent intent = host.requireActivity().getIntent();
                LegalAgreementPresenter presenter = host.presenter;
                // The presenter is late-initialised, so a click that arrives before it is set
                // throws here instead of continuing with null.
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                Uri deepLinkUri = intent.getData();
                Context context = host.requireContext();
                // Calling getClass on the context throws NullPointerException if it is null, which
                // makes this a null check.
                context.getClass();
                StateListener legalAgreementView = presenter.view;
                FeatureTogglePreferences featurePreferences = presenter.preferences;
                Context context2 = featurePreferences.context;
                SharedPreferences sharedPreferences = featurePreferences.preferences;
                AccountLoginHandler loginUseCase = presenter.loginUseCase;
                // Without intent data the decision rests only on the stored legal-accepted flag.
                if (deepLinkUri != null) {
                    LoginData credentials = presenter.uriInterpreter.getUserData(deepLinkUri).credentials;
                    if (credentials != null) {
                        String password = credentials.password;
                        String email = credentials.email;
                        // Login starts only when both values are non-empty; for example, an email
                        // with an empty password falls through to the start-login screen.
                        if (email != null && !email.isEmpty() && password != null && !password.isEmpty()) {
                            loginUseCase.login(email, password, presenter);
                            return;
                        }
                    }
                    if (sharedPreferences.getBoolean(context2.getString(R.string.const_pref_login_token), false) && credentials != null) {
                        shouldNext = credentials.email != null && !credentials.email.isEmpty() && credentials.password != null && !credentials.password.isEmpty();
                    }
                    legalAgreementView.navigateToStartLogin();
                } else if (sharedPreferences.getBoolean(context2.getString(R.string.const_pref_legal_accepted), false)) {
                    legalAgreementView.startOnboarding();
                } else {
                    legalAgreementView.navigateToStartLogin();
                }
                return;
            default:
                view.getClass();
                // Clicks on views that are neither pressed nor accessibility-focused are ignored.
                if (view.isAccessibilityFocused() || view.isPressed()) {
                    LegalAgreementFragment host2 = this.fragment;
                    LegalAgreementPresenter presenter2 = host2.presenter;
                    if (presenter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    boolean shouldNext2;
                    FragmentLegalAgreementBinding binding = host2.binding;
                    // A null binding counts as an unchecked box, so this path then disables
                    // tracking and finishes.
                    if (binding != null && binding.checkbox.isChecked()) {
                        shouldNext2 = true;
                    } else {
                        shouldNext2 = false;
                    }
                    StateListener agreementView = presenter2.view;
                    if (shouldNext2) {
                        agreementView.navigateToLoginInfo();
                    } else {
                        // Tracking is stored as not allowed before the view finishes, so the
                        // setting is written even if finishing ends the screen.
                        presenter2.agreementStore.setTrackingAllowed(false);
                        agreementView.onFinish();
                    }
                }
                return;
        }
    }
}
