/*
 * Handles the two buttons of the crash report screen, chosen by mode: one only closes the screen,
 * the other queues the stored Sentry event for sending. To send, the event JSON held by the
 * activity is parsed with Gson, given the user's text and a send marker, serialized again and
 * saved in preferences under a fixed key. A unique CrashReportSendWorker job is then enqueued, and
 * the screen is finished only after that.
 */
package unnamed;

import android.view.View;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import de.melteza.mobilesecurity.base.CorePreferences;
import de.melteza.mobilesecurity.crashreporting.CrashReportActivity;
import de.melteza.mobilesecurity.crashreporting.CrashReportSendWorker;
import de.melteza.mobilesecurity.crashreporting.SentryInteractor;

import io.sentry.SentryEvent;
import io.sentry.android.core.AndroidLogger;
import io.sentry.android.core.SentryAndroid;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CrashReportClickListener implements View.OnClickListener {
    /**
     * 0 selects closing; any other value selects sending.
     */
    public final int mode;
    public final CrashReportActivity activity;

    public CrashReportClickListener(CrashReportActivity crashReportActivity, int i) {
        this.mode = i;
        this.activity = crashReportActivity;
    }

    @Override
    public final void onClick(View view) {
        int hfhFlags = this.mode;
        CrashReportActivity this$0 = this.activity;
        switch (hfhFlags) {
            case 0:
                int hfhFlags2 = CrashReportActivity.DEFAULT_FLAG;
                ((CrashReportActivity) this$0.errorNavigator.value).finish();
                return;
            default:
                int hfhFlags3 = CrashReportActivity.DEFAULT_FLAG;
                ActivityHolder errorNavigator = this$0.errorNavigator;
                SentryInteractor reportSender = this$0.reportSender;
                String sentryEventString = this$0.sentryEvent;
                // A null editor text becomes an empty string, so the check below can skip the
                // message extra.
                String userDescription = ((TextInputEditText) this$0.binding.messageInput).getText() != null ? ((TextInputEditText) this$0.binding.messageInput).getText().toString() : "";
                errorNavigator.getClass();
                reportSender.getClass();
                // Gson rebuilds the event from the JSON string the activity holds; the getClass
                // call that follows throws NullPointerException if parsing yields null.
                Object obj = new Gson().fromJson(sentryEventString, SentryEvent.class);
                obj.getClass();
                SentryEvent event = (SentryEvent) obj;
                SentryOptionsConfigurator callback = new SentryOptionsConfigurator(reportSender, 9, this$0);
                // Sentry is initialised with a configurator built around reportSender before the
                // event is changed and stored.
                SentryAndroid.init(this$0, new AndroidLogger(), callback);
                userDescription.getClass();
                // Only a non-empty description is attached; an empty field adds no message extra.
                if (!userDescription.equals("")) {
                    event.setExtra("message", userDescription);
                }
                // sendEvent is set to the string true whatever the description holds.
                event.setExtra("sendEvent", "true");
                String eventString = new Gson().toJson(event);
                // The updated event overwrites any earlier one under the same preference key, and
                // apply writes it asynchronously.
                new CorePreferences(this$0).getPreferences().edit().putString("preference_key_sentry_event_string", eventString).apply();
                WorkManager workScheduler = WorkManager.getInstance(this$0);
                workScheduler.getClass();
                // REPLACE under the fixed name SEND_CRASH_REPORT makes a second tap replace
                // pending work rather than queue a second send.
                ExistingWorkPolicy policy = ExistingWorkPolicy.REPLACE;
                OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(CrashReportSendWorker.class);
                LinkedHashSet triggers = new LinkedHashSet<>();
                NetworkType networkType = NetworkType.CONNECTED;
                Set triggerSet = CollectionsKt.toSet(triggers);
                // Only send the report once a network connection is available.
                Constraints constraints = new Constraints(networkType, false, false, false, false, -1L, -1L, triggerSet);
                builder.setConstraints(constraints);
                workScheduler.enqueueUniqueWork("SEND_CRASH_REPORT", policy, (OneTimeWorkRequest) builder.build());
                ((CrashReportActivity) errorNavigator.value).finish();
                return;
        }
    }
}
