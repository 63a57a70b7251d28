/*
 * Bundles many unrelated one-argument callbacks into one Function1 class, choosing the behaviour
 * by the caseId fixed at construction. invoke casts its argument to the type the chosen case
 * expects, so an argument of the wrong type throws ClassCastException. Most cases return Unit, and
 * the rest return a computed value such as a list, a string, a count or null. Some cases run
 * layout-node requests only when the node passes its check, and several run prepared SQL against
 * the protected-apps table, closing each statement in a finally block. One case schedules a new
 * instance of this class with caseId 28.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.node.NodeCoordinator;

import java.util.ArrayList;
import java.util.List;

public final class ActionCaseFunction implements Function1 {

    /**
     * Selects the branch of invoke; any value outside 0 to 28, including negatives, reaches the
     * default registration branch.
     */
    public final int caseId;

    public ActionCaseFunction(int i) {
        this.caseId = i;
    }

    /**
     * Ignores the source and fixes caseId to 16, so invoke formats ShareTarget arguments as the
     * quoted label followed by the detail.
     */
    public ActionCaseFunction(TargetSource source) {
        this.caseId = 16;
    }

    @Override
    public final Object invoke(Object obj) {
        // viewportSpec stays null unless case 5 finds constraints; i serves as the loop index in
        // case 18 and as the row count in case 24, starting at 0 for both.
        ViewportSpec viewportSpec = null;
        int i = 0;
        switch (this.caseId) {
            case 0:
                NodeCoordinator nodeCoordinator = (NodeCoordinator) obj;
                androidx.compose.ui.node.e layoutNode = nodeCoordinator.G;
                // e2(true) is called only when T() holds; a Throwable is passed to the layout
                // node's n0 before this branch ends by throwing.
                try {
                    if (nodeCoordinator.T()) {
                        nodeCoordinator.e2(true);
                    }
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    layoutNode.n0(th);
                    throw null;
                }
            case 1:
                // A null layer is skipped, so a coordinator without one is left untouched.
                InvalidatingLayer invalidatingLayer = ((NodeCoordinator) obj).h0;
                if (invalidatingLayer != null) {
                    invalidatingLayer.invalidate();
                }
                return Unit.INSTANCE;
            case 2:
                return FrameTimeCallbacks.ignoreFrameTime((Long) obj);
            case 3:
                FocusHolder focusHolder = (FocusHolder) obj;
                if (focusHolder.T()) {
                    focusHolder.node.Z0();
                }
                return Unit.INSTANCE;
            case 4:
                PreferenceSetter preferenceSetter = (PreferenceSetter) obj;
                return Unit.INSTANCE;
            case 5:
                ComposeScope composeScope = (ComposeScope) obj;
                int version = Constants.VERSION;
                Context context = (Context) composeScope.get(ContextKey.KEY);
                Density density = (Density) composeScope.get(ProviderErrors.KEY);
                ConstraintsHolder constraintsHolder = (ConstraintsHolder) composeScope.get(SizeKey.KEY);
                // Without a size entry in the scope this case returns null instead of a
                // ViewportSpec; context and density are passed on as read, even when null.
                if (constraintsHolder != null) {
                    viewportSpec = new ViewportSpec(context, density, constraintsHolder.width, constraintsHolder.height);
                }
                return viewportSpec;
            case 6:
                // Cases 6 to 12 share one shape, running the request only when f() is true; cases
                // 9 and 10 make the same call, and so do cases 11 and 12.
                androidx.compose.ui.node.e layoutNode2 = (androidx.compose.ui.node.e) obj;
                if (layoutNode2.f()) {
                    androidx.compose.ui.node.e.i0(layoutNode2, false, 7);
                }
                return Unit.INSTANCE;
            case 7:
                androidx.compose.ui.node.e layoutNode3 = (androidx.compose.ui.node.e) obj;
                if (layoutNode3.f()) {
                    androidx.compose.ui.node.e.k0(layoutNode3, false, 7);
                }
                return Unit.INSTANCE;
            case 8:
                androidx.compose.ui.node.e layoutNode4 = (androidx.compose.ui.node.e) obj;
                if (layoutNode4.f()) {
                    layoutNode4.W();
                }
                return Unit.INSTANCE;
            case 9:
                androidx.compose.ui.node.e layoutNode5 = (androidx.compose.ui.node.e) obj;
                if (layoutNode5.f()) {
                    layoutNode5.j0(false);
                }
                return Unit.INSTANCE;
            case 10:
                androidx.compose.ui.node.e layoutNode6 = (androidx.compose.ui.node.e) obj;
                if (layoutNode6.f()) {
                    layoutNode6.j0(false);
                }
                return Unit.INSTANCE;
            case 11:
                androidx.compose.ui.node.e layoutNode7 = (androidx.compose.ui.node.e) obj;
                if (layoutNode7.f()) {
                    layoutNode7.h0(false);
                }
                return Unit.INSTANCE;
            case 12:
                androidx.compose.ui.node.e layoutNode8 = (androidx.compose.ui.node.e) obj;
                if (layoutNode8.f()) {
                    layoutNode8.h0(false);
                }
                return Unit.INSTANCE;
            case 13:
                // Returns the negation of T(), so true means the check did not hold.
                return Boolean.valueOf(!((ScopeHolder) obj).T());
            case 14:
                Measurable measurable = (Measurable) obj;
                return Unit.INSTANCE;
            case 15:
                ReadableNode readableNode = (ReadableNode) obj;
                return Unit.INSTANCE;
            case 16:
                ShareTarget shareTarget = (ShareTarget) obj;
                // Example: a label Share and a detail via mail give 'Share' via mail.
                return "'" + shareTarget.label() + "' " + shareTarget.detail();
            case 17:
                ViewHolderWrapper viewHolderWrapper = (ViewHolderWrapper) obj;
                if (viewHolderWrapper.isAttachedToWindow()) {
                    viewHolderWrapper.refresh();
                }
                return Unit.INSTANCE;
            case 18:
                Context context2 = (Context) obj;
                PackageManager packageManager = context2.getPackageManager();
                // Asks for every activity that handles PROCESS_TEXT on plain text, with no flags;
                // the result list is presized to the full query size because filtering can only
                // shrink it.
                List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                int size = queryIntentActivities.size();
                // Keeps own activities and exported ones whose permission, if any, is granted.
                while (i < size) {
                    ResolveInfo resolveInfo = queryIntentActivities.get(i);
                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                    // Activities from this app's own package pass whether or not they are
                    // exported; a checkSelfPermission result of 0 is PERMISSION_GRANTED.
                    if (context2.getPackageName().equals(activityInfo.packageName) || (activityInfo.exported && (activityInfo.permission == null || context2.checkSelfPermission(activityInfo.permission) == 0))) {
                        arrayList.add(resolveInfo);
                    }
                    i++;
                }
                return arrayList;
            case 19:
                KeyframeSpec.Builder builder = (KeyframeSpec.Builder) obj;
                // Case 19 sets a 1332 ms span with keyframes whose second arguments are 0 and 666,
                // half of 1332; case 20 uses 666 and durationMillis, so the two cases cover the
                // two halves.
                builder.durationMillis = 1332;
                builder.keyframe(0.0f, 0).easing = Easing.LINEAR;
                builder.keyframe(290.0f, 666);
                return Unit.INSTANCE;
            case 20:
                KeyframeSpec.Builder builder2 = (KeyframeSpec.Builder) obj;
                builder2.durationMillis = 1332;
                builder2.keyframe(0.0f, 666).easing = Easing.LINEAR;
                builder2.keyframe(290.0f, builder2.durationMillis);
                return Unit.INSTANCE;
            case 21:
                PreferenceSetter preferenceSetter2 = (PreferenceSetter) obj;
                PreferenceKey preferenceKey = PreferenceKey.DEFAULT;
                KProperty<Object>[] properties = PreferenceProperties.$$delegatedProperties;
                PreferenceKeyHolder preferenceKeyHolder = PreferenceKeys.KEY;
                KProperty<Object> property = PreferenceProperties.$$delegatedProperties[1];
                preferenceSetter2.set(preferenceKeyHolder, preferenceKey);
                return Unit.INSTANCE;
            case 22:
                SqlDatabase sqlDatabase = (SqlDatabase) obj;
                // Deletes every row; the finally block closes the statement even if step throws,
                // and close runs before control returns.
                SqlStatement prepare = sqlDatabase.prepare("DELETE FROM `protected-apps`");
                try {
                    prepare.step();
                    return Unit.INSTANCE;
                } finally {
                    prepare.close();
                }
            case 23:
                SqlDatabase sqlDatabase2 = (SqlDatabase) obj;
                SqlStatement prepare2 = sqlDatabase2.prepare("SELECT * FROM `protected-apps`");
                try {
                    // Column indexes are looked up once by name before iterating, and the lookup
                    // throws if a column is missing.
                    int columnIndexOrThrow = SuspendUtils.getColumnIndexOrThrow(prepare2, "appPackageName");
                    int columnIndexOrThrow2 = SuspendUtils.getColumnIndexOrThrow(prepare2, "isUnlocked");
                    ArrayList arrayList2 = new ArrayList();
                    while (prepare2.step()) {
                        String text = prepare2.getText(columnIndexOrThrow);
                        // Any nonzero stored value counts as unlocked: 1 gives true and 0 gives
                        // false.
                        boolean isUnlocked = ((int) prepare2.getLong(columnIndexOrThrow2)) != 0;
                        arrayList2.add(new ProtectedAppEntry(text, isUnlocked));
                    }
                    return arrayList2;
                } finally {
                    prepare2.close();
                }
            case 24:
                SqlDatabase sqlDatabase3 = (SqlDatabase) obj;
                SqlStatement prepare3 = sqlDatabase3.prepare("SELECT COUNT (*) FROM `protected-apps`");
                try {
                    // An empty result leaves the count at its initial 0.
                    if (prepare3.step()) {
                        i = (int) prepare3.getLong(0);
                    }
                    return Integer.valueOf(i);
                } finally {
                    prepare3.close();
                }
            case 25:
                SqlDatabase sqlDatabase4 = (SqlDatabase) obj;
                // Clears the unlocked flag on every row in one statement.
                SqlStatement prepare4 = sqlDatabase4.prepare("UPDATE `protected-apps` SET isUnlocked = 0");
                try {
                    prepare4.step();
                    return Unit.INSTANCE;
                } finally {
                    prepare4.close();
                }
            case 26:
                ViewScope viewScope = (ViewScope) obj;
                // Launches work in the view scope with a wrapped callback that is a new instance
                // with caseId 28, the case that configures JSON options.
                Launcher.launch(viewScope, Callbacks.wrap(new ActionCaseFunction(28)));
                return Unit.INSTANCE;
            case 27:
                Retryable retryable = (Retryable) obj;
                ComposeLambdaSwitch lambdaSwitch = new ComposeLambdaSwitch(4);
                // The state and the handler are set before submit, so the submitted retryable
                // already carries both.
                retryable.state = 3;
                retryable.handler = lambdaSwitch;
                Retryable.submit(retryable);
                return Unit.INSTANCE;
            case 28:
                JsonOptions jsonOptions = (JsonOptions) obj;
                // Case 28 turns off the deprecated unquoted-key flag, ignores unknown keys and
                // switches strict mode on.
                jsonOptions.unquotedKeysDeprecated = false;
                jsonOptions.ignoreUnknownKeys = true;
                jsonOptions.strict = true;
                return Unit.INSTANCE;
            default:
                Registrar registrar = (Registrar) obj;
                // The registrar's config must be a ResponseObserverConfig; its observer and
                // response handler go, together with the registrar, into the interceptor
                // registered for ObserverEvent.
                ResponseObserverConfig responseObserverConfig = (ResponseObserverConfig) registrar.config;
                ResponseCallback responseHandler = responseObserverConfig.responseHandler;
                MultiCaseFunction2 observer = responseObserverConfig.observer;
                ObserverInterceptor observerInterceptor = new ObserverInterceptor(observer, registrar, responseHandler, null);
                registrar.addHandler(ObserverEvent.INSTANCE, observerInterceptor);
                return Unit.INSTANCE;
        }
    }
}
