/*
 * Runs one registration call off the main thread. doInBackground takes the first RegisterInput and
 * builds an UpLogin.Register message with customer and dealer sub-messages. It sends that through
 * UpdateServerPicker and turns the HTTP status and parsed RegisterResult into a RegisterOutcome.
 * onPreExecute shows progress, and onCancelled resets the submit button. onPostExecute stores
 * credentials and profile fields in SecurePreferences and marks the account REGISTERED when the
 * server error is 0; otherwise it marks the account UNREGISTERED and shows the code. callback must
 * be assigned before execute, because onPostExecute and onCancelled dereference it directly.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import de.melteza.mobile.encryptedpreferences.AccountState;
import de.melteza.mobile.encryptedpreferences.SecurePreferences;
import de.melteza.um.protobuf.UpLogin;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterTask extends AsyncTask {
    public RegistrationData callback;

    @Override
    public final Object doInBackground(Object[] params) {
        // Only the first element is read. A null entry is replaced by an empty RegisterInput whose
        // fields are all null, so the check below fails and the task returns the -1 outcome.
        RegisterInput input = ((RegisterInput[]) params)[0];
        if (input == null) {
            input = new RegisterInput();
        }

        String regNo = input.regNo;
        String firstName = input.firstName;
        String lastName = input.lastName;
        String email = input.email;
        String state = input.state;
        String deviceId = input.deviceId;
        String dealerName = input.dealerName;
        Locale locale = Locale.getDefault();
        // Only registration number, email and state are required to be non-null and non-empty;
        // names, device id and dealer pass through unchecked.
        if (regNo != null && email != null && state != null && !regNo.isEmpty() && !email.isEmpty() && !state.isEmpty()) {
            UpdateServerPicker picker = new UpdateServerPicker(new UpdateServerPicker.Credentials("", ""));
            // state must be a decimal integer, such as "3", which becomes setState(3); a
            // non-numeric value throws NumberFormatException, which is not caught here.
            int stateValue = Integer.parseInt(state);
            UpLogin.Customer customer = UpLogin.Customer.newBuilder().setFirstName(firstName).setName(lastName).setPhone("").setMail(email).setState(stateValue).build();
            UpLogin.Dealer dealer = UpLogin.Dealer.newBuilder().setName(dealerName).build();
            String trialComputerId;
            int generation;
            // "".equals(null) is false, so a null deviceId also takes the settings branch. Only an
            // empty deviceId sends an empty trial id and generation 0; the deviceId value itself
            // is never sent.
            if (!"".equals(deviceId)) {
                new J_Settings();
                J_Settings holder = J_Settings.singleInstance;
                trialComputerId = holder.getSettingString("DEVICE_ID");
                generation = holder.getAppCode();
            } else {
                generation = 0;
                trialComputerId = "";
            }

            String language = LocaleResolver.fromLocale(locale).name();
            Integer licenseCount = 0;
            Integer generationValue = generation;
            Integer trialGeneration = generation;
            Boolean[] noFlags = new Boolean[0];
            UpLogin.Register.Builder builder = UpLogin.Register.newBuilder();
            // Every optional field is set only when Request.hasValue accepts it with an empty flag
            // array. The boxed Integer copies let the int fields go through the same object check.
            if (UpdateServerPicker.Request.hasValue("", noFlags)) {
                builder.setUsername("");
            }

            if (UpdateServerPicker.Request.hasValue("", noFlags)) {
                builder.setPassword("");
            }

            if (UpdateServerPicker.Request.hasValue(regNo, noFlags)) {
                builder.setRegNo(regNo);
            }

            if (UpdateServerPicker.Request.hasValue(language, noFlags)) {
                builder.setLanguage(language);
            }

            if (UpdateServerPicker.Request.hasValue("AND_MS_SG3", noFlags)) {
                builder.setComponent("AND_MS_SG3");
            }

            if (UpdateServerPicker.Request.hasValue(trialComputerId, noFlags)) {
                builder.setTrialComputerId(trialComputerId);
            }

            if (UpdateServerPicker.Request.hasValue(customer, noFlags)) {
                builder.setCustomer(customer);
            }

            if (UpdateServerPicker.Request.hasValue(dealer, noFlags)) {
                builder.setDealer(dealer);
            }

            if (UpdateServerPicker.Request.hasValue(null, noFlags)) {
                builder.setGoogleInApp((UpLogin.GoogleInApp) null);
            }

            if (UpdateServerPicker.Request.hasValue(trialGeneration, noFlags)) {
                builder.setTrialGeneration(generation);
            }

            if (UpdateServerPicker.Request.hasValue(generationValue, noFlags)) {
                builder.setGeneration(generation);
            }

            if (UpdateServerPicker.Request.hasValue(licenseCount, noFlags)) {
                builder.setLicenseCount(0);
            }

            UpLogin.Register register = (UpLogin.Register) builder.build();
            UpdateHttpClient.Result response = picker.sendRequest(new RegisterRequest(register));
            Parser<UpLogin.RegisterResult> parser = UpLogin.RegisterResult.parser();
            int code;
            // A null result from sendRequest maps to -203 with a null body, so the caller still
            // receives a distinct failure code.
            if (response == null) {
                code = -203;
            } else {
                code = response.status;
            }

            byte[] body;
            if (response == null) {
                body = null;
            } else {
                body = response.body;
            }

            MessageLite reply;
            // The body is parsed only for a success status with a body; any parse exception leaves
            // reply null, and the outcome then keeps the bare HTTP status.
            if (UpdateHttpClient.Result.isSuccess(code) && body != null) {
                try {
                    reply = parser.parseFrom(body);
                } catch (Exception e) {
                    reply = null;
                }
            } else {
                reply = null;
            }

            // This default has success false and the HTTP status as code. For example, a 404 ends
            // up as showError(404).
            RegisterOutcome outcome = new RegisterOutcome(null, code, null, false);
            // A 2xx answer carries the server's own error code in its body
            if (code > 199 && code < 300 && reply != null) {
                UpLogin.RegisterResult result = (UpLogin.RegisterResult) reply;
                int error = result.getError();
                // success here means only that the server answered. For example, a 200 reply
                // carrying error 5 still leads to showError(5) in onPostExecute.
                outcome = new RegisterOutcome(result.getUsername(), error, result.getPassword(), true);
            }

            return outcome;
        }

        return new RegisterOutcome(null, -1, null, false);
    }

    @Override
    public final void onCancelled() {
        super.onCancelled();
        RegistrationPresenter presenter = callback.presenter;
        if (presenter != null) {
            RegistrationView view = presenter.view;
            if (view != null) {
                view.resetSubmitButton();
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        RegisterOutcome outcome = (RegisterOutcome) result;
        super.onPostExecute(outcome);
        RegistrationData callback = this.callback;
        SecurePreferences repository = callback.appControl;
        boolean success = outcome.success;
        int code = outcome.code;
        if (success) {
            // Only server error 0 counts as registered.
            if (code == 0) {
                String username = outcome.username;
                String password = outcome.password;
                repository.saveUsername(username);
                repository.savePassword(password);
                String registrationNumber = callback.registrationNumber;
                // If any of these callback properties was never assigned, this throws; the
                // username and password saved just above stay stored.
                if (registrationNumber == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("registrationNumber");
                    throw null;
                }

                // Each profile field is written with its own editor and apply(), so persistence is
                // asynchronous and independent per key.
                SharedPreferences preferences = repository.getPreferences();
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(PreferenceKey.REGISTRATION_NUMBER.getKey(), registrationNumber);
                editor.apply();
                repository.setAccountState(AccountState.REGISTERED);
                String email = callback.email;
                if (email == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("email");
                    throw null;
                }

                repository.saveEmail(email);
                String firstName = callback.firstName;
                if (firstName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firstName");
                    throw null;
                }

                SharedPreferences firstNamePreferences = repository.getPreferences();
                SharedPreferences.Editor firstNameEditor = firstNamePreferences.edit();
                firstNameEditor.putString(PreferenceKey.FIRST_NAME.getKey(), firstName);
                firstNameEditor.apply();
                String lastName = callback.lastName;
                if (lastName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lastName");
                    throw null;
                }

                SharedPreferences lastNamePreferences = repository.getPreferences();
                SharedPreferences.Editor lastNameEditor = lastNamePreferences.edit();
                lastNameEditor.putString(PreferenceKey.LAST_NAME.getKey(), lastName);
                lastNameEditor.apply();
                RegistrationPresenter presenter = callback.presenter;
                if (presenter != null) {
                    // Initial settings are applied before the view is told the registration
                    // finished.
                    presenter.featureToggleInteractor.applyInitialSettings(SettingsLoader.SettingsFile.INITIAL_SETUP);
                    RegistrationView view = presenter.view;
                    if (view != null) {
                        view.onRegistered();
                    }
                }
            } else {
                repository.setAccountState(AccountState.UNREGISTERED);
                RegistrationPresenter presenter = callback.presenter;
                if (presenter != null) {
                    presenter.showError(code);
                }
            }
        } else {
            // This branch covers transport or parse failures, and the code is the HTTP status,
            // -203 or -1.
            repository.setAccountState(AccountState.UNREGISTERED);
            RegistrationPresenter presenter = callback.presenter;
            if (presenter != null) {
                presenter.showError(code);
            }
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        RegistrationData callback = this.callback;
        // This is the only callback hook that tolerates an unset callback; it just logs a warning.
        if (callback != null) {
            RegistrationPresenter presenter = callback.presenter;
            if (presenter != null) {
                RegistrationView view = presenter.view;
                if (view != null) {
                    view.showProgress();
                }
            }
        } else {
            AppLog.logWarning(LogCategory.AUTH, RegisterTask.class, "RegisterCallback was not set.");
        }
    }

    /**
     * All fields are strings, and state must parse as an int for the request to be built.
     */
    public static final class RegisterInput {
        public String regNo;
        public String firstName;
        public String lastName;
        public String email;
        public String state;
        public String deviceId;
        public String dealerName;
    }
}
