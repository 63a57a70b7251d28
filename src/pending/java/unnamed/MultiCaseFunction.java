/*
 * Runs one of four unrelated behaviours for a single-argument call, chosen by caseId, with payload
 * and argument cast to the types that behaviour needs. Case 0 stores a switch setting from a flag
 * event. Case 1 copies three mutation parameters into a function scope. Case 2 handles a fragment
 * action callback by syncing the protection switch with the accessibility-service setting. Any
 * other caseId reads tagged work specs from a database in two passes. If payload or argument has
 * the wrong type for the case, the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.melteza.webprotection.protection.service.WebProtectionService;
import de.melteza.webprotection.protection.view.WebProtectionFragment;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class MultiCaseFunction implements ObjectFunction {
    /**
     * Selects the branch in invoke; every value other than 0, 1 and 2 goes to the database query.
     */
    public final int caseId;
    /**
     * Its type depends on caseId: SettingStore, MutationParams, WebProtectionFragment or
     * WorkSpecQueries.
     */
    public final Object payload;

    public MultiCaseFunction(int caseId, Object payload) {
        this.caseId = caseId;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object argument) {
        List list;
        int caseId = this.caseId;
        Object payload = this.payload;
        switch (caseId) {
            case 0:
                SettingStore settingStore = (SettingStore) payload;
                Boolean bool = ((FlagEvent) argument).getState();
                // A null state leaves the store untouched and makes the call return false.
                // Otherwise true maps to SwitchState.On, false maps to SwitchState.Off, and the
                // call returns true.
                if (bool != null) {
                    SwitchState state = bool.booleanValue() ? SwitchState.On : SwitchState.Off;
                    settingStore.setValue(SettingKeys.switchSetting, state);
                }
                return Boolean.valueOf(bool != null);
            case 1:
                MutationParams mutationParams = (MutationParams) payload;
                SpecialFunctionScope specialFunction = (SpecialFunctionScope) argument;
                // The three values are stored under the fixed keys first, second and third, and
                // the case always returns UnitResult.INSTANCE.
                SpecialFunctionScope.putArgument(specialFunction, "first", mutationParams.first.value());
                SpecialFunctionScope.putArgument(specialFunction, "second", mutationParams.second.value());
                SpecialFunctionScope.putArgument(specialFunction, "third", mutationParams.third.value());
                return UnitResult.INSTANCE;
            case 2:
                WebProtectionFragment fragment = (WebProtectionFragment) payload;
                ActionResult actionResult = (ActionResult) argument;
                String identifier = actionResult.identifier;
                // Only the webprotection identifier is acted on; any other identifier is logged as
                // a warning and otherwise ignored.
                if (Equality.areEqual(identifier, "webprotection")) {
                    WebProtectionPresenter webProtectionPresenter = fragment.presenter;
                    // Without a presenter neither the switch nor the admin settings are updated.
                    if (webProtectionPresenter != null) {
                        Context context = fragment.requireContext();
                        String packageName = context.getPackageName();
                        // Reads the enabled_accessibility_services secure setting; a null value
                        // counts as the service not being enabled.
                        String string = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), "enabled_accessibility_services");
                        boolean serviceEnabled;
                        // When the presenter's storage is null, the service is treated as disabled
                        // regardless of what the setting says.
                        if (((Storage) webProtectionPresenter.storage) != null) {
                            // Accessibility services are listed as "package/class" entries.
                            String str = TextUtil.concat(packageName, "/", WebProtectionService.class.getName());
                            serviceEnabled = string != null && StringSearch.contains(string, str, false);
                        } else {
                            serviceEnabled = false;
                        }
                        // The switch and the admin settings both receive the same computed value,
                        // and each update is skipped if its reference is null.
                        FragmentBinding fragmentBinding = ((WebProtectionFragment) webProtectionPresenter.fragment).binding;
                        if (fragmentBinding != null) {
                            ((SwitchMaterial) fragmentBinding.webprotectionSwitch).setChecked(serviceEnabled);
                        }
                        AdminSettings adminSettings = (AdminSettings) webProtectionPresenter.adminSettings;
                        if (adminSettings != null) {
                            adminSettings.setEnabled(serviceEnabled);
                        }
                    }
                } else {
                    AppLog.logWarning(LogCategory.PERMISSIONS, WebProtectionFragment.class, "Unknown callback: " + identifier);
                }
                return UnitResult.INSTANCE;
            default:
                WorkSpecQueries dao = (WorkSpecQueries) payload;
                SqlDatabase db = (SqlDatabase) argument;
                // Selects the work specs whose id is listed under a given tag in worktag. Column
                // positions 0 to 22 follow the SELECT list and are read by index below, so
                // reordering the list would shift every getter.
                SqlStatement statement = db.prepare("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)");
                try {
                    // Binds the query's single placeholder to the fixed tag string.
                    statement.bindText(1, "PERIODIC_WORK_TAG_SCAN");
                    CompactMap<String, List<String>> tagMap = new CompactMap<>();
                    CompactMap<String, List<androidx.work.Data>> progressMap = new CompactMap<>();
                    // First pass collects the ids so tags and progress can be loaded in bulk.
                    while (statement.step()) {
                        String tagKey = statement.getText(0);
                        // Each distinct id, from column 0, gets one empty list in each map. An id
                        // seen again keeps its existing list instead of having it replaced.
                        if (!tagMap.containsKey(tagKey)) {
                            tagMap.put(tagKey, new ArrayList<>());
                        }
                        String progressKey = statement.getText(0);
                        if (!progressMap.containsKey(progressKey)) {
                            progressMap.put(progressKey, new ArrayList<>());
                        }
                    }
                    // Rewinds the statement so the second loop re-reads the same rows once both
                    // maps have been handed to the dao.
                    statement.reset();
                    // Both id-keyed maps are passed to the dao before the second pass, which looks
                    // up each row's tag and progress lists from them.
                    dao.fillTags(db, tagMap);
                    dao.fillProgress(db, progressMap);
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        String id = statement.getText(0);
                        // Integer columns are read as long and narrowed to int; state, backoff
                        // policy and network type go through WorkColumnConverters.
                        WorkInfoResult.State state = WorkColumnConverters.intToState((int) statement.getLong(1));
                        androidx.work.Data output = androidx.work.Data.Companion.fromByteArray(statement.getBlob(2));
                        int runAttemptCount = (int) statement.getLong(3);
                        int generation = (int) statement.getLong(4);
                        long initialDelay = statement.getLong(14);
                        long intervalDuration = statement.getLong(15);
                        long flexDuration = statement.getLong(16);
                        BackoffPolicyType backoffPolicy = WorkColumnConverters.intToBackoffPolicy((int) statement.getLong(17));
                        long backoffDelayDuration = statement.getLong(18);
                        long lastEnqueueTime = statement.getLong(19);
                        int periodCount = (int) statement.getLong(20);
                        long nextScheduleTimeOverride = statement.getLong(21);
                        int stopReason = (int) statement.getLong(22);
                        NetworkKind networkType = WorkColumnConverters.intToNetworkType((int) statement.getLong(5));
                        NetworkRequestHolder networkRequest = WorkColumnConverters.toNetworkRequest(statement.getBlob(6));
                        // Constraint flags are stored as integers where any nonzero value means
                        // true, for example 1 gives true and 0 gives false.
                        boolean requiresCharging = ((int) statement.getLong(7)) != 0;
                        boolean requiresDeviceIdle = ((int) statement.getLong(8)) != 0;
                        boolean requiresBatteryNotLow = ((int) statement.getLong(9)) != 0;
                        boolean requiresStorageNotLow = ((int) statement.getLong(10)) != 0;
                        long triggerContentUpdateDelay = statement.getLong(11);
                        long triggerMaxContentDelay = statement.getLong(12);
                        LinkedHashSet contentUriTriggers = WorkColumnConverters.toContentUriTriggers(statement.getBlob(13));
                        NetworkConstraints networkConstraints = new NetworkConstraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                        // Tags and progress come from the maps prepared above, keyed by the row id
                        // in column 0.
                        List tags = (List) MapLookup.valueFor(statement.getText(0), tagMap);
                        List progress = (List) MapLookup.valueFor(statement.getText(0), progressMap);
                        arrayList.add(new WorkSpecRecord.WorkInfoRow(id, state, output, initialDelay, intervalDuration, flexDuration, networkConstraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason, tags, progress));
                    }
                    list = arrayList;
                    return list;
                } finally {
                    statement.close();
                }
        }
    }
}
