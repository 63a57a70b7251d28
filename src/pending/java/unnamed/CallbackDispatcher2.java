/*
 * Implements a one-argument callback whose behaviour is chosen by `kind`, with `target` holding
 * the object that callback captured. Each call to `invoke` casts `target` and the argument to the
 * types its case expects, so a given `kind` only works when paired with a `target` of the matching
 * type at construction. The cases cover SQL argument binding, back navigation, bounded scroll
 * deltas, settings permission results, graphics layer setup, snapshot watch sets, a work-spec
 * query builder and several small forwarders. Most cases return `lg5.a`; others return a Boolean,
 * Float, list or wrapper computed from their inputs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.TwoStatePreference;
import androidx.work.impl.WorkDatabase;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.melteza.mobilesecurity.navigation.RootActivity;
import de.melteza.mobilesecurity.settings.main.view.SettingsFragment;
import de.melteza.mobilesecurity.settings.periodicscan.view.SubSettingsPeriodicScanFragment;
import de.melteza.mobilesecurity.settings.signatureupdate.view.SignatureUpdateInterval;
import de.melteza.mobilesecurity.settings.signatureupdate.view.SubSettingsSignatureUpdateFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Chooses one of about thirty behaviours from a single integer, so many callbacks can share one
 * class without separate subclasses.
 */
public final class CallbackDispatcher2 implements vj1 {
    /**
     * Selects the `invoke` branch. Values from 29 up, and negative values, fall to the `default`
     * branch.
     */
    public final int kind;
    /**
     * Captured receiver of the callback. Its runtime type must match the case selected by `kind`,
     * or the cast in `invoke` fails.
     */
    public final Object target;

    public CallbackDispatcher2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case casts without checking first, so a mismatched `target` or argument fails with
        // a `ClassCastException`.
        switch (this.kind) {
            case 0:
                ((t74) this.target).h = (Handle) obj;
                return lg5.a;
            case 1:
                SqlStatement sqlStatement = (SqlStatement) obj;
                ((CallbackDispatcher2) this.target).invoke(new StatementWrapper(sqlStatement));
                return lg5.a;
            case 2:
                BindingArgs bindingArgs = (BindingArgs) this.target;
                SqlStatement boundStatement = (SqlStatement) obj;
                // Argument slots are 1-based and run from 1 to `size` inclusive, which is why the
                // arrays are indexed directly by `index`. For `size` 3, slots 1, 2 and 3 are
                // bound.
                int count = bindingArgs.size;
                int index = 1;
                // When `size` is zero or negative, nothing is bound and the statement is left as
                // it is.
                if (1 <= count) {
                    while (true) {
                        // Type codes are 1 null, 2 long, 3 double, 4 text and 5 blob. Any other
                        // code leaves that slot unbound without an error.
                        int type = bindingArgs.kinds[index];
                        if (type == 1) {
                            boundStatement.bindNull(index);
                        } else if (type != 2) {
                            if (type != 3) {
                                if (type != 4) {
                                    if (type == 5) {
                                        byte[] blob = bindingArgs.blobs[index];
                                        if (blob != null) {
                                            // The blob and double binders take the value before
                                            // the index, while the long and text binders take the
                                            // index first.
                                            boundStatement.bindBlob(blob, index);
                                        } else {
                                            // A blob slot marked as present but holding null stops
                                            // binding here, and later slots stay unbound.
                                            kl.s("Required value was null.");
                                            return null;
                                        }
                                    }
                                } else {
                                    String text = bindingArgs.texts[index];
                                    if (text != null) {
                                        boundStatement.bindText(index, text);
                                    } else {
                                        kl.s("Required value was null.");
                                        return null;
                                    }
                                }
                            } else {
                                boundStatement.bindDouble(bindingArgs.doubles[index], index);
                            }
                        } else {
                            boundStatement.bindLong(index, bindingArgs.longs[index]);
                        }
                        // The loop ends after the slot equal to `size`, not before it.
                        if (index == count) {
                            break;
                        }
                        index++;
                    }
                }
                return lg5.a;
            case 3:
                RootActivity rootActivity = (RootActivity) this.target;
                BackPressedSignal backPressedSignal = (BackPressedSignal) obj;
                int defaultFlag = RootActivity.defaultFlag;
                // 8388611 is the start gravity of the navigation drawer
                View drawerView = ((DrawerLayout) rootActivity.getBinding().drawer).f(8388611);
                // When a drawer view exists and `DrawerLayout.l` is true for it, the drawer is
                // handled through `d()`. Otherwise back is routed through navigation.
                if (!(drawerView != null && DrawerLayout.l(drawerView))) {
                    // With no result from the nav controller's `c()`, the activity finishes;
                    // otherwise it navigates up.
                    if (rootActivity.getNavController().c() == null) {
                        rootActivity.finish();
                    } else {
                        rootActivity.onSupportNavigateUp();
                    }
                    return lg5.a;
                }
                ((DrawerLayout) rootActivity.getBinding().drawer).d();
                return lg5.a;
            case 4:
                db4 condition = ((ConditionHolder) this.target).condition;
                // A missing condition accepts every value.
                if (condition != null) {
                    return Boolean.valueOf(condition.a(obj));
                }
                return Boolean.TRUE;
            case 5:
                BoundedAdjuster boundedAdjuster = (BoundedAdjuster) this.target;
                float floatValue = (Float) obj;
                IntValueHolder intValueHolder = boundedAdjuster.holder;
                // Adds the carried fraction from earlier calls so that sub-integer deltas are not
                // lost. With holder 3, delta 0.4 and no carry, the sum is 3.4: the holder stays at
                // 3 and the carry becomes 0.4. A next delta of 0.3 gives 3.7, which rounds to 1,
                // so the holder becomes 4 and the carry becomes -0.3.
                float desired = intValueHolder.getIntValue() + floatValue + boundedAdjuster.accumulatedFraction;
                // Keeps the target within 0 and `max`. With holder 3, max 5 and delta 4, the
                // target 7 clamps to 5, so 2 is consumed and the holder becomes 5.
                float clamped = IntRangeFactory.clamp(desired, 0.0F, boundedAdjuster.max.getIntValue());
                boolean withinBounds = desired == clamped;
                float consumed = clamped - intValueHolder.getIntValue();
                int round = Math.round(consumed);
                intValueHolder.setIntValue(intValueHolder.getIntValue() + round);
                boundedAdjuster.accumulatedFraction = consumed - round;
                // An unclamped move reports the full delta; a clamped one reports only the part
                // consumed (2 in the example above).
                return Float.valueOf(withinBounds ? floatValue : consumed);
            case 6:
                OffsetCalculator offsetCalculator = (OffsetCalculator) this.target;
                PackedOffset packedOffset = (PackedOffset) obj;
                long anchor = offsetCalculator.alignmentAnchor;
                long packedValue = packedOffset.packedValue;
                // Combines the anchor and the packed input through `computeOffset` and returns the
                // result in a new packed wrapper.
                return new PackedOffset(offsetCalculator.computeOffset(anchor, packedValue, offsetCalculator.bioName));
            case 7:
                SchedulingPolicy schedulingPolicy = (SchedulingPolicy) this.target;
                PendingTask pendingTask = (PendingTask) obj;
                // Tasks whose priority the policy rejects are left unscheduled and are not queued
                // for later.
                if (schedulingPolicy.canSchedule(pendingTask.priority)) {
                    pendingTask.schedule();
                }
                return lg5.a;
            case 8:
                WriteRequest writeRequest = (WriteRequest) this.target;
                PreferenceWriter.write((PreferenceSetter) obj, writeRequest.preference);
                return lg5.a;
            case 9:
                ((List) obj).add((Float) ((ValueSupplier) this.target).invoke());
                return Boolean.TRUE;
            case 10:
                tj1 function = (Thunk) this.target;
                return function.invoke();
            case 11:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                ActionResult actionResult = (ActionResult) obj;
                String requestKey = actionResult.requestKey;
                // Only the "fileAccess" request key is handled; any other key is logged as a
                // warning.
                if (w52.a(requestKey, "fileAccess")) {
                    if (actionResult.granted) {
                        // When access is granted, `callbackId` decides the follow-up: 1 turns on
                        // file access and syncs the toggle, 2 enables scanning, and any other id
                        // does nothing.
                        int callbackId = settingsFragment.callbackId;
                        if (callbackId != 1) {
                            if (callbackId == 2) {
                                settingsFragment.applyScanEnabled(true);
                            }
                        } else {
                            settingsFragment.getScanPreferences().setFileAccess(true);
                            TwoStatePreference twoStatePreference = settingsFragment.scheduledPreference;
                            if (twoStatePreference != null) {
                                // Reads the flag back from preferences so the toggle shows the
                                // stored value rather than the requested one.
                                twoStatePreference.J(settingsFragment.getScanPreferences().isFileAccess());
                            }
                        }
                    } else {
                        // A denial turns off both scanning and file access whatever `callbackId`
                        // is.
                        settingsFragment.applyScanEnabled(false);
                        settingsFragment.getScanPreferences().setFileAccess(false);
                        TwoStatePreference twoStatePreference2 = settingsFragment.scheduledPreference;
                        if (twoStatePreference2 != null) {
                            twoStatePreference2.J(settingsFragment.getScanPreferences().isFileAccess());
                        }
                    }
                } else {
                    AppLog.logWarning(LogCategory.PERMISSIONS, SettingsFragment.class, "Unknown callback: " + requestKey);
                }
                return lg5.a;
            case 12:
                tm4 shadowElement = (tm4) this.target;
                wn1 layerScope = (wn1) obj;
                // Copies the shape element's values into the layer scope. The first value is
                // converted through `N0` before being passed to `b`.
                layerScope.b(layerScope.N0(shadowElement.c));
                layerScope.K0(shadowElement.n);
                layerScope.t(shadowElement.o);
                layerScope.m(shadowElement.p);
                layerScope.w(shadowElement.q);
                return lg5.a;
            case 13:
                GraphicsLayerState graphicsLayerState = (GraphicsLayerState) this.target;
                wn1 layerScope2 = (wn1) obj;
                layerScope2.p(graphicsLayerState.scaleX);
                layerScope2.e(graphicsLayerState.scaleY);
                layerScope2.j(graphicsLayerState.alpha);
                // Zeroes three layer properties and calls several no-argument setters, so only the
                // values held in the state object vary between layers.
                layerScope2.j1(0.0F);
                layerScope2.U(0.0F);
                layerScope2.b(0.0F);
                layerScope2.h();
                layerScope2.k();
                layerScope2.v();
                layerScope2.y(graphicsLayerState.rotationX);
                layerScope2.h1(graphicsLayerState.rotationY);
                layerScope2.K0(graphicsLayerState.shape);
                layerScope2.t(graphicsLayerState.clip);
                layerScope2.L();
                layerScope2.m(graphicsLayerState.ambientColor);
                layerScope2.w(graphicsLayerState.spotColor);
                layerScope2.Y0();
                layerScope2.d(graphicsLayerState.cameraDistance);
                layerScope2.o();
                layerScope2.F1(graphicsLayerState.compositingStrategy);
                return lg5.a;
            case 14:
                SubscriptionState subscriptionState = (SubscriptionState) this.target;
                ScopeState scopeState = subscriptionState.subscription;
                scopeState.getClass();
                // Each dispatcher manages a single subscription.
                if (!w52.a(subscriptionState.subscription, scopeState)) {
                    pq3.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                t33<Object> watchSet = subscriptionState.multiSet;
                Object soleValue = subscriptionState.soleValue;
                // Watched objects are stored in one of two ways. The first object is held alone in
                // `soleValue`. The second causes both to move into a new watch set and `soleValue`
                // to be cleared, and later objects go straight into that set. At most one of the
                // two fields is non-null at a time.
                if (watchSet == null) {
                    if (soleValue == null) {
                        subscriptionState.soleValue = obj;
                    } else {
                        t33<Object> newWatchSet = WatchSetFactory.create();
                        newWatchSet.d(soleValue);
                        newWatchSet.d(obj);
                        subscriptionState.multiSet = newWatchSet;
                        subscriptionState.soleValue = null;
                    }
                } else {
                    if (soleValue != null) {
                        pq3.b("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.d(obj);
                }
                return lg5.a;
            case 15:
                // Wraps the event's payload before emitting it, and returns whatever the emitter
                // returns.
                return ((Emitter) this.target).emit(ValueWrapper.wrap(((Event) obj).payload));
            case 16:
                // Cases 16 to 20 forward the argument, unboxed to the sink's element type, and
                // return the sink's result.
                return DoubleSink.accept((DoubleSink) this.target, (Double) obj);
            case 17:
                return FloatSink.accept((FloatSink) this.target, (Float) obj);
            case 18:
                return IntSink.accept((IntSink) this.target, (Integer) obj);
            case 19:
                return LongSink.accept((LongSink) this.target, (Long) obj);
            case 20:
                return ObjectSink.accept((ObjectSink) this.target, obj);
            case 21:
                EntryCache entryCache = (EntryCache) this.target;
                // All reads and writes of the entry happen under the cache lock so that concurrent
                // callers see a consistent bucket.
                synchronized (entryCache.lock) {
                    EntryCache.Entry entry = entryCache.entry;
                    // `getClass()` throws a NullPointerException if the entry or its key is null,
                    // so both must be set before this callback runs.
                    entry.getClass();
                    Object key = entry.key;
                    key.getClass();
                    int entryCount = entry.count;
                    Bucket<Object> bucket = entry.bucket;
                    // Creates the bucket on first use and also registers it in the map under the
                    // key, so later calls reuse the same bucket.
                    if (bucket == null) {
                        bucket = new Bucket<>(null);
                        entry.bucket = bucket;
                        entry.map.put(key, bucket);
                        lg5 unit = lg5.a;
                    }
                    entry.addEntry(obj, entryCount, key, bucket);
                }
                return lg5.a;
            case 22:
                WorkQuery workQuery = (WorkQuery) this.target;
                WorkDatabase workDatabase = (WorkDatabase) obj;
                h35 rowMapper = WorkSpecMapper.rowMapper;
                cy3 workSpecDao = workDatabase.u();
                // Tag and name clauses are written with this separator, while states and ids use
                // `separator`, which starts as " WHERE" and changes to " AND" once a clause has
                // been written.
                String nameSeparator = " AND";
                ArrayList names = workQuery.uniqueWorkNames;
                ArrayList tags = workQuery.tags;
                ArrayList ids = workQuery.ids;
                // Arguments are appended in the same order as their placeholders: states, ids,
                // tags, then names.
                ArrayList arguments = new ArrayList<>();
                StringBuilder sb = new StringBuilder("SELECT * FROM workspec");
                String separator = " WHERE";
                ArrayList states = workQuery.states;
                if (!states.isEmpty()) {
                    // States are stored as integers, so each one is converted before it is bound.
                    ArrayList stateValues = new ArrayList<>(n80.W(states, 10));
                    for (tr5.b state : (ArrayList<tr5.b>) states) {
                        stateValues.add(Integer.valueOf(StateConverter.toInt(state)));
                    }
                    sb.append(" WHERE state IN (");
                    StatementUtil.appendPlaceholders(stateValues.size(), sb);
                    sb.append(")");
                    arguments.addAll(stateValues);
                    separator = " AND";
                }
                if (!ids.isEmpty()) {
                    ArrayList idValues = new ArrayList<>(n80.W(ids, 10));
                    for (UUID uuid : (ArrayList<UUID>) ids) {
                        // Ids are bound as strings.
                        idValues.add(uuid.toString());
                    }
                    sb.append(separator.concat(" id IN ("));
                    StatementUtil.appendPlaceholders(ids.size(), sb);
                    sb.append(")");
                    arguments.addAll(idValues);
                    separator = " AND";
                }
                if (!tags.isEmpty()) {
                    sb.append(separator.concat(" id IN (SELECT work_spec_id FROM worktag WHERE tag IN ("));
                    StatementUtil.appendPlaceholders(tags.size(), sb);
                    sb.append("))");
                    arguments.addAll(tags);
                } else {
                    nameSeparator = separator;
                }
                if (!names.isEmpty()) {
                    sb.append(nameSeparator.concat(" id IN (SELECT work_spec_id FROM workname WHERE name IN ("));
                    StatementUtil.appendPlaceholders(names.size(), sb);
                    sb.append("))");
                    arguments.addAll(names);
                }
                // With every filter list empty, the query is just `SELECT * FROM workspec;` and
                // returns all rows.
                sb.append(";");
                // Runs the raw query through the DAO and maps the rows into the returned list.
                Object apply = rowMapper.apply(workSpecDao.a(new SimpleSqlQuery(sb.toString(), arguments.toArray(new Object[0]))));
                return (List) apply;
            case 23:
                SubSettingsPeriodicScanFragment subSettingsPeriodicScanFragment = (SubSettingsPeriodicScanFragment) this.target;
                ActionResult actionResult2 = (ActionResult) obj;
                String requestKey2 = actionResult2.requestKey;
                if (w52.a(requestKey2, "fileAccess")) {
                    // On a denial nothing changes, and the switch keeps its previous state.
                    if (actionResult2.granted) {
                        PeriodicScanBinding periodicScanBinding = subSettingsPeriodicScanFragment.binding;
                        if (periodicScanBinding != null) {
                            ((SwitchMaterial) periodicScanBinding.scanSwitch).setChecked(true);
                        }
                        subSettingsPeriodicScanFragment.setControlsEnabled(true);
                        subSettingsPeriodicScanFragment.saveScanPreferences();
                    }
                } else {
                    AppLog.logWarning(LogCategory.PERMISSIONS, SubSettingsPeriodicScanFragment.class, "Unknown callback: " + requestKey2);
                }
                return lg5.a;
            case 24:
                SubSettingsSignatureUpdateFragment subSettingsSignatureUpdateFragment = (SubSettingsSignatureUpdateFragment) this.target;
                int selectedIndex = (Integer) obj;
                SignatureUpdateInterval.Companion.getClass();
                // Searches linearly for the interval whose index matches the selection.
                Iterator<SignatureUpdateInterval> it = SignatureUpdateInterval.getEntries().iterator();
                Object next;
                do {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                } while (((SignatureUpdateInterval) next).getIndex() != selectedIndex);
                SignatureUpdateInterval signatureUpdateInterval = (SignatureUpdateInterval) next;
                // An index with no matching interval falls back to `ONE_HOUR`.
                int intervalInHours = (signatureUpdateInterval == null ? SignatureUpdateInterval.ONE_HOUR
                        : signatureUpdateInterval).getIntervalInHours();
                ScanSettings scanSettings = subSettingsSignatureUpdateFragment.getScanPreferences();
                Context context = scanSettings.context;
                String intervalKey = context.getString(2132018288);
                SharedPreferences preferences = scanSettings.preferences;
                // Stores the interval in hours and removes a second preference key, each through
                // its own `apply()`.
                preferences.edit().putInt(intervalKey, intervalInHours).apply();
                String removedKey = context.getString(2132018287);
                preferences.edit().remove(removedKey).apply();
                subSettingsSignatureUpdateFragment.updateSummary();
                SignaturesUpdateScheduler signaturesUpdateScheduler = subSettingsSignatureUpdateFragment.updateScheduler;
                // The scheduler must be set before this callback fires. If it is not, `w52.e` is
                // called and a null is thrown.
                if (signaturesUpdateScheduler == null) {
                    w52.e("updateScheduler");
                    throw null;
                }
                signaturesUpdateScheduler.handleScanResult();
                return lg5.a;
            case 25:
                Combiner combiner = (Combiner) this.target;
                ValueConverter converter = u8.B;
                xe animationState = (xe) obj;
                // Passes the animation's current value, together with its vector converted back
                // through the converter, to the combiner.
                combiner.invoke(animationState.e.getValue(), converter.fromVector.invoke(animationState.f_2));
                return lg5.a;
            case 26:
                Drawable drawable = (Drawable) this.target;
                ez0 drawScope = (ez0) obj;
                q10 canvas = drawScope.R0().a();
                // the size packs width and height as float bits in the upper and lower 32 bits
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.s() >> 32)),
                        (int) Float.intBitsToFloat((int) (drawScope.s() & 0xffffffffL)));
                // Draws onto the platform canvas behind the scope's canvas.
                drawable.draw(AndroidCanvasConverter.toAndroid(canvas));
                return lg5.a;
            case 27:
                ((vj1) obj).invoke((ReceiverScope) this.target);
                return lg5.a;
            case 28:
                SliderRange sliderRange = (SliderRange) this.target;
                float delta = (Float) obj;
                FloatValueHolder position = sliderRange.position;
                float moved = position.getFloatValue() + delta;
                FloatValueHolder limit = sliderRange.limit;
                // Limits the delta so that the position stays between 0 and `limit`. With position
                // 8 and limit 10, a delta of 5 becomes 2, and a delta of -10 becomes -8.
                if (moved > limit.getFloatValue()) {
                    delta = limit.getFloatValue() - position.getFloatValue();
                } else if (moved < 0.0F) {
                    delta = -position.getFloatValue();
                }
                position.setFloatValue(position.getFloatValue() + delta);
                // Returns the delta actually applied, which may be smaller than the one requested.
                return Float.valueOf(delta);
            default:
                EffectOwner effectOwner = (EffectOwner) this.target;
                EffectScope effectScope = (EffectScope) obj;
                // Ignores the scope argument and wraps the owner with the fixed code 8.
                return new EffectResult(8, effectOwner);
        }
    }
}
