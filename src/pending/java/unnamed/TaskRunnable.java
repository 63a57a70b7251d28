package unnamed;

import android.os.Handler;
import android.os.Trace;

import androidx.work.impl.WorkDatabase;


import de.melteza.um.protobuf.UpUpdate;

import java.util.List;

/**
 * Each kind casts the four slots to its own types. Any kind above 2 falls to the default branch,
 * which cancels and reschedules work.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object secondary;
    public final Object primary;
    public final Object tertiary;
    public final Object quaternary;

    public TaskRunnable(Object primary, Object secondary, Object tertiary, Object quaternary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Always kind 2. The validation argument is not stored, and the parameter named secondary is
     * the trace label.
     */
    public TaskRunnable(Validation validation, String secondary, ChannelSource primary, LiveDataWriter tertiary, ResultCallback quaternary) {
        this.kind = 2;
        this.secondary = secondary;
        this.primary = primary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object fourth = this.quaternary;
        Object third = this.tertiary;
        Object second = this.secondary;
        Object first = this.primary;
        switch (i) {
            case 0:
                ComputerIdClient computerIdClient = (ComputerIdClient) first;
                String userName = (String) second;
                String password = (String) third;
                Handler handler = (Handler) fourth;
                UpdateServerPicker.Credentials credentials = new UpdateServerPicker.Credentials(userName, password);
                UpdateServerPicker updateServerPicker = new UpdateServerPicker(credentials);
                int appId = computerIdClient.settings.getAppId();
                Integer boxedAppId = appId;
                Boolean[] flags = new Boolean[0];
                UpUpdate.ComputerId.Builder builder = UpUpdate.ComputerId.newBuilder();
                // Each field is set only if the filter accepts it. No flags are passed.
                if (UpdateServerPicker.FIELD_FILTER.accepts("AND_MS_SG3", flags)) {
                    builder.setComponent("AND_MS_SG3");
                }
                if (UpdateServerPicker.FIELD_FILTER.accepts(boxedAppId, flags)) {
                    builder.setValue(appId);
                }
                UpUpdate.ComputerId computerId = (UpUpdate.ComputerId) builder.build();
                ComputerIdRequest computerIdRequest = new ComputerIdRequest();
                computerIdRequest.computerId = computerId;
                Transport.Response sendRequest = updateServerPicker.sendRequest(computerIdRequest);
                MessageParser<UpUpdate.ComputerIdResult> parser = UpUpdate.ComputerIdResult.parser();
                // -203 is reported when no response was received
                int statusCode = sendRequest == null ? -203 : sendRequest.statusCode;
                // The body is parsed only on a successful status with a body. The parsed result is
                // dropped and parse errors are swallowed, so the callback always runs with the
                // status code.
                byte[] body = sendRequest == null ? null : sendRequest.body;
                if (Transport.Response.isSuccessful(statusCode) && body != null) {
                    try {
                        parser.parseFrom(body);
                    } catch (Exception ignored) {
                    }
                }
                // Posted, so the callback runs on the handler's thread rather than this one.
                handler.post(new ComputerIdCallback(computerIdClient, statusCode, userName, password));
                return;
            case 2:
                String traceLabel = (String) second;
                ChannelSource channelSource = (ChannelSource) first;
                androidx.lifecycle.n liveData = (LiveDataWriter) third;
                ResultCallback resultCallback = (ResultCallback) fourth;
                // Read once so beginSection and endSection stay paired even if tracing is toggled
                // during the run.
                boolean isEnabled = Tracing.isEnabled();
                try {
                    if (isEnabled) {
                        Trace.beginSection(Tracing.sectionName(traceLabel));
                    }
                    try {
                        channelSource.invoke();
                        Outcome.Success.Value value = Outcome.SUCCESS;
                        liveData.h(value);
                        resultCallback.onSuccess(value);
                    } catch (Throwable th) {
                        liveData.h(new Outcome.Success.Failure(th));
                        resultCallback.onFailure(th);
                    }
                    Unit unit = Unit.INSTANCE;
                } finally {
                    if (isEnabled) {
                        Trace.endSection();
                    }
                }
                return;
            default:
                List list = (List) first;
                WorkGenerationalId generationalId = (WorkGenerationalId) second;
                androidx.work.a configuration = (androidx.work.a) third;
                WorkDatabase database = (WorkDatabase) fourth;
                // Every scheduler cancels the id before the same list is scheduled again.
                for (Scheduler scheduler : (List<Scheduler>) list) {
                    scheduler.cancel(generationalId.workSpecId);
                }
                Schedulers.schedule(configuration, database, list);
                return;
        }
    }
}
