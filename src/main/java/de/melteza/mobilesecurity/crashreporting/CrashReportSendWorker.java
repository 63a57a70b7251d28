/*
 * Background WorkManager job that sends one stored crash event. It reads the JSON saved under a
 * preference key and deserializes it with Gson. It then clears the key and passes the event to
 * Sentry. The result is success only when an event was parsed and captured; an empty string, a
 * null parse result or malformed JSON yields failure.
 */
package de.melteza.mobilesecurity.crashreporting;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import de.melteza.mobilesecurity.base.CorePreferences;

import io.sentry.Sentry;
import io.sentry.SentryEvent;

import unnamed.LogCategory;
import unnamed.AppLog;

public class CrashReportSendWorker extends Worker {

    public CrashReportSendWorker(
            Context context,
            WorkerParameters params) {
        super(context, params);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        CorePreferences preferenceStore = new CorePreferences(getApplicationContext());
        String crashReportJson = preferenceStore.getSharedPreferences().getString("preference_key_sentry_event_string", "");
        // The empty string is both the default for a missing key and the value written after
        // reading, so it means nothing is pending.
        if (!"".equals(crashReportJson)) {
            try {
                // If parsing throws, the clearing write below is skipped, so a malformed string
                // stays stored and is read again on the next run.
                SentryEvent sentryEvent = new Gson().fromJson(crashReportJson, SentryEvent.class);
                // The stored event is consumed once it has been read
                preferenceStore.getSharedPreferences().edit().putString("preference_key_sentry_event_string", "").apply();
                if (sentryEvent != null) {
                    Sentry.captureEvent(sentryEvent);
                    return new ListenableWorker.Result.Success();
                }
            } catch (JsonSyntaxException e) {
                AppLog.logErrorWithThrowable(LogCategory.CORE, getClass(), "Failed to deserialize sentry event json", e);
            }
        }

        // Reached for an empty stored string, a null parse result, or a syntax error.
        return new ListenableWorker.Result.Failure();
    }
}
