package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;

import de.melteza.mobilesecurity.launcher.legalagreement.view.LegalAgreementFragment;

import java.util.Objects;

public final class LegalAgreementClickListener implements View.OnClickListener {

    public final int mode;
    public final LegalAgreementFragment fragment;

    public LegalAgreementClickListener(LegalAgreementFragment fragment, int i) {
        this.mode = i;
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
                if (presenter == null) {
                    Comparisons.throwUninitialized("presenter");
                    throw null;
                }
                Uri deepLinkUri = intent.getData();
                Context context = host.requireContext();
                context.getClass();
                SettingsStore settingsStore = SettingsStore.instance;
                if (settingsStore == null) {
                    Context appContext = Objects.requireNonNull(context.getApplicationContext());
                    settingsStore = new SettingsStore(appContext);
                    SettingsStore.instance = settingsStore;
                }
                settingsStore.isEnabledByDefault();
                LegalAgreementView legalAgreementView = presenter.view;
                MultiTypeHolder twin = presenter.preferences;
                Context context2 = (Context) twin.secondary;
                SharedPreferences sharedPreferences = (SharedPreferences) twin.primary;
                LoginUseCase loginUseCase = presenter.loginUseCase;
                if (deepLinkUri != null) {
                    new DeepLinkParser();
                    String scheme = deepLinkUri.getScheme();
                    ValuePair pair;
                    if (scheme == null) {
                        pair = new ValuePair<>("", "");
                    } else {
                        String uriString = deepLinkUri.toString();
                        uriString.getClass();
                        if (uriString.length() > 1) {
                            if (scheme.equals("https")) {
                                pair = DeepLinkParser.parse(uriString.substring(StringSearch.indexOf(uriString, "ml=", 0, false, 6) + 3));
                            } else if (scheme.equals("gdata-download")) {
                                pair = DeepLinkParser.parse(uriString.substring(StringSearch.indexOf(uriString, "l=", 0, false, 6) + 2));
                            } else {
                                pair = new ValuePair<>("", "");
                            }
                        } else {
                            pair = new ValuePair<>("", "");
                        }
                    }
                    LoginCredentials credentials = (((CharSequence) pair.getFirst()).length() > 0
                            && ((CharSequence) pair.getSecond()).length() > 0
                            ? new CredentialsResult(new LoginCredentials((String) pair.getFirst(), (String) pair.getSecond())) : new CredentialsResult()).credentials;
                    if (credentials != null) {
                        String password = credentials.password;
                        String email = credentials.email;
                        if (email != null && !email.isEmpty() && password != null && !password.isEmpty()) {
                            loginUseCase.login(email, password, presenter);
                            return;
                        }
                    }
                    if (sharedPreferences.getBoolean(context2.getString(R.string.const_pref_login_token), false) && credentials != null) {
                        shouldNext = credentials.email != null && !credentials.email.isEmpty() && credentials.password != null && !credentials.password.isEmpty();
                    }
                    legalAgreementView.showNextStep();
                } else if (sharedPreferences.getBoolean(context2.getString(R.string.const_pref_legal_accepted), false)) {
                    legalAgreementView.showMainScreen();
                } else {
                    legalAgreementView.showNextStep();
                }
                return;
            default:
                view.getClass();
                if (view.isAccessibilityFocused() || view.isPressed()) {
                    LegalAgreementFragment host2 = this.fragment;
                    LegalAgreementPresenter presenter2 = host2.presenter;
                    if (presenter2 == null) {
                        Comparisons.throwUninitialized("presenter");
                        throw null;
                    }
                    boolean shouldNext2;
                    FragmentBinding binding = host2.binding;
                    if (binding != null && ((MaterialCheckBox) binding.agreementCheckBox).isChecked()) {
                        shouldNext2 = true;
                    } else {
                        shouldNext2 = false;
                    }
                    LegalAgreementView agreementView = presenter2.view;
                    if (shouldNext2) {
                        agreementView.onAgreementChecked();
                    } else {
                        presenter2.agreementStore.setAccepted(false);
                        agreementView.onAgreementUnchecked();
                    }
                }
                return;
        }
    }
}
