/*
 * Reacts to biometric prompt events for a PromptFragment, with the event kind fixed per instance
 * by mode. onChanged casts the incoming value according to mode. It then drives the fragment
 * (showing text, dismissing it, switching to the device-credential flow, sending errors) and its
 * PromptController (confirmShown, the pending flag and the result LiveResults). After handling,
 * several branches reset a LiveResult by posting null or false to it, creating that LiveResult on
 * the controller first if it is still null.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import java.util.concurrent.Executor;

/**
 * Observer whose reaction is selected by {@code mode}: 0 handles errors, 1 help messages,
 * 2 failures, 3 negative button presses, any other value cancellations.
 */
public final class BiometricObserver
        implements ChangeListener {
    public final int mode;
    public final PromptFragment fragment;

    public BiometricObserver(PromptFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object error) {
        PromptController promptController;
        switch (mode) {
            case 0: {
                // Mode 0 expects an AuthenticationError; a null value is ignored, and nothing is
                // reset.
                AuthenticationError authError = (AuthenticationError) error;
                if (authError == null) {
                    return;
                }
                int errorCode = authError.errorCode;
                CharSequence errorMessage = authError.message;
                // Codes outside the known set (1-5, 7-15) are mapped to 8
                if (errorCode < 1 || errorCode > 15 || errorCode == 6) {
                    // For example, code 6 or code 20 is treated as 8 from here on.
                    errorCode = 8;
                }
                Context context = fragment.getContext();

                boolean useCredential = false;
                // Below API 29, codes 7 and 9 switch to the device-credential flow instead of
                // being reported, but only with a context, a secure keyguard and authenticators
                // that allow device credential.
                if (Build.VERSION.SDK_INT < 29 &&
                        (errorCode == 7 || errorCode == 9) &&
                        context != null) {
                    KeyguardManager keyguardManager = KeyguardHelper.getKeyguardManager(context);
                    // A null KeyguardManager counts as not secure, so the credential flow is not
                    // used.
                    useCredential = (keyguardManager == null ? false : KeyguardHelper.isKeyguardSecure(keyguardManager))
                            && DeviceCredentialChecker.isAvailable(fragment.controller.getAuthenticators());
                }
                if (useCredential) {
                    this.fragment.launchCredentialFlow();
                } else if (fragment.isAttached()) {
                    // A missing message is filled from Validation's string for the normalised
                    // code.
                    if (errorMessage == null) {
                        errorMessage =
                                Validation.getErrorString(this.fragment.getContext(), errorCode);
                    }
                    // Code 5 closes the prompt: the error is forwarded only while the controller
                    // state is 0 or 3, but the fragment is dismissed in every case.
                    if (errorCode == 5) {
                        int promptState = this.fragment.controller.state;
                        if (promptState == 0 || promptState == 3) {
                            this.fragment.notifyErrorCode(errorCode, errorMessage);
                        }
                        this.fragment.dismiss();
                    } else {
                        // Once confirmShown is set, the error goes straight to the client.
                        // Otherwise the message is shown in the dialog first, and ErrorPostTask
                        // delivers the error later.
                        if (fragment.controller.confirmShown) {
                            fragment.sendError(errorCode, errorMessage);
                        } else {
                            fragment.showMessage(errorMessage);
                            Handler handler = fragment.handler;
                            ErrorPostTask errorPostTask = new ErrorPostTask(
                                    fragment,
                                    errorCode,
                                    errorMessage
                            );
                            Context dialogContext = fragment.getContext();
                            // No delay on API 28 for models whose name starts with a listed prefix
                            int delay = 2000;
                            if (dialogContext != null) {
                                String model = Build.MODEL;
                                if (Build.VERSION.SDK_INT == 28 && model != null) {
                                    // The prefixes come from a string-array resource. The first
                                    // matching prefix drops the delay to 0; with no match,
                                    // ErrorPostTask runs after 2000 ms.
                                    String[] modelPrefixes = dialogContext.getResources()
                                            .getStringArray(2130903044);
                                    for (String modelPrefix : modelPrefixes) {
                                        if (model.startsWith(modelPrefix)) {
                                            delay = 0;
                                            break;
                                        }
                                    }
                                }
                            }
                            handler.postDelayed(errorPostTask, delay);
                        }
                        // Set after both non-5 branches, so a later error in the same prompt skips
                        // the dialog message and is sent at once.
                        fragment.controller.confirmShown = true;
                    }
                } else {
                    // When the fragment is detached and the message is missing, the message
                    // becomes a resource string, a space and the code; for code 8 that is the
                    // string followed by " 8".
                    if (errorMessage == null) {
                        String closeMessage = fragment.getString(2132017446);
                        errorMessage = closeMessage + " " + errorCode;
                    }
                    fragment.sendError(errorCode, errorMessage);
                }

                // Every mode 0 path after the null check ends here, credential hand-off included,
                // by posting null to helpResult.
                promptController = fragment.controller;
                LiveResult helpMessage = promptController.helpResult;
                if (helpMessage == null) {
                    helpMessage = new LiveResult();
                    promptController.helpResult = helpMessage;
                }
                PromptController.postResult(helpMessage, null);
                return;
            }
            case 1: {
                // Mode 1 carries help text. Null is ignored; otherwise the text is shown only
                // while the fragment is attached, but helpResult is reset either way.
                CharSequence message = (CharSequence) error;
                if (message != null) {
                    if (fragment.isAttached()) {
                        fragment.showMessage(message);
                    }
                    promptController = fragment.controller;
                    LiveResult helpMessage = promptController.helpResult;
                    if (helpMessage == null) {
                        helpMessage = new LiveResult();
                        promptController.helpResult = helpMessage;
                    }
                    PromptController.postResult(helpMessage, null);
                }
                break;
            }
            case 2:
                // Mode 2 acts only on true; a null value would throw NullPointerException when
                // unboxed.
                if ((Boolean) error) {
                    if (fragment.isAttached()) {
                        fragment.showMessage(fragment.getString(2132017544));
                    }
                    promptController = fragment.controller;
                    // The failure callback is sent only while the client awaits a result. It runs
                    // on the controller's executor, or on a new DefaultExecutor when none is set.
                    // Otherwise the failure is only logged.
                    if (!promptController.awaitingResult) {
                        Log.w("BiometricFragment", "Failure not sent to client. Client is not awaiting a result.");
                    } else {
                        Executor confirmExecutor = promptController.executor;
                        if (confirmExecutor == null) {
                            confirmExecutor = new PromptController.DefaultExecutor();
                        }
                        confirmExecutor.execute(new AuthFailureTask(fragment));
                    }
                    promptController = fragment.controller;
                    LiveResult successResult = promptController.successResult;
                    if (successResult == null) {
                        successResult = new LiveResult();
                        promptController.successResult = successResult;
                    }
                    // successResult is reset to false whether or not the client was notified.
                    PromptController.postResult(successResult, false);
                }
                break;
            case 3: {
                CharSequence serviceError = null;
                if ((Boolean) error) {
                    // When device credential is allowed, the negative button opens that flow
                    // instead of reporting an error.
                    if (fragment.usesDeviceCredential()) {
                        fragment.launchCredentialFlow();
                    } else {
                        promptController = fragment.controller;
                        // The error text is taken in this order: customTitle, then info.message,
                        // then a resource string. For example, with no customTitle and an info
                        // whose message is null, the text becomes "" and the resource fallback is
                        // skipped, because "" is not null.
                        CharSequence override = promptController.customTitle;
                        if (override != null) {
                            serviceError = override;
                        } else {
                            PromptManager.Info authInfo = promptController.info;
                            if (authInfo != null) {
                                CharSequence errorMsg = authInfo.message;
                                if (errorMsg == null) {
                                    errorMsg = "";
                                }
                                serviceError = errorMsg;
                            }
                        }
                        if (serviceError == null) {
                            serviceError = fragment.getString(2132017446);
                        }
                        // The error is reported with code 13, and result state 2 is recorded.
                        fragment.sendError(13, serviceError);
                        fragment.setResultState(2);
                    }
                    // The pending flag is cleared on both the credential path and the error path.
                    fragment.controller.setPending(false);
                }
                break;
            }
            default:
                // Any other mode is a cancellation: on true it records result state 1, dismisses
                // the fragment and resets cancelResult to false.
                if ((Boolean) error) {
                    fragment.setResultState(1);
                    fragment.dismiss();
                    promptController = fragment.controller;
                    LiveResult cancelResult = promptController.cancelResult;
                    if (cancelResult == null) {
                        cancelResult = new LiveResult();
                        promptController.cancelResult = cancelResult;
                    }
                    PromptController.postResult(cancelResult, false);
                }
                break;
        }
    }
}
