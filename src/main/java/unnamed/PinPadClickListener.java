/*
 * One click handler shared by every key of a PIN pad, where the index given at construction
 * decides what a click does. Most indices append a single digit to the service's PIN field through
 * appendText. Index 3 is the confirm key: it compares the typed text with the stored PIN. On a
 * match it runs the unlock coroutine to completion, may start the target app, and then calls
 * handleUnauthorizedAccess(false). On a mismatch it locks the pad, shows an error, clears the
 * field and schedules a task for 3000 ms later.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import de.melteza.AppControlPreferences;
import de.melteza.lockscreen.LockScreenService;
import de.melteza.mobilesecurity.R;
import de.melteza.protection.database.b2c.AppControlDatabase;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class PinPadClickListener implements View.OnClickListener {
    public final int index;
    public final LockScreenService service;
    /**
     * Root of the pad layout; the confirm-failure path looks up the edit text and error layout
     * under it and allows it to be null.
     */
    public final View view;

    public PinPadClickListener(LockScreenService lockScreenService, View view, int i) {
        this.index = i;
        this.service = lockScreenService;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent launchIntentForPackage;
        // Index to key: 0 gives "1", 4 to 9 give "2" to "7", 1 gives "9", 2 gives "0", and any
        // index not listed (such as 10) gives "8"; 3 confirms.
        switch (this.index) {
            case 0: {
                this.service.appendText(this.view, "1");
                break;
            }
            case 1: {
                this.service.appendText(this.view, "9");
                break;
            }
            case 2: {
                this.service.appendText(this.view, "0");
                break;
            }
            case 3: {
                LockScreenService lockScreenService = this.service;
                EditText editText = lockScreenService.editText;
                if (editText == null) {
                    // Kotlin's Intrinsics helper always throws
                    // UninitializedPropertyAccessException, so the throw that follows is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("pinEditText");
                    throw null;
                }
                String enteredPin = editText.getText().toString();
                AppControlPreferences appControlPreferences = lockScreenService.appControlPreferences;
                if (appControlPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appControlPreferences");
                    throw null;
                }
                // Null-safe exact string comparison: "1234" matches only "1234", with no trimming.
                if (Intrinsics.areEqual(enteredPin, appControlPreferences.getPin())) {
                    Context applicationContext = lockScreenService.getApplicationContext();
                    // getClass() is called only so that a null context fails here with a
                    // NullPointerException.
                    applicationContext.getClass();
                    AppControlDatabase database = AppControlDatabase.Companion.getInstance(applicationContext);
                    try {
                        // runBlocking holds the click thread until unlockAppCoroutine returns, so
                        // the unlock is finished before any app is launched; an interrupt is
                        // rethrown as IllegalStateException.
                        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> UnlockAppCoroutineKt.unlockAppCoroutine(database, lockScreenService, continuation));
                    } catch (InterruptedException e) {
                        throw new IllegalStateException(e);
                    }
                    if (lockScreenService.packageToStart == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("packageToStart");
                        throw null;
                    }
                    // An empty packageToStart, or this app's own package, means nothing is
                    // launched and the flow goes straight on to handleUnauthorizedAccess.
                    if (lockScreenService.packageToStart.length() > 0 && !lockScreenService.packageToStart.equals(lockScreenService.getApplicationContext().getPackageName())) {
                        launchIntentForPackage = lockScreenService.getApplicationContext().getPackageManager().getLaunchIntentForPackage(lockScreenService.packageToStart);
                        if (launchIntentForPackage != null) {
                            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which the platform
                            // requires when an activity is started from a non-activity context
                            // such as this service.
                            launchIntentForPackage.addFlags(268435456);
                            lockScreenService.startActivity(launchIntentForPackage);
                        }
                    }
                    lockScreenService.handleUnauthorizedAccess(false);
                } else {
                    // Failure path: input is marked blocked before the buttons and field are
                    // disabled.
                    lockScreenService.inputBlocked = true;
                    View view2 = this.view;
                    EditText editText2 = view2 != null ? (EditText) view2.findViewById(R.id.edit_text) : null;
                    lockScreenService.setButtonsEnabled(view2, false);
                    if (editText2 != null) {
                        editText2.setEnabled(false);
                    }
                    TextInputLayout textInputLayout = view2 != null ? (TextInputLayout) view2.findViewById(R.id.error_message) : null;
                    if (textInputLayout != null) {
                        textInputLayout.setError(lockScreenService.getString(R.string.old_pin_incorrect));
                    }
                    // The same service, view, field and error layout are handed to
                    // PinPadEnableTask on the main looper, to run 3000 ms after the failed
                    // attempt.
                    new Handler(Looper.getMainLooper()).postDelayed(new PinPadEnableTask(lockScreenService, view2, editText2, textInputLayout), 3000L);
                    if (view2 != null) {
                        // The field is looked up again and its text cleared so that the next
                        // attempt starts empty; the inner break leaves the switch just as the
                        // outer one does.
                        EditText editText3 = (EditText) view2.findViewById(R.id.edit_text);
                        if (editText3 != null) {
                            Editable text = editText3.getText();
                            if (text != null) {
                                text.clear();
                                break;
                            }
                        }
                    }
                }
                break;
            }
            case 4: {
                this.service.appendText(this.view, "2");
                break;
            }
            case 5: {
                this.service.appendText(this.view, "3");
                break;
            }
            case 6: {
                this.service.appendText(this.view, "4");
                break;
            }
            case 7: {
                this.service.appendText(this.view, "5");
                break;
            }
            case 8: {
                this.service.appendText(this.view, "6");
                break;
            }
            case 9: {
                this.service.appendText(this.view, "7");
                break;
            }
            default: {
                this.service.appendText(this.view, "8");
                break;
            }
        }
    }
}
