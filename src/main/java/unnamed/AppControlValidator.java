/*
 * Runs as a text-change callback for a setup form and, depending on mode, checks a PIN of 4 to 6
 * characters, its confirmation, a name and age pair, or an email address, setting or clearing the
 * error on the matching TextInputLayout. Mode 0 and the default mode compare a PIN against the
 * other PIN field. When the two are equal, the save button gets a SetUpSaveClickListener carrying
 * that PIN; otherwise the confirm layout shows a not-matching message. Each mode calls
 * updateSaveButton on the fragment. Bindings are fetched again and null-checked before every view
 * access.
 */
package unnamed;

import android.text.Editable;

import com.google.android.material.textfield.TextInputLayout;

import de.melteza.mobilesecurity.R;
import de.melteza.settings.view.AppControlSetUpFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The mode is fixed at construction. Mode 0 is for the first PIN field, 1 for the name and age
 * step, 2 for email, and any other value for the confirmation PIN.
 */
public final class AppControlValidator implements Function1<String, Unit> {
    public final AppControlSetUpFragment fragment;
    public final int mode;

    public AppControlValidator(AppControlSetUpFragment appControlSetUpFragment, int i) {
        this.mode = i;
        this.fragment = appControlSetUpFragment;
    }

    @Override
    public final Unit invoke(String input) {
        AppControlSetUpPresenter presenter;
        Editable text;
        switch (this.mode) {
            case 0:
                // Throws NullPointerException for a null input before any view is touched; the
                // same check opens every mode.
                input.getClass();
                int length = input.length();
                AppControlSetUpFragment appControlSetUpFragment = this.fragment;
                // Accepts lengths 4, 5 and 6 only. For example, "123" or "1234567" goes to the
                // else branch, which shows the password alert on pinLayout.
                if (4 <= length && length < 7) {
                    AppControlSetUpBinding binding = appControlSetUpFragment.getBinding();
                    // The match is checked only when the confirmation field already holds text and
                    // a presenter exists; otherwise only the first PIN's error is cleared.
                    if (String.valueOf(binding != null ? binding.secondField.getText() : null).length() > 0 && (presenter = appControlSetUpFragment.getPresenter()) != null) {
                        AppControlSetUpBinding binding2 = appControlSetUpFragment.getBinding();
                        String confirmPin = String.valueOf(binding2 != null ? binding2.secondField.getText() : null);
                        // The confirm-layout error and the save listener are updated through the
                        // presenter's primary fragment, not through this.fragment.
                        AppControlSetUpFragment presenterFragment = presenter.primary;
                        if (confirmPin.equals(input)) {
                            AppControlSetUpBinding binding3 = presenterFragment.getBinding();
                            TextInputLayout textInputLayout = binding3 != null ? binding3.confirmPinLayout : null;
                            if (textInputLayout != null) {
                                textInputLayout.setErrorEnabled(false);
                            }
                            AppControlSetUpBinding binding4 = presenterFragment.getBinding();
                            if (binding4 != null) {
                                // setOnClickListener replaces any earlier listener, so each
                                // matching keystroke leaves the save button holding the latest
                                // confirmed PIN.
                                binding4.saveButton.setOnClickListener(new SetUpSaveClickListener(presenterFragment, confirmPin));
                            }
                        } else {
                            // requireActivity throws IllegalStateException if the presenter's
                            // fragment is no longer attached to an activity.
                            String notMatching = presenterFragment.requireActivity().getString(R.string.string_pin_not_matching);
                            notMatching.getClass();
                            AppControlSetUpBinding binding5 = presenterFragment.getBinding();
                            TextInputLayout textInputLayout2 = binding5 != null ? binding5.confirmPinLayout : null;
                            if (textInputLayout2 != null) {
                                textInputLayout2.setErrorEnabled(true);
                                textInputLayout2.setError(notMatching);
                            }
                            presenterFragment.updateSaveButton();
                        }
                        // A first PIN of valid length clears its own error whether or not the two
                        // PINs match.
                        AppControlSetUpBinding binding7 = appControlSetUpFragment.getBinding();
                        TextInputLayout textInputLayout4 = binding7 != null ? binding7.pinLayout : null;
                        if (textInputLayout4 != null) {
                            textInputLayout4.setErrorEnabled(false);
                        }
                    } else {
                        AppControlSetUpBinding binding8 = appControlSetUpFragment.getBinding();
                        TextInputLayout textInputLayout5 = binding8 != null ? binding8.pinLayout : null;
                        if (textInputLayout5 != null) {
                            textInputLayout5.setErrorEnabled(false);
                        }
                    }
                } else {
                    AppControlSetUpBinding binding9 = appControlSetUpFragment.getBinding();
                    TextInputLayout textInputLayout6 = binding9 != null ? binding9.pinLayout : null;
                    if (textInputLayout6 != null) {
                        textInputLayout6.setError(textInputLayout6.getContext().getString(R.string.string_bdui_password_alert));
                    }
                }
                // Runs after every outcome, including the invalid-length branch, so the save
                // button is evaluated after the errors above are set.
                appControlSetUpFragment.updateSaveButton();
                return Unit.INSTANCE;
            case 1:
                input.getClass();
                AppControlSetUpFragment appControlSetUpFragment2 = this.fragment;
                AppControlSetUpBinding binding10 = appControlSetUpFragment2.getBinding();
                // The name is read from thirdField, not from the callback input, which is only
                // null-checked in this mode.
                CharSequence text2 = binding10 != null ? binding10.thirdField.getText() : null;
                if (text2 == null || text2.length() == 0) {
                    AppControlSetUpBinding binding11 = appControlSetUpFragment2.getBinding();
                    TextInputLayout textInputLayout7 = binding11 != null ? binding11.nameLayout : null;
                    if (textInputLayout7 != null) {
                        textInputLayout7.setError(appControlSetUpFragment2.getString(R.string.empty_digital_childs_name));
                    }
                } else {
                    AppControlSetUpBinding binding12 = appControlSetUpFragment2.getBinding();
                    TextInputLayout textInputLayout8 = binding12 != null ? binding12.nameLayout : null;
                    if (textInputLayout8 != null) {
                        textInputLayout8.setErrorEnabled(false);
                    }
                }
                appControlSetUpFragment2.updateSaveButton();
                AppControlSetUpBinding binding13 = appControlSetUpFragment2.getBinding();
                // A missing binding or null dropdown text counts as an empty age. This check runs
                // after updateSaveButton and only sets an error; it never clears one.
                String age = (binding13 == null || (text = binding13.dropdown.getText()) == null) ? null : text.toString();
                if (age == null || age.length() == 0) {
                    AppControlSetUpBinding binding14 = appControlSetUpFragment2.getBinding();
                    TextInputLayout textInputLayout9 = binding14 != null ? binding14.ageLayout : null;
                    if (textInputLayout9 != null) {
                        textInputLayout9.setError(appControlSetUpFragment2.getString(R.string.age_cannot_be_empty));
                    }
                }
                return Unit.INSTANCE;
            case 2:
                input.getClass();
                AppControlSetUpPresenter presenter2 = this.fragment.getPresenter();
                if (presenter2 != null) {
                    // The input is invalid when empty or when matches() fails. matches() requires
                    // the secondary's pattern to cover the whole input, not just part of it.
                    boolean invalid = input.length() == 0 || !presenter2.secondary.pattern.matcher(input).matches();
                    AppControlSetUpFragment appControlSetUpFragment3 = presenter2.primary;
                    AppControlSetUpBinding binding15 = appControlSetUpFragment3.getBinding();
                    TextInputLayout textInputLayout10 = binding15 != null ? binding15.emailLayout : null;
                    if (invalid) {
                        if (textInputLayout10 != null) {
                            textInputLayout10.setError(appControlSetUpFragment3.getString(R.string.mail_invalid));
                        }
                    } else if (textInputLayout10 != null) {
                        textInputLayout10.setErrorEnabled(false);
                    }
                }
                // Called even without a presenter, in which case the email error is left as it
                // was.
                this.fragment.updateSaveButton();
                return Unit.INSTANCE;
            default:
                input.getClass();
                int length2 = input.length();
                AppControlSetUpFragment appControlSetUpFragment4 = this.fragment;
                // Confirmation input outside 4 to 6 characters sets no error and leaves the save
                // listener unchanged; only the save button is refreshed.
                if (4 <= length2 && length2 < 7) {
                    AppControlSetUpPresenter presenter3 = appControlSetUpFragment4.getPresenter();
                    if (presenter3 != null) {
                        AppControlSetUpBinding binding16 = appControlSetUpFragment4.getBinding();
                        // This is the mirror of mode 0: the input is the confirmation and is
                        // compared with firstField. Unlike mode 0, there is no check that the
                        // other field is non-empty.
                        String firstPin = String.valueOf(binding16 != null ? binding16.firstField.getText() : null);
                        AppControlSetUpFragment presenterFragment2 = presenter3.primary;
                        if (firstPin.equals(input)) {
                            AppControlSetUpBinding binding17 = presenterFragment2.getBinding();
                            TextInputLayout textInputLayout11 = binding17 != null ? binding17.confirmPinLayout : null;
                            if (textInputLayout11 != null) {
                                textInputLayout11.setErrorEnabled(false);
                            }
                            AppControlSetUpBinding binding18 = presenterFragment2.getBinding();
                            if (binding18 != null) {
                                binding18.saveButton.setOnClickListener(new SetUpSaveClickListener(presenterFragment2, firstPin));
                            }
                        } else {
                            String notMatching2 = presenterFragment2.requireActivity().getString(R.string.string_pin_not_matching);
                            notMatching2.getClass();
                            AppControlSetUpBinding binding19 = presenterFragment2.getBinding();
                            TextInputLayout textInputLayout12 = binding19 != null ? binding19.confirmPinLayout : null;
                            if (textInputLayout12 != null) {
                                textInputLayout12.setErrorEnabled(true);
                                textInputLayout12.setError(notMatching2);
                            }
                            presenterFragment2.updateSaveButton();
                        }
                    }
                }
                appControlSetUpFragment4.updateSaveButton();
                return Unit.INSTANCE;
        }
    }
}
