package unnamed;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import de.melteza.mobilesecurity.crashreporting.CrashReportActivity;
import de.melteza.mobilesecurity.crashreporting.CrashReportSendWorker;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Mode 0 only closes the activity. Any other mode stores the user's text in the saved event,
 * queues its upload and then closes.
 */
public final class CrashReportClickListener implements View.OnClickListener {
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
                ReportSender reportSender = this$0.reportSender;
                String sentryEventString = this$0.sentryEvent;
                // A null field text counts as an empty description.
                String userDescription = ((TextInputEditText) this$0.binding.messageInput).getText() != null ? ((TextInputEditText) this$0.binding.messageInput).getText().toString() : "";
                errorNavigator.getClass();
                reportSender.getClass();
                Object obj = new JsonSerializer().deserialize(sentryEventString, io.sentry.r.class);
                obj.getClass();
                io.sentry.n event = (io.sentry.r) obj;
                TaskCallback callback = new TaskCallback(reportSender, 9, this$0);
                io.sentry.android.core.k0.b(this$0, new io.sentry.android.core.i(), callback);
                userDescription.getClass();
                // An empty description adds no message entry, but the sendEvent flag is always
                // set.
                if (!userDescription.equals("")) {
                    if (event.A == null) {
                        event.A = new HashMap();
                    }
                    event.A.put("message", userDescription);
                }
                if (event.A == null) {
                    event.A = new HashMap();
                }
                event.A.put("sendEvent", "true");
                String eventString = new JsonSerializer().serialize(event);
                // The updated event is saved to preferences before the work is enqueued.
                new PreferenceStore3(this$0).getPreferences().edit().putString("preference_key_sentry_event_string", eventString).apply();
                WorkScheduler workScheduler = PolicyManager.getInstance(this$0);
                workScheduler.getClass();
                ExistingWorkPolicy policy = ExistingWorkPolicy.REPLACE;
                BaseWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(CrashReportSendWorker.class);
                Object noRequest = NetworkRequestHolder.NONE;
                NetworkType notRequired = NetworkType.NOT_REQUIRED;
                LinkedHashSet triggers = new LinkedHashSet<>();
                NetworkType networkType = NetworkType.CONNECTED;
                NetworkRequestHolder networkRequest = new NetworkRequestHolder(null);
                Set triggerSet = CollectionsKt.toSet(triggers);
                // Only send the report once a network connection is available.
                WorkConstraints constraints = new WorkConstraints(networkRequest, networkType, false, false, false, false, -1L, -1L, triggerSet);
                builder.workSpec.constraints = constraints;
                // REPLACE under a fixed unique name means a newer report supersedes one still
                // waiting to send.
                workScheduler.enqueueUniqueWork("SEND_CRASH_REPORT", policy, (OneTimeWorkRequest) builder.build());
                ((CrashReportActivity) errorNavigator.value).finish();
                return;
        }
    }
}
