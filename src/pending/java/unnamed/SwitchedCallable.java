/*
 * Runs one of several unrelated tasks chosen by caseId and returns its result from call(), casting
 * target and payload to whatever that branch expects. One branch queues a Firebase messaging
 * intent and starts the app's own messaging service, returning a status code. Others load a Lottie
 * composition, serialize Sentry objects to bytes, delegate two lookups, or encode a screenshot
 * bitmap as PNG bytes. Every caseId above 6, and any negative one, reaches the screenshot branch.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;

import io.sentry.ILogger;
import io.sentry.android.core.ScreenshotEventProcessor;
import io.sentry.android.core.SentryAndroidOptions;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.concurrent.Callable;

public final class SwitchedCallable implements Callable {
    /**
     * Fixed at construction; target and payload must have the types the chosen branch casts them
     * to, or call throws ClassCastException.
     */
    public final int caseId;
    public final Object target;
    public final Object payload;

    @Override
    public Object call() throws IOException {
        switch (caseId) {
            case 0: {
                Context context = (Context)this.target;
                Intent intent = (Intent)this.payload;
                // Shared registry: its queue d receives the message and its field a caches the
                // resolved service class name, guarded by the registry's monitor below.
                MessagingRegistry messagingRegistry = MessagingRegistry.a();
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Starting service");
                }
                // The message goes only into the registry queue; intent2 carries just the action
                // and this app's package, with no extras.
                messagingRegistry.d.offer(intent);
                Intent intent2 = new Intent("com.google.firebase.MESSAGING_EVENT");
                // Limits resolution and delivery to services in this app's own package.
                intent2.setPackage(context.getPackageName());
                String string = null;
                // Resolve the messaging service class once and cache it.
                synchronized (messagingRegistry) {
                    String cachedName = messagingRegistry.a;
                    if (cachedName != null) {
                        string = cachedName;
                    } else {
                        // Resolution runs only while no name is cached; a failed or foreign result
                        // caches nothing, so the next call resolves again.
                        ResolveInfo resolveInfo = context.getPackageManager().resolveService(intent2, 0);
                        if (resolveInfo == null || resolveInfo.serviceInfo == null) {
                            io.sentry.android.core.h0.b("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement");
                        } else {
                            ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                            // A service from another package, or one without a name, is rejected,
                            // and delivery continues with the package-only intent.
                            if (!context.getPackageName().equals(serviceInfo.packageName) || serviceInfo.name == null) {
                                io.sentry.android.core.h0.b("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + serviceInfo.packageName + "/" + serviceInfo.name);
                            } else {
                                // A leading dot marks a name relative to the package: package p.q
                                // with name .S becomes p.q.S.
                                if (serviceInfo.name.startsWith(".")) {
                                    string = context.getPackageName() + serviceInfo.name;
                                } else {
                                    string = serviceInfo.name;
                                }
                                messagingRegistry.a = string;
                            }
                        }
                    }
                }
                if (string != null) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: " + string);
                    }
                    // Pins the intent to the exact class; when no name was found the intent stays
                    // restricted by package only.
                    intent2.setClassName(context.getPackageName(), string);
                }
                try {
                    ComponentName componentName;
                    // When c(context) is true the start goes through ForegroundServiceStarter.c;
                    // otherwise startService is called directly and a possible delay is logged.
                    if (messagingRegistry.c(context)) {
                        componentName = ForegroundServiceStarter.c(context, intent2);
                    } else {
                        componentName = context.startService(intent2);
                        Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                    }
                    // Result codes: -1 when a service was started, 404 when none matched, 401 on
                    // SecurityException, 402 on IllegalStateException.
                    if (componentName == null) {
                        io.sentry.android.core.h0.b("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                        return 404;
                    }
                    return -1;
                }
                catch (SecurityException securityException) {
                    io.sentry.android.core.h0.c("FirebaseMessaging", "Error while delivering the message to the serviceIntent", securityException);
                    return 401;
                }
                catch (IllegalStateException illegalStateException) {
                    io.sentry.android.core.h0.b("FirebaseMessaging", "Failed to start service while in background: " + illegalStateException);
                    return 402;
                }
            }
            case 1: {
                LottieAnimationView lottieAnimationView = (LottieAnimationView)this.target;
                String string = (String)this.payload;
                // When y is set the asset name also serves as a cache key with an asset_ prefix,
                // so a.json gives asset_a.json; otherwise the key is null.
                return lottieAnimationView.y ? (Object)LottieCompositionFactory.b(lottieAnimationView.getContext(), string, "asset_" + string) : (Object)LottieCompositionFactory.b(lottieAnimationView.getContext(), string, null);
            }
            case 2: {
                qw1 serializer = (qw1)this.target;
                io.sentry.n object = (io.sentry.n)this.payload;
                // Cases 2 to 4 differ only in payload type: each writes the payload with the
                // target serializer into an in-memory buffer using encoding vj4.d and returns the
                // bytes; an IOException propagates out of call.
                try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                     BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(byteArrayOutputStream, vj4.d))) {
                    serializer.e(object, bufferedWriter);
                    return byteArrayOutputStream.toByteArray();
                }
            }
            case 3: {
                qw1 serializer = (qw1)this.target;
                io.sentry.clientreport.b object = (io.sentry.clientreport.b)this.payload;
                try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                     BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(byteArrayOutputStream, vj4.d))) {
                    serializer.e(object, bufferedWriter);
                    return byteArrayOutputStream.toByteArray();
                }
            }
            case 4: {
                qw1 serializer = (qw1)this.target;
                io.sentry.y object = (io.sentry.y)this.payload;
                try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                     BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(byteArrayOutputStream, vj4.d))) {
                    serializer.e(object, bufferedWriter);
                    return byteArrayOutputStream.toByteArray();
                }
            }
            case 5: {
                // The result is whatever ResultMapper.a returns for this target and payload.
                return ResultMapper.a((dt5.b)this.target, (dt5)this.payload);
            }
            case 6: {
                io.sentry.android.core.y integration = (io.sentry.android.core.y)this.target;
                SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions)this.payload;
                // Passes the integration's c_3 field with the options to z.c and returns its
                // result.
                return io.sentry.android.core.z.c(integration.c_3, sentryAndroidOptions);
            }
            default: {
                // Reached by any caseId other than 0 to 6.
                ScreenshotEventProcessor screenshotEventProcessor = (ScreenshotEventProcessor)this.target;
                Bitmap bitmap = (Bitmap)this.payload;
                ILogger iLogger = screenshotEventProcessor.c_3.getLogger();
                // A recycled bitmap yields null without any log entry.
                if (!bitmap.isRecycled()) {
                    try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
                        // PNG is lossless, so the quality argument 0 has no effect; the bitmap is
                        // recycled right after, so it cannot be drawn again.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);
                        bitmap.recycle();
                        // An empty encoding is logged at debug level and treated like a failure,
                        // returning null.
                        if (byteArrayOutputStream.size() > 0) {
                            return byteArrayOutputStream.toByteArray();
                        }
                        iLogger.f(io.sentry.t.DEBUG, "Screenshot is 0 bytes, not attaching the image.");
                    }
                    catch (Throwable throwable) {
                        // Any throwable from encoding is logged at error level and swallowed, and
                        // the method returns null.
                        iLogger.e(io.sentry.t.ERROR, "Compressing bitmap failed.", throwable);
                    }
                }
                return null;
            }
        }
    }
    
    /**
     * Argument order is target, caseId, payload, unlike the field order.
     */
    public SwitchedCallable(Object target, int caseId, Object payload) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }
}
