/*
 * Checks the username and password, makes sure a trial id is stored, then builds a login request
 * and runs it as an AuthWorker on the IO dispatcher in GlobalScope. Progress is reported through
 * the AuthCallback: onStart before launch, then results or errors from the worker. Failures pass
 * through an anonymous error listener that turns exceptions into error codes. Successful results
 * reach a CallbackSink that also holds the preference store and the credentials. That sink is
 * wrapped in a CallbackWrapper and an AuthResultListener before being handed to the worker.
 */
package unnamed;

import android.content.SharedPreferences;

import de.melteza.mobile.encryptedpreferences.SecurePreferences;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.net.UnknownHostException;
import java.util.Locale;

public final class AccountLoginHandler {
  public final DeviceIdProvider trialIdSource;
  public final AppInfo appInfo;
  public final SecurePreferences preferenceStore;

  public final AuthClientHolder authClientHolder;

  public AccountLoginHandler(AppInfo appInfo, DeviceIdProvider trialIdSource, SecurePreferences preferenceStore, AuthClientHolder authClientHolder) {
    this.appInfo = appInfo;
    this.trialIdSource = trialIdSource;
    this.authClientHolder = authClientHolder;
    this.preferenceStore = preferenceStore;
  }

  /**
   * A null or empty username or password is rejected right away with the invalid-login code. In
   * that case onStart is not called and no request is launched.
   */
  public final void login(String username, String password, AuthCallback callback) {
    if (username != null && !username.isEmpty() && password != null && !password.isEmpty()) {
      // The trial id is written only once: if the stored value is empty, the device id from
      // trialIdSource is saved under PreferenceKey.TRIAL_ID. apply() writes in the background, so
      // the launch below does not wait for the write.
      if (preferenceStore.getTrialId().isEmpty()) {
        String trialId = trialIdSource.getDeviceId();
        SharedPreferences sharedPreferences = preferenceStore.getPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PreferenceKey.TRIAL_ID.getKey(), trialId);
        editor.apply();
      }

      AuthErrorListener errorListener = new AuthErrorListener() {
        public final void onFailure(Throwable error) {
          AppLog.logDebugWithThrowable(LogCategory.AUTH, AccountLoginHandler.class, "Failed to authenticate account with legacy api.", error);
          AppLog.logVerbose(LogCategory.AUTH, AccountLoginHandler.class, "This method is not implemented for this flavor.");
          // Service and API exceptions that carry a status code pass it on together with their
          // manage-devices URL. Without a status code they fall through to the generic mapping
          // below.
          if (error instanceof AuthServiceException) {
            AuthServiceException exception = (AuthServiceException) error;
            if (exception.getStatusCode() != null) {
              callback.onError(exception.getStatusCode(), exception.getManageDevicesUrl());
              return;
            }
          }

          if (error instanceof AuthApiException) {
            AuthApiException exception = (AuthApiException) error;
            if (exception.getStatusCode() != null) {
              callback.onError(exception.getStatusCode(), exception.getManageDevicesUrl());
              return;
            }
          }

          // An UnknownHostException maps to -203 and every other failure maps to 5703, both with
          // an empty URL.
          if (error instanceof UnknownHostException) {
            callback.onError(-203, "");
          } else {
            callback.onError(5703, "");
          }

        }
      };

      // Called on the caller's thread before the worker is launched, so it comes before anything
      // the worker reports.
      callback.onStart();

      GlobalScope applicationScope = GlobalScope.INSTANCE;
      ApiEndpoints apiEndpoints = EndpointHolder.endpoints;
      // The language name derived from the default locale is used twice: as the request language
      // and inside the ClientIdentifier.
      LocaleResolver language = LocaleResolver.Companion.fromLocale(Locale.getDefault());

      ApiMessage.Request request = new ApiMessage.Request(
          username,
          password,
          AlgorithmKind.AND_MS_SG3.name(),
          language.name(),
          trialIdSource.computeAbiHash(),
          this.appInfo.clientName,
          new ClientIdentifier(
              this.appInfo.applicationId,
              this.appInfo.versionName,
              this.appInfo.clientName,
              language.name()
          )
      );

      CallbackSink callbackSink = new CallbackSink(callback, preferenceStore, username, password);
      CallbackWrapper callbackProxy = new CallbackWrapper(callbackSink);
      AuthResultListener baseRequest = new AuthResultListener(callbackSink, errorListener, callbackProxy);

      AuthSession authInterface = this.authClientHolder.session;
      // A fresh transaction id is drawn from the session's generator on every login call.
      String transactionId = authInterface.idGenerator.newId();
      AuthWorker authWorker = new AuthWorker(authInterface, transactionId, request, apiEndpoints, baseRequest);
      // login returns as soon as the coroutine is launched; the outcome arrives later through the
      // callback.
      BuildersKt.launch(applicationScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, authWorker);
    } else {
      callback.onError(LicenseErrorCode.ERROR_INVALID_LOGIN.getErrorCode(), "");
    }
  }
}
