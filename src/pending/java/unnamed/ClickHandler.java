/*
 * One click listener that serves several screens: the clickType chosen at construction picks the
 * branch onClick runs, and receiver and argument are cast to the types that branch expects. Type 1
 * checks a debug password typed into a text field; on success it stores a preference flag and
 * navigates, otherwise it shows an error. Type 2 opens a resource URI in the package that started
 * the interruption and then closes that dialog activity. Type 4 forwards the click to a wrapped
 * listener and then calls the Snackbar. Any other value opens a browser entry's URL. If clickType
 * does not match the objects passed in, the click fails with a ClassCastException.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.melteza.mobilesecurity.debugmode.authenticaton.DebugAuthenticationFragment;
import de.melteza.webprotection.protection.service.InterruptionDialogActivity;
import de.melteza.webprotection.protection.view.WebProtectionFragment;

import java.util.List;
import java.util.Objects;

public final class ClickHandler implements View.OnClickListener {
    /**
     * receiver and argument are stored untyped, and each branch of onClick casts them, so they
     * must match the clickType they were built with.
     */
    public final Object receiver;
    public final int clickType;
    public final Object argument;

    /**
     * General constructor: the caller must pair i with a receiver and argument of the types that
     * branch of onClick casts to.
     */
    public ClickHandler(Object obj, int i, Object obj2) {
        this.clickType = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    /**
     * Fixes clickType to 2. Only the activity and the intent are stored, and the intent's
     * PACKAGE_ORIGIN extra is read later, when the click happens.
     */
    public ClickHandler(InterruptionDialogActivity activity, InterruptionDetails details, Intent intent) {
        this.clickType = 2;
        this.receiver = activity;
        this.argument = intent;
    }


    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 1: {
                Validator validator = (Validator) this.receiver;
                DebugAuthenticationFragment fragment = (DebugAuthenticationFragment) this.argument;
                // Splits the entered text on '#'. Only a result of exactly two parts goes on to
                // the hash check, e.g. "abc#def" gives "abc" and "def"; any other part count
                // fails.
                List split = StringSearch.split(String.valueOf(((TextInputEditText) validator.third).getText()), new String[]{"#"}, 6);
                boolean z;
                if (split.size() == 2) {
                    String myInternalIMEI = (String) split.get(0);
                    String publicIMEI = (String) split.get(1);
                    // Hashes the first part, appends the second part to that hash as text, hashes
                    // the result again, and compares it with the hash of a fixed string; both
                    // sides go through the same UtilsKt.hash.
                    z = Equality.matches(UtilsKt.hash(UtilsKt.hash(myInternalIMEI) + publicIMEI),
                            UtilsKt.hash("DEBUG_PASSWORD_HASH_PLACEHOLDER.5.0."));
                } else {
                    z = false;
                }
                // binding is read again from the fragment before each use and null-checked, so the
                // error UI is skipped when no binding is set; binding.second is treated as a
                // TextInputLayout.
                Validator binding = fragment.binding;
                if (z) {
                    if (binding != null) {
                        ((TextInputLayout) binding.second).setErrorEnabled(false);
                    }
                    Validator binding2 = fragment.binding;
                    if (binding2 != null) {
                        ((TextInputLayout) binding2.second).setError(null);
                    }
                    AppControlRepository appControlRepository2 = fragment.settings;
                    // A null settings object means the preferences were never set;
                    // throwUninitialized reports that, and the throw null makes sure the method
                    // cannot continue even if that call returns.
                    if (appControlRepository2 == null) {
                        Equality.throwUninitialized("commonPreferences");
                        throw null;
                    }
                    SharedPreferences.Editor edit5 = appControlRepository2.getPreferences().edit();
                    edit5.putBoolean(PreferenceKey.DEBUG_AUTHENTICATED.getKey(), true);
                    // apply commits the flag in memory at once and writes it to disk in the
                    // background, so the navigation below does not wait for the write.
                    edit5.apply();
                    // Pops the current destination before navigating, so going back from the new
                    // destination does not return to the password screen.
                    UtilsKt.findNavController(fragment).popBackStack();
                    UtilsKt.findNavController(fragment).navigate(2131362504, null);
                } else {
                    if (binding != null) {
                        ((TextInputLayout) binding.second).setErrorEnabled(true);
                    }
                    Validator binding3 = fragment.binding;
                    if (binding3 != null) {
                        ((TextInputLayout) binding3.second).setError("Wrong password!");
                    }
                }
                return;
            }
            case 2: {
                InterruptionDialogActivity activity = (InterruptionDialogActivity) this.receiver;
                Intent intent = (Intent) this.argument;
                int initMarker = InterruptionDialogActivity.initMarker;
                // The resource string is used as the URI to open. Nothing is launched unless both
                // it and the PACKAGE_ORIGIN extra are present, but the activity finishes in every
                // case.
                String string5 = activity.getString(2132017288);
                String stringExtra = intent.getStringExtra("PACKAGE_ORIGIN");
                if (stringExtra != null && string5 != null) {
                    try {
                        // First tries to open the URI in the originating package, and also passes
                        // that package name as the browser application id extra.
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        intent2.addFlags(268435456);
                        intent2.setData(Uri.parse(string5));
                        intent2.setPackage(stringExtra);
                        intent2.putExtra("com.android.browser.application_id", stringExtra);
                        activity.startActivity(intent2);
                    } catch (ActivityNotFoundException unused) {
                        Intent intent3 = new Intent("android.intent.action.VIEW");
                        intent3.addFlags(67108864);
                        intent3.setData(Uri.parse(string5));
                        activity.startActivity(intent3);
                    }
                }
                activity.finish();
                return;
            }
            case 4: {
                // The wrapped listener gets the click first, and only then is b(1) called on the
                // Snackbar.
                BaseTransientBottomBar bar = (Snackbar) this.receiver;
                ((View.OnClickListener) this.argument).onClick(view);
                bar.b(1);
                return;
            }
            // Taken for clickType 0, 3 and every other value not matched above, so those types
            // must pass a WebProtectionFragment and a BrowserEntry.
            default: {
                Fragment fragment = (WebProtectionFragment) this.receiver;
                BrowserEntry browser = (BrowserEntry) this.argument;
                Context context3 = fragment.getContext();
                // A fragment that is not attached has no context, and then nothing is launched; a
                // null parsed URI fails at requireNonNull.
                if (context3 != null) {
                    context3.startActivity(new Intent("android.intent.action.VIEW",
                            Objects.requireNonNull(Uri.parse(browser.url))));
                }
                return;
            }
        }
    }
}
