/*
 * Handles button clicks in the registration dialog, with the action number choosing between
 * dismissing the presenter's dialog, submitting the form and cancelling the dialog. On submit, the
 * listener reads five text fields and the newsletter checkbox from the dialog's binding and takes
 * a server flag from the shared RemotePreferences. It passes the values to the presenter's
 * validate method and copies them into the presenter's RegistrationData. When the name and email
 * patterns match, it builds a RegisterInput and runs a RegisterTask on the AsyncTask thread pool.
 * Otherwise it asks the presenter to show an error.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import de.melteza.mobile.encryptedpreferences.SecurePreferences;
import de.melteza.mobilesecurity.base.view.BasePresenter;
import de.melteza.mobilesecurity.business.RemotePreferences;
import de.melteza.mobilesecurity.databinding.DialogRegistrationBinding;
import de.melteza.mobilesecurity.launcher.registration.RegistrationDialog;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class RegistrationClickListener implements View.OnClickListener {

    /**
     * Selects the behaviour in onClick: 0 dismisses the dialog, 1 submits the form, and any other
     * value cancels the dialog.
     */
    public final int action;
    public final RegistrationDialog dialog;

    public RegistrationClickListener(RegistrationDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CharSequence registrationNumber;
        CharSequence firstName;
        CharSequence lastName;
        CharSequence email;
        CharSequence dealerNumber;
        EditText registrationNumberEdit;
        EditText firstNameEdit;
        EditText lastNameEdit;
        EditText emailEdit;
        EditText dealerEdit;
        Editable editable;
        Dialog dialogHandle;
        DialogRegistrationBinding binding;
        RegistrationPresenter presenter;
        BasePresenter contract;

        switch (action) {
            case 0:
                contract = dialog.getPresenter();
                presenter = (RegistrationPresenter) contract;
                dialogHandle = presenter.getDialogHandle();

                // With no dialog handle the case breaks and the click has no effect.
                if (dialogHandle != null) {
                    dialogHandle.dismiss();
                    return;
                }
                break;

            case 1:
                // Each field reads dialog.binding again, and a missing binding, EditText or text
                // gives an empty sequence, so the later toString calls yield "" rather than null.
                binding = dialog.binding;

                if (binding != null) {
                    registrationNumberEdit = binding.registrationNumberLayout.getEditText();
                    if (registrationNumberEdit != null) {
                        editable = registrationNumberEdit.getText();
                        if (editable != null) {
                            registrationNumber = editable;
                        } else {
                            registrationNumber = "".subSequence(0, 0);
                        }
                    } else {
                        registrationNumber = "".subSequence(0, 0);
                    }
                } else {
                    registrationNumber = "".subSequence(0, 0);
                }

                binding = dialog.binding;

                if (binding != null) {
                    firstNameEdit = binding.firstNameLayout.getEditText();
                    if (firstNameEdit != null) {
                        editable = firstNameEdit.getText();
                        if (editable != null) {
                            firstName = editable;
                        } else {
                            firstName = "";
                        }
                    } else {
                        firstName = "";
                    }
                } else {
                    firstName = "";
                }

                binding = dialog.binding;

                if (binding != null) {
                    lastNameEdit = binding.surnameLayout.getEditText();
                    if (lastNameEdit != null) {
                        editable = lastNameEdit.getText();
                        if (editable != null) {
                            lastName = editable;
                        } else {
                            lastName = "";
                        }
                    } else {
                        lastName = "";
                    }
                } else {
                    lastName = "";
                }

                binding = dialog.binding;

                if (binding != null) {
                    emailEdit = binding.emailLayout.getEditText();
                    if (emailEdit != null) {
                        editable = emailEdit.getText();
                        if (editable != null) {
                            email = editable;
                        } else {
                            email = "".subSequence(0, 0);
                        }
                    } else {
                        email = "".subSequence(0, 0);
                    }
                } else {
                    email = "".subSequence(0, 0);
                }

                binding = dialog.binding;

                if (binding != null) {
                    dealerEdit = binding.dealerNumberLayout.getEditText();
                    if (dealerEdit != null) {
                        editable = dealerEdit.getText();
                        if (editable != null) {
                            dealerNumber = editable;
                        } else {
                            dealerNumber = "";
                        }
                    } else {
                        dealerNumber = "";
                    }
                } else {
                    dealerNumber = "";
                }

                binding = dialog.binding;

                boolean newsletterChecked;

                // If the binding is gone, the newsletter counts as unchecked.
                if (binding != null) {
                    newsletterChecked = binding.newsletterBox.isChecked();
                } else {
                    newsletterChecked = false;
                }

                Context context = dialog.requireContext();

                // The first caller creates the shared RemotePreferences from the application
                // context and stores it in the static instance field for later callers.
                RemotePreferences settingsStore = RemotePreferences.instance;
                if (settingsStore == null) {
                    settingsStore = new RemotePreferences(Objects.requireNonNull(context.getApplicationContext()));
                    RemotePreferences.instance = settingsStore;
                }
                // The flag is the inverse of isEnabledByDefault: when that returns true,
                // useDevServer is false.
                boolean useDevServer = !settingsStore.isEnabledByDefault();

                contract = dialog.getPresenter();
                // Turning the Editables into Strings here takes a snapshot of the text, so later
                // typing does not alter the values that are validated and sent.
                String regNumber = registrationNumber.toString();
                String firstNameText = firstName.toString();
                String lastNameText = lastName.toString();
                String emailText = email.toString();
                String dealerNumberText = dealerNumber.toString();
                presenter = (RegistrationPresenter) contract;

                // Accounts other than full accounts use the stored or the built-in registration number
                if (presenter.accountType != AccountType.FULL_ACCOUNT) {
                    // For these accounts the typed registration number is discarded and replaced
                    // by the value stored under REGISTRATION_NUMBER, or by a string resource when
                    // nothing is stored.
                    SecurePreferences appControl = presenter.appControl;
                    regNumber = appControl.getPreferences().getString(PreferenceKey.REGISTRATION_NUMBER.getKey(), null);
                    if (regNumber == null) {
                        regNumber = appControl.context.getString(2132017152);
                    }
                }

                // If validate returns false, nothing is stored or sent, and the case ends at the
                // break.
                if (presenter.validate(regNumber, firstNameText, lastNameText, emailText, dealerNumberText)) {
                    // The input is written into the presenter's shared data before the pattern
                    // checks, so the data holds the latest values even when no request is sent.
                    RegistrationData registrationData = presenter.data;
                    registrationData.registrationNumber = regNumber;
                    registrationData.firstName = firstNameText;
                    registrationData.lastName = lastNameText;
                    registrationData.email = emailText;
                    registrationData.dealerNumber = dealerNumberText;
                    registrationData.newsletter = newsletterChecked;
                    registrationData.useDevServer = useDevServer;

                    RegisterTask task = new RegisterTask();
                    // Setting the presenter here lets the error branch below reach it when a
                    // pattern check fails.
                    registrationData.presenter = presenter;
                    // This is a static field, so the flag remains set for every later reader, not
                    // just this task.
                    HostNameResolver.useDevServer = registrationData.useDevServer;

                    Pattern namePattern = InputValidator.NAME_PATTERN;
                    // All three checks must pass: both names against NAME_PATTERN and the email
                    // against EMAIL_PATTERN. A single mismatch skips the request and leads to
                    // error 5708.
                    if (InputValidator.matches(namePattern, registrationData.firstName)
                            && InputValidator.matches(namePattern, registrationData.lastName)
                            && InputValidator.matches(InputValidator.EMAIL_PATTERN, registrationData.email)) {
                        task.callback = registrationData;
                        // executeOnExecutor with THREAD_POOL_EXECUTOR runs the task alongside
                        // other AsyncTasks instead of on the serial default executor.
                        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
                        SecurePreferences appControl = registrationData.appControl;
                        RegisterTask.RegisterInput request = new RegisterTask.RegisterInput();
                        request.regNo = registrationData.registrationNumber;
                        request.firstName = registrationData.firstName;
                        request.lastName = registrationData.lastName;
                        request.email = registrationData.email;
                        request.dealerName = registrationData.dealerNumber;
                        // A checked newsletter box sends state "12", and an unchecked box sends
                        // "8".
                        request.state = registrationData.newsletter ? "12" : "8";

                        // A missing device id is generated once and stored as trial id
                        String deviceId = appControl.getDeviceId();
                        // Only an empty id, of length zero, triggers generation. apply() stores
                        // the new id asynchronously, while this request uses the generated value
                        // at once.
                        if (deviceId.length() == 0) {
                            deviceId = registrationData.idGenerator.getDeviceId();
                            SharedPreferences preferences = appControl.getPreferences();
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString(PreferenceKey.TRIAL_ID.getKey(), deviceId);
                            editor.apply();
                        }
                        // For example, product code 42 and device id "abc" produce "G=42;C=abc".
                        request.deviceId = "G=" + ProductSettings.getProductCode() + ";C=" + deviceId;
                        task.executeOnExecutor(executor, new RegisterTask.RegisterInput[]{request});
                        // Returning here keeps a request that was sent from also reaching the
                        // error branch below.
                        return;
                    }

                    // The error is shown only if a presenter is attached to the data.
                    RegistrationPresenter resultPresenter = registrationData.presenter;
                    if (resultPresenter != null) {
                        resultPresenter.showError(5708);
                    }
                }
                break;

            default:
                contract = dialog.getPresenter();
                presenter = (RegistrationPresenter) contract;
                dialogHandle = presenter.getDialogHandle();

                if (dialogHandle != null) {
                    // Dialog.cancel also calls any registered OnCancelListener, which dismiss does
                    // not do.
                    dialogHandle.cancel();
                    return;
                }
                break;
        }
    }
}
