package unnamed;

import android.text.Editable;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.melteza.mobilesecurity.R;
import de.melteza.settings.view.AppControlSetUpFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.regex.Pattern;

/**
 * Mode 0 validates the PIN field, 1 the name and age fields, 2 the email field, and any other
 * value the confirm-PIN field. Every mode returns Unit.
 */
public final class AppControlValidator implements Function1<String, Unit> {
    public final AppControlSetUpFragment fragment;
    public final int mode;

    public AppControlValidator(AppControlSetUpFragment appControlSetUpFragment, int i) {
        this.mode = i;
        this.fragment = appControlSetUpFragment;
    }

    @Override
    public final Unit invoke(String obj) {
        AppControlSetUpPresenter typedHolder;
        Editable text;
        switch (this.mode) {
            case 0:
                String str = obj;
                // Throws NullPointerException on a null value before any UI is touched.
                str.getClass();
                int length = str.length();
                AppControlSetUpFragment appControlSetUpFragment = this.fragment;
                // Accepted PIN length is 4 to 6 characters inclusive. For example, "1234" passes
                // and "1234567" is rejected.
                if (4 <= length && length < 7) {
                    AppControlSetUpBinding appDetailBinding = appControlSetUpFragment.getBinding();
                    // Matching runs only when the confirm field has text and a presenter is set.
                    // With no binding, String.valueOf yields "null", which counts as non-empty.
                    if (String.valueOf(appDetailBinding != null ? ((TextInputEditText) appDetailBinding.secondField).getText() : null).length() > 0 && (typedHolder = appControlSetUpFragment.getPresenter()) != null) {
                        AppControlSetUpBinding appDetailBinding2 = appControlSetUpFragment.getBinding();
                        String valueOf = String.valueOf(appDetailBinding2 != null ? ((TextInputEditText) appDetailBinding2.secondField).getText() : null);
                        // Match results are shown on the presenter's primary fragment, which need
                        // not be this.fragment.
                        AppControlSetUpFragment presenterFragment = (AppControlSetUpFragment) typedHolder.primary;
                        if (valueOf.equals(str)) {
                            AppControlSetUpBinding appDetailBinding3 = presenterFragment.getBinding();
                            TextInputLayout textInputLayout = appDetailBinding3 != null ? (TextInputLayout) appDetailBinding3.confirmPinLayout : null;
                            if (textInputLayout != null) {
                                textInputLayout.setErrorEnabled(false);
                            }
                            AppControlSetUpBinding appDetailBinding4 = presenterFragment.getBinding();
                            if (appDetailBinding4 != null) {
                                // The save listener is bound with the PIN only when both fields
                                // agree. A mismatch does not replace a listener set earlier.
                                appDetailBinding4.saveButton.setOnClickListener(new SetUpSaveClickListener(presenterFragment, valueOf));
                            }
                        } else {
                            String string = presenterFragment.requireActivity().getString(R.string.string_pin_not_matching);
                            string.getClass();
                            AppControlSetUpBinding appDetailBinding5 = presenterFragment.getBinding();
                            TextInputLayout textInputLayout2 = appDetailBinding5 != null ? (TextInputLayout) appDetailBinding5.confirmPinLayout : null;
                            if (textInputLayout2 != null) {
                                textInputLayout2.setErrorEnabled(true);
                                textInputLayout2.setError(string);
                            }
                            presenterFragment.updateSaveButton();
                        }
                        // A valid-length PIN clears its own field error whether or not it matches
                        // the confirmation.
                        AppControlSetUpBinding appDetailBinding7 = appControlSetUpFragment.getBinding();
                        TextInputLayout textInputLayout4 = appDetailBinding7 != null ? (TextInputLayout) appDetailBinding7.pinLayout : null;
                        if (textInputLayout4 != null) {
                            textInputLayout4.setErrorEnabled(false);
                        }
                    } else {
                        AppControlSetUpBinding appDetailBinding8 = appControlSetUpFragment.getBinding();
                        TextInputLayout textInputLayout5 = appDetailBinding8 != null ? (TextInputLayout) appDetailBinding8.pinLayout : null;
                        if (textInputLayout5 != null) {
                            textInputLayout5.setErrorEnabled(false);
                        }
                    }
                } else {
                    // An out-of-range length shows the password alert on the PIN layout.
                    AppControlSetUpBinding appDetailBinding9 = appControlSetUpFragment.getBinding();
                    TextInputLayout textInputLayout6 = appDetailBinding9 != null ? (TextInputLayout) appDetailBinding9.pinLayout : null;
                    if (textInputLayout6 != null) {
                        textInputLayout6.setError(textInputLayout6.getContext().getString(R.string.string_bdui_password_alert));
                    }
                }
                // The save button is refreshed after every change, on all branches.
                appControlSetUpFragment.updateSaveButton();
                return Unit.INSTANCE;
            // The argument is only null-checked. The name is read back from the bound input, and
            // the age field is checked as well.
            case 1:
                CharSequence charSequence = obj;
                charSequence.getClass();
                AppControlSetUpFragment appControlSetUpFragment2 = this.fragment;
                AppControlSetUpBinding appDetailBinding10 = appControlSetUpFragment2.getBinding();
                CharSequence text2 = appDetailBinding10 != null ? ((TextInputEditText) appDetailBinding10.thirdField).getText() : null;
                if (text2 == null || text2.length() == 0) {
                    AppControlSetUpBinding appDetailBinding11 = appControlSetUpFragment2.getBinding();
                    TextInputLayout textInputLayout7 = appDetailBinding11 != null ? (TextInputLayout) appDetailBinding11.nameLayout : null;
                    if (textInputLayout7 != null) {
                        textInputLayout7.setError(appControlSetUpFragment2.getString(R.string.empty_digital_childs_name));
                    }
                } else {
                    AppControlSetUpBinding appDetailBinding12 = appControlSetUpFragment2.getBinding();
                    TextInputLayout textInputLayout8 = appDetailBinding12 != null ? (TextInputLayout) appDetailBinding12.nameLayout : null;
                    if (textInputLayout8 != null) {
                        textInputLayout8.setErrorEnabled(false);
                    }
                }
                // The save button is refreshed before the age check, so the age error does not
                // affect this refresh.
                appControlSetUpFragment2.updateSaveButton();
                AppControlSetUpBinding appDetailBinding13 = appControlSetUpFragment2.getBinding();
                // Null when there is no binding or the age field has no text. Both cases are
                // treated as empty.
                String obj2 = (appDetailBinding13 == null || (text = ((AutoCompleteTextView) appDetailBinding13.dropdown).getText()) == null) ? null : text.toString();
                // The age error is set here but never cleared by this mode.
                if (obj2 == null || obj2.length() == 0) {
                    AppControlSetUpBinding appDetailBinding14 = appControlSetUpFragment2.getBinding();
                    TextInputLayout textInputLayout9 = appDetailBinding14 != null ? (TextInputLayout) appDetailBinding14.ageLayout : null;
                    if (textInputLayout9 != null) {
                        textInputLayout9.setError(appControlSetUpFragment2.getString(R.string.age_cannot_be_empty));
                    }
                }
                return Unit.INSTANCE;
            case 2:
                String str2 = obj;
                str2.getClass();
                AppControlSetUpPresenter typedHolder2 = this.fragment.getPresenter();
                if (typedHolder2 != null) {
                    // An empty address, or one the pattern does not match in full, is invalid.
                    // Partial matches do not count.
                    boolean z = str2.length() == 0 || !((Pattern) typedHolder2.secondary.pattern).matcher(str2).matches();
                    AppControlSetUpFragment appControlSetUpFragment3 = (AppControlSetUpFragment) typedHolder2.primary;
                    AppControlSetUpBinding appDetailBinding15 = appControlSetUpFragment3.getBinding();
                    TextInputLayout textInputLayout10 = appDetailBinding15 != null ? (TextInputLayout) appDetailBinding15.emailLayout : null;
                    if (z) {
                        if (textInputLayout10 != null) {
                            textInputLayout10.setError(appControlSetUpFragment3.getString(R.string.mail_invalid));
                        }
                    } else if (textInputLayout10 != null) {
                        textInputLayout10.setErrorEnabled(false);
                    }
                }
                // Runs even without a presenter, in which case no error state changes.
                this.fragment.updateSaveButton();
                return Unit.INSTANCE;
            // Confirm-PIN mode uses the same 4 to 6 length rule. A bad length shows no error here
            // and leaves the PIN field's error as it is.
            default:
                String str3 = obj;
                str3.getClass();
                int length2 = str3.length();
                AppControlSetUpFragment appControlSetUpFragment4 = this.fragment;
                if (4 <= length2 && length2 < 7) {
                    AppControlSetUpPresenter typedHolder3 = appControlSetUpFragment4.getPresenter();
                    if (typedHolder3 != null) {
                        AppControlSetUpBinding appDetailBinding16 = appControlSetUpFragment4.getBinding();
                        String valueOf2 = String.valueOf(appDetailBinding16 != null ? ((TextInputEditText) appDetailBinding16.firstField).getText() : null);
                        AppControlSetUpFragment presenterFragment2 = (AppControlSetUpFragment) typedHolder3.primary;
                        // Compared against the first PIN input, mirroring mode 0 from the other
                        // side.
                        if (valueOf2.equals(str3)) {
                            AppControlSetUpBinding appDetailBinding17 = presenterFragment2.getBinding();
                            TextInputLayout textInputLayout11 = appDetailBinding17 != null ? (TextInputLayout) appDetailBinding17.confirmPinLayout : null;
                            if (textInputLayout11 != null) {
                                textInputLayout11.setErrorEnabled(false);
                            }
                            AppControlSetUpBinding appDetailBinding18 = presenterFragment2.getBinding();
                            if (appDetailBinding18 != null) {
                                appDetailBinding18.saveButton.setOnClickListener(new SetUpSaveClickListener(presenterFragment2, valueOf2));
                            }
                        } else {
                            // requireActivity throws IllegalStateException if the fragment is not
                            // attached.
                            String string2 = presenterFragment2.requireActivity().getString(R.string.string_pin_not_matching);
                            string2.getClass();
                            AppControlSetUpBinding appDetailBinding19 = presenterFragment2.getBinding();
                            TextInputLayout textInputLayout12 = appDetailBinding19 != null ? (TextInputLayout) appDetailBinding19.confirmPinLayout : null;
                            if (textInputLayout12 != null) {
                                textInputLayout12.setErrorEnabled(true);
                                textInputLayout12.setError(string2);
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
