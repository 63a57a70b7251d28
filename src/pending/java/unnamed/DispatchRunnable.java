/*
 * Packs many unrelated deferred actions into one Runnable. The int kind chosen at construction
 * picks a switch branch in run(), and that branch casts target and argument to the types it
 * expects. Callers build an instance and hand it to whatever thread or executor should run it. One
 * branch chains to another: kind 10 does blocking work and then posts a new instance with kind 11
 * to the activity's UI thread to show the result. Any throwable from a branch, checked or not,
 * leaves run() unchanged through rethrow, and kinds outside 0 to 28 fall to the default branch.
 */
package unnamed;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.work.impl.WorkDatabase;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.textfield.TextInputLayout;

import de.melteza.um.protobuf.UpLogin;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.ShutdownHookIntegration;
import io.sentry.SpotlightIntegration;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

/**
 * All three fields are final and set only in the constructors, so an instance posted more than
 * once selects the same branch with the same operands each time.
 */
public final class DispatchRunnable implements java.lang.Runnable {
    /**
     * Second operand of the chosen branch; its runtime type must match what that branch casts it
     * to, or run() throws ClassCastException.
     */
    public final Object argument;
    /**
     * Branch selector for run(). The view constructor forces it to 12, and a value that no case
     * lists runs the default lifecycle branch.
     */
    public final int kind;
    /**
     * First operand of the chosen branch, cast in run() just like argument.
     */
    public final Object target;

    /**
     * Nothing here checks that kind and the operand types agree, so a mismatch only shows up as a
     * cast failure when run() executes.
     */
    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The owner is not stored: the view becomes target and the rect becomes argument, which
     * matches the casts in case 12.
     */
    public DispatchRunnable(ViewBoundsHelper owner, View inset, Rect content) {
        this.kind = 12;
        this.target = inset;
        this.argument = content;
    }

    @Override
    public void run() {
        // The try covers the whole switch, so every branch's throwable goes through rethrow rather
        // than being wrapped.
        try {
            int kind = this.kind;
            Object target = this.target;
            Object argument = this.argument;
            switch (kind) {
                default:
                    // A disposed composition is left untouched; otherwise the lifecycle is stored
                    // on the composition first and only then is a(composition) called on it.
                    LifecycleComposition composition = (LifecycleComposition)target;
                    androidx.lifecycle.h lifecycle = (androidx.lifecycle.h)argument;
                    if(!composition.disposed) {
                        composition.lifecycle = lifecycle;
                        lifecycle.a(composition);
                    }
                    return;
                case 0:
                    AccessibilityDelegate.ResponseHandler.handle(((AccessibilityDelegate)target), ((LongSparseArray)argument));
                    return;
                case 1:
                    androidx.appcompat.app.g.c executor = (androidx.appcompat.app.g.c)target;
                    Runnable runnable = (Runnable)argument;
                    // executor.a() sits in finally so it runs even when the runnable throws; the
                    // exception still propagates afterwards.
                    try {
                        runnable.run();
                    }
                    finally {
                        executor.a();
                    }
                    return;
                case 2:
                    WorkCanceller.cancel((PolicyManager)target, ((UUID)argument).toString());
                    return;
                case 3:
                    WorkDatabase database = (WorkDatabase)target;
                    PolicyManager policyManager = (PolicyManager)argument;
                    // Cancels each work id returned by database.y().c() one at a time; an empty
                    // list cancels nothing.
                    for(String workId: (List<String>)database.y().c()) {
                        WorkCanceller.cancel(policyManager, workId);
                    }
                    return;
                case 4:
                    ServiceController.Callbacks.onResult(((ServiceController)target), ((ServiceResult)argument));
                    return;
                case 5:
                    DeferredProvider deferredProvider = (DeferredProvider)target;
                    Provider2 provider2 = (Provider2)argument;
                    // Only the first call finds the EMPTY delegate and replaces it. Any later call
                    // sees a real delegate and throws IllegalStateException with the once-only
                    // message.
                    if(deferredProvider.delegate == DeferredProvider.EMPTY) {
                        SafeRunnable handler;
                        // Taking the handler out and publishing the delegate under the provider's
                        // lock makes both changes a single step for other code that locks the same
                        // object.
                        synchronized(deferredProvider) {
                            handler = deferredProvider.handler;
                            deferredProvider.handler = null;
                            deferredProvider.delegate = provider2;
                        }
                        // Dereferences the handler that was taken out, so a null handler raises
                        // NullPointerException here.
                        handler.getClass();
                        return;
                    }
                    CoroutineStateErrors.throwIllegalState("provide() can be called only once.");
                    return;
                case 6:
                    LazyProviderSet providerSet = (LazyProviderSet)target;
                    Provider2 provider = (Provider2)argument;
                    // Under the set's lock, a provider that arrives before values exists is queued
                    // in pendingProviders. One that arrives afterwards has get() called at once
                    // and its result added.
                    synchronized(providerSet) {
                        if(providerSet.values == null) {
                            providerSet.pendingProviders.add(provider);
                        }
                        else {
                            providerSet.values.add(provider.get());
                        }
                    }
                    return;
                case 7:
                    StateSource stateSource = (StateSource)argument;
                    // stateSource.state is read again for each listener, so if one listener's
                    // callback changes the state, the next listener sees the new value.
                    for(Object listener: ((List)target)) {
                        ((StateListener)listener).onStateChanged(stateSource.state);
                    }
                    return;
                case 8:
                    PriorityThreadFactory threadFactory = (PriorityThreadFactory)target;
                    Runnable task = (Runnable)argument;
                    // Priority and StrictMode policy apply to the thread that calls run(), so both
                    // are set before task.run(). A null policy leaves the thread's current policy
                    // in place.
                    android.os.Process.setThreadPriority(threadFactory.threadPriority);
                    StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                    if(threadPolicy != null) {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                    task.run();
                    return;
                case 9:
                    com.google.android.material.datepicker.a validator = (com.google.android.material.datepicker.a)target;
                    TextInputLayout textInputLayout = validator.c;
                    DateFormat dateFormat = validator.o;
                    // Builds a three-line error message: the title, the rejected text, and an
                    // example made from today's date in the validator's format.
                    String text = (String)argument;
                    Context context = textInputLayout.getContext();
                    String invalidTitle = context.getString(2132017849);
                    Object[] formatArgs = new Object[1];
                    String invalidText = String.format(context.getString(2132017851), new Object[]{text.replace(' ', '\u00a0')});
                    String exampleFormat = context.getString(2132017850);
                    // Today's date from UtcCalendars.today() is formatted with the validator's own
                    // DateFormat, so the example follows the expected pattern, again with
                    // non-breaking spaces.
                    Date today = new Date(UtcCalendars.today().getTimeInMillis());
                    formatArgs[0] = dateFormat.format(today).replace(' ', '\u00a0');
                    textInputLayout.setError(invalidTitle + "\n" + invalidText + "\n" + String.format(exampleFormat, formatArgs));
                    validator.a();
                    return;
                case 10:
                    BaseLoginFragment loginFragment = (BaseLoginFragment)target;
                    WorkQuery workQuery = (WorkQuery)argument;
                    PolicyManager workManager = loginFragment.workManager;
                    // workManager must be set before this branch runs; if it is not,
                    // throwUninitialized throws and the branch stops there.
                    if(workManager == null) {
                        Equality.throwUninitialized("workManager");
                        throw null;
                    }
                    WorkDatabase workDatabase = workManager.workDatabase;
                    TaskExecutor taskExecutor = workManager.taskExecutor;
                    // Blocks the calling thread on future.get() until the status query, submitted
                    // to the task executor's serial executor, completes. Checked exceptions from
                    // get() leave through rethrow.
                    List statuses = (List)FutureLoader.load(taskExecutor.serialExecutor(), "loadStatusFuture", new IndexedTask(new CallbackDispatcher2(22, workQuery), 3, workDatabase)).future.get();
                    // An empty list gives a fixed message. Otherwise entries are joined with
                    // "\n---\n", so two statuses A and B yield "A\n---\nB".
                    String report = statuses.isEmpty() ? "No scheduled workers found." : CollectionUtils2.joinToString(statuses, "\n---\n", null, null, new CaseFunction(24), 30);
                    Activity activity = loginFragment.getActivity();
                    // When getActivity() returns null the report is dropped; otherwise a kind 11
                    // instance shows it on the UI thread.
                    if(activity != null) {
                        activity.runOnUiThread(new DispatchRunnable(loginFragment, 11, report));
                    }
                    return;
                case 11:
                    MultiTypeHolder viewHolder = ((BaseLoginFragment)target).viewHolder;
                    // If viewHolder is null, the report is not shown.
                    if(viewHolder != null) {
                        ((TextView)viewHolder.secondary).setText(((String)argument));
                    }
                    return;
                case 12:
                    ViewBoundsHelper.updateBounds(((Rect)argument), ((View)target));
                    return;
                case 13:
                    androidx.fragment.app.c.b transitionInfo = (androidx.fragment.app.c.c_2)target;
                    androidx.fragment.app.r.b operation = (androidx.fragment.app.r.b)argument;
                    transitionInfo.a();
                    // Level 2 is Log.VERBOSE, so the completion message is logged only when
                    // verbose FragmentManager logging is enabled.
                    if(FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                    }
                    return;
                case 14:
                    ((EventConsumer)target).accept(((io.sentry.x)argument));
                    return;
                case 15:
                    Callable callable = (Callable)target;
                    ResultFuture resultFuture = (ResultFuture)((TaskFuture.Runner)argument).owner;
                    try {
                        // Moves the callable's outcome into the runner's owner future: a return
                        // value completes it and an Exception fails it. An Error is not caught
                        // here and leaves through rethrow.
                        resultFuture.set(callable.call());
                    }
                    catch(Exception callError) {
                        resultFuture.setException(callError);
                    }
                    return;
                case 16:
                    String fragmentName = (String)target;
                    StrictModeViolation violation = (StrictModeViolation)argument;
                    // Passes the violation, with a message naming the fragment, to
                    // io.sentry.android.core.h0.c, then throws it so that it escapes run().
                    io.sentry.android.core.h0.c("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ".concat(fragmentName), violation);
                    throw violation;
                case 17:
                    ((CancellableContinuation)target).resumeUndispatched(((MainThreadDispatcher)argument), Unit.INSTANCE);
                    return;
                case 18:
                    io.sentry.d sentryComponent = (io.sentry.d)target;
                    ((TaskScheduler)argument).setIdleTimeout(sentryComponent.a.getShutdownTimeoutMillis());
                    return;
                case 19:
                    ResultProducer producer = (ResultProducer)target;
                    CompletionSource completionSource = (CompletionSource)argument;
                    try {
                        // Same pattern as kind 15, but it completes a CompletionSource, and a
                        // failure goes to that source's task through setException.
                        completionSource.setResult(producer.produce());
                    }
                    catch(Exception produceError) {
                        completionSource.task.setException(produceError);
                    }
                    return;
                case 20:
                    BillingPurchaseManager purchaseManager = (BillingPurchaseManager)target;
                    String purchaseInfo = (String)argument;
                    // Builds a license renewal request from the stored account: credentials, first
                    // and last name, e-mail, the default locale's language, and purchase data
                    // parsed from purchaseInfo.
                    AppControlRepository repository = purchaseManager.licenseStore;
                    String username = repository.getUsername();
                    String password = repository.getPassword();
                    String firstName = repository.getPreferences().getString(PreferenceKey.FIRST_NAME.getKey(), "");
                    // The stored preference can still be null despite the "" default, so both
                    // names fall back to empty text.
                    if(firstName == null) {
                        firstName = "";
                    }
                    String lastName = repository.getPreferences().getString(PreferenceKey.LAST_NAME.getKey(), "");
                    if(lastName == null) {
                        lastName = "";
                    }
                    String email = repository.getEmail();
                    Locale locale = Locale.getDefault();
                    UpdateServerPicker.Credentials credentials = new UpdateServerPicker.Credentials(username, password);
                    UpdateServerPicker serverPicker = new UpdateServerPicker(credentials);
                    de.melteza.um.protobuf.UpLogin.Customer.Builder customerBuilder = UpLogin.Customer.newBuilder();
                    customerBuilder.setFirstName(firstName);
                    customerBuilder.setName(lastName);
                    // Address and phone fields are always sent as empty strings.
                    customerBuilder.setStreet("");
                    customerBuilder.setPostCode("");
                    customerBuilder.setCity("");
                    customerBuilder.setCountry("");
                    customerBuilder.setPhone("");
                    customerBuilder.setMail(email);
                    UpLogin.Customer customer = (UpLogin.Customer)customerBuilder.build();
                    de.melteza.um.protobuf.UpLogin.GoogleInApp.Builder googleInAppBuilder = UpLogin.GoogleInApp.newBuilder();
                    de.melteza.um.protobuf.UpLogin.SamsungInApp.Builder samsungInAppBuilder = UpLogin.SamsungInApp.newBuilder();
                    UpLogin.GoogleInApp googleInApp = null;
                    UpLogin.SamsungInApp samsungInApp = null;
                    // "GIAP=" is checked first, so a string carrying both markers yields only a
                    // GoogleInApp. For example, "GIAP=p|s" splits into ["", "p|s"] and then into
                    // purchase data "p" and signature "s". Without a "|" no GoogleInApp is built.
                    if(purchaseInfo.contains("GIAP=")) {
                        String[] googleParts = purchaseInfo.split("GIAP=");
                        if(googleParts.length > 1) {
                            // The pipe is escaped because split takes a regular expression, in
                            // which a bare | would match the empty string.
                            String[] purchaseAndSignature = googleParts[1].split("\\|");
                            if(purchaseAndSignature.length > 1) {
                                googleInAppBuilder.setPurchaseData(purchaseAndSignature[0]).setSignature(purchaseAndSignature[1]);
                                googleInAppBuilder.setIsVpn(false);
                                googleInApp = (UpLogin.GoogleInApp)googleInAppBuilder.build();
                            }
                        }
                    }
                    else if(purchaseInfo.contains("SIAP=")) {
                        // For "SIAP=x" the purchase data is "x"; only the text after the first
                        // marker, up to any second marker, is used.
                        String[] samsungParts = purchaseInfo.split("SIAP=");
                        if(samsungParts.length > 1) {
                            samsungInAppBuilder.setPurchaseData(samsungParts[1]);
                            UpLogin.SamsungInApp builtSamsungInApp = (UpLogin.SamsungInApp)samsungInAppBuilder.build();
                            samsungInApp = builtSamsungInApp;
                        }
                    }
                    UpLogin.Dealer dealer = null;
                    String language = Storage.languageCode(locale);
                    Integer licenseCount = 0;
                    Boolean disabled = Boolean.FALSE;
                    de.melteza.um.protobuf.UpLogin.Renew.Builder renewBuilder = UpLogin.Renew.newBuilder();
                    Boolean[] noFlags = new Boolean[0];
                    // Each Renew field is set only when UpdateServerPicker.Request.hasValue
                    // accepts the value; the flag array passed to it is always empty.
                    if(UpdateServerPicker.Request.hasValue(username, noFlags)) {
                        renewBuilder.setUsername(username);
                    }
                    if(UpdateServerPicker.Request.hasValue(password, noFlags)) {
                        renewBuilder.setPassword(password);
                    }
                    if(UpdateServerPicker.Request.hasValue(language, noFlags)) {
                        renewBuilder.setLanguage(language);
                    }
                    if(UpdateServerPicker.Request.hasValue(customer, noFlags)) {
                        renewBuilder.setCustomer(customer);
                    }
                    if(UpdateServerPicker.Request.hasValue(googleInApp, noFlags)) {
                        renewBuilder.setGoogleInApp(googleInApp);
                    }
                    if(UpdateServerPicker.Request.hasValue(samsungInApp, noFlags)) {
                        renewBuilder.setSamsungInApp(samsungInApp);
                    }
                    if(UpdateServerPicker.Request.hasValue(dealer, noFlags)) {
                        renewBuilder.setDealer(dealer);
                    }
                    // onlyOneYear, registerWithAbo and licenseCount are written as false, false
                    // and 0 whenever their gates accept the constant values held above.
                    if(UpdateServerPicker.Request.hasValue(disabled, noFlags)) {
                        renewBuilder.setOnlyOneYear(false);
                    }
                    if(UpdateServerPicker.Request.hasValue(disabled, noFlags)) {
                        renewBuilder.setRegisterWithAbo(false);
                    }
                    if(UpdateServerPicker.Request.hasValue(licenseCount, noFlags)) {
                        renewBuilder.setLicenseCount(0);
                    }
                    UpLogin.Renew renew = (UpLogin.Renew)renewBuilder.build();
                    ServerCall.Response response = serverPicker.sendRequest(new ProtoRequest(renew));
                    MessageParser<UpLogin.RenewResult> resultParser = UpLogin.RenewResult.parser();
                    // A null response maps to code -203 with a null body, so the parse condition
                    // below cannot hold without a real response.
                    int resultCode = response == null ? -203 : response.code;
                    byte[] responseBody = response == null ? null : response.body;
                    // Parsing happens only for a success code with a body. A parse exception is
                    // swallowed, so a malformed reply does not throw out of run().
                    if(ServerCall.Response.isSuccess(resultCode) && responseBody != null) {
                        try {
                            resultParser.parseFrom(responseBody);
                        }
                        catch(Exception ignored) {
                        }
                    }
                    return;
                case 21:
                    JobService jobService = (JobInfoSchedulerService)target;
                    // Passing false for wantsReschedule reports the job as finished and not to be
                    // rescheduled.
                    jobService.jobFinished(((JobParameters)argument), false);
                    return;
                case 22:
                    WorkProcessor processor = (WorkProcessor)target;
                    WorkGenerationalId generationalId = (WorkGenerationalId)argument;
                    // Listeners are notified while processor.lock is held, so code that also takes
                    // that lock cannot change the list during the loop. Each listener receives the
                    // id and false.
                    synchronized(processor.lock) {
                        for(ExecutionListener executionListener: (ArrayList<ExecutionListener>)processor.listeners) {
                            executionListener.onExecuted(generationalId, false);
                        }
                    }
                    return;
                case 23:
                    ((FontResources.FontCallback)null).deliverTypeface(((FontResources.FontCallback)this.target), ((Typeface)this.argument));
                    return;
                case 24:
                    ShutdownHookIntegration shutdownHookIntegration = (ShutdownHookIntegration)target;
                    SentryOptions options = (SentryOptions)argument;
                    // The hook in n is added on c before anything is logged, so the DEBUG message
                    // appears only after that registration has returned without throwing.
                    shutdownHookIntegration.c.addShutdownHook(shutdownHookIntegration.n);
                    options.getLogger().log(SentryLevel.DEBUG, "ShutdownHookIntegration installed.");
                    io.sentry.util.b.a("ShutdownHook");
                    return;
                case 25:
                    androidx.fragment.app.r controller = (androidx.fragment.app.r)target;
                    androidx.fragment.app.r.a pendingOperation = (androidx.fragment.app.r.a)argument;
                    // The pending operation is removed from both b_4 and c_3.
                    controller.b_4.remove(pendingOperation);
                    controller.c_3.remove(pendingOperation);
                    return;
                case 26:
                    SpotlightIntegration spotlightIntegration = (SpotlightIntegration)target;
                    EnvelopePayload envelope = (EnvelopePayload)argument;
                    try {
                        // Without options, the IllegalArgumentException is caught by the outer
                        // handler and logged at ERROR, so nothing is sent.
                        if(spotlightIntegration.c == null) {
                            throw new IllegalArgumentException("SentryOptions are required to send envelopes.");
                        }
                        // A URL set in the options is used as is; when it is null, a default
                        // chosen by io.sentry.util.i.a is used instead.
                        HttpURLConnection connection = SpotlightIntegration.c(spotlightIntegration.c.getSpotlightConnectionUrl() == null ? (io.sentry.util.i.a ? "http://10.0.2.2:8969/stream" : "http://localhost:8969/stream") : spotlightIntegration.c.getSpotlightConnectionUrl());
                        // The envelope is serialized through a GZIP stream, and try-with-resources
                        // closes it first, which writes the gzip trailer before the connection's
                        // stream is closed.
                        try (OutputStream outputStream = connection.getOutputStream();
                             GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                            spotlightIntegration.c.getSerializer().a(envelope, gzipStream);
                        }
                        catch(Throwable submitError) {
                            spotlightIntegration.n.log(SentryLevel.ERROR, "An exception occurred while submitting the envelope to the Sentry server.", submitError);
                        }
                        finally {
                            // This finally block reads the response code even after a write
                            // failure; if that read throws, the outer catch logs it as a
                            // connection error.
                            spotlightIntegration.n.log(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", connection.getResponseCode());
                            SpotlightIntegration.b(connection);
                        }
                    }
                    catch(Exception connectionError) {
                        spotlightIntegration.n.log(SentryLevel.ERROR, "An exception occurred while creating the connection to spotlight.", connectionError);
                    }
                    return;
                case 27:
                    ((WorkLauncher)((WebProtectionPresenter)target).launcher).stopWork(((WorkToken)argument), 3);
                    return;
                case 28:
                    Runnable action = (Runnable)target;
                    TaskTracker tracker = (TaskTracker)argument;
                    try {
                        // tracker.finish() is in finally so the tracker is told the task ended
                        // whether action.run() returns or throws.
                        action.run();
                    }
                    finally {
                        tracker.finish();
                    }
                    return;
            }
        }
        catch(Throwable thrown) {
            // Rethrowing instead of wrapping keeps the original exception type for callers,
            // including checked ones such as those from future.get() in kind 10.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable can be thrown from a method that
        // declares only T. The RuntimeException return type exists only so callers can write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
