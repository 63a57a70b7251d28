/*
 * One three-argument callback whose behaviour is picked by variant; each case casts target and the
 * arguments to the types it expects. The cases cover rendering a permission group's title,
 * forwarding an error, applying a text selection change, recording a drag position, reacting to
 * in-app update info, releasing a mutex or a permit, and building a pointer-input modifier chain.
 * Case 2 returns a Boolean, the default case returns the new ModifierNodes, and the rest return
 * Unit.INSTANCE. A variant paired with the wrong argument types fails with ClassCastException.
 */
package unnamed;

import androidx.activity.result.IntentSenderRequest;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import de.melteza.mobilesecurity.navigation.RootActivity;
import de.melteza.mobilesecurity.update.inapp.InAppUpdateWorker;

public final class DispatchLambda2 implements TriFunction {
    public final int variant;
    public final Object target;

    /**
     * Builds variant 5 for the given mutex; the owner argument is not stored.
     */
    public DispatchLambda2(SimpleMutex object, SimpleMutex.Owner params) {
        this.variant = 5;
        this.target = object;
    }

    public DispatchLambda2(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (variant) {
            case 0: {
                PermissionGroup group = (PermissionGroup) this.target;
                ItemScope scope = (ItemScope) o;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o2;
                int intValue4 = (Integer) o3;
                // The title text is built only when this composer call returns true, using the
                // string for the group's resource id.
                if (composer.z(intValue4 & 0b1, (intValue4 & 17) != 16)) {
                    TextComposables.text(UrlKeyFactory.stringResource(composer, group.getResId()), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.s();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TaskDispatcher dispatcher = (TaskDispatcher) this.target;
                Throwable error = (Throwable) o;
                CoroutineContext context = (CoroutineContext) o3;
                dispatcher.invoke(error);
                return Unit.INSTANCE;
            }
            case 2: {
                TextSelectionController controller = (TextSelectionController) this.target;
                int intValue = (Integer) o;
                int intValue2 = (Integer) o2;
                boolean booleanValue = (Boolean) o3;
                // changed ends up true only when the requested range differs from the current
                // selection, lies inside the text, and is passed on to onValueChange.
                boolean changed = true;
                // When the Boolean is false, both offsets are treated as transformed and mapped
                // back to original text positions. When it is true, they are used as given.
                if (!booleanValue) {
                    intValue = controller.offsetMapping.toOriginal(intValue);
                }
                if (!booleanValue) {
                    intValue2 = controller.offsetMapping.toOriginal(intValue2);
                }
                if (controller.enabled) {
                    long selection = controller.value.selection;
                    int packedZero = TextRange.packedZero;
                    // selection packs start in the high 32 bits and end in the low 32. For
                    // example, a current selection of 2..5 with a request of 2..5 is no change and
                    // returns false.
                    if (intValue != (int) (selection >> 32) || intValue2 != (int) (selection & 4294967295L)) {
                        // Both ends must lie in 0..text length. For the text "hello", 0..5 passes,
                        // but 3..6 only hides the toolbar, resets the handle state and returns
                        // false.
                        if (Math.min(intValue, intValue2) >= 0 && Math.max(intValue, intValue2) <= controller.value.text.text.length()) {
                            // A collapsed range (start == end) or a true flag hides the toolbar
                            // and handles; a real range enters selection mode instead.
                            if (booleanValue || intValue == intValue2) {
                                final Composition manager = controller.selectionManager;
                                manager.setToolbarVisible(false);
                                manager.setHandleState(HandleState.None);
                            } else {
                                controller.selectionManager.enterSelectionMode(true);
                            }
                            // The new value keeps the current text and carries the packed new
                            // range.
                            final TextFieldValue newValue = new TextFieldValue(controller.value.text, EmojiTextUtils.packRange(intValue, intValue2), null);
                            controller.state.onValueChange.invoke(newValue);
                        } else {
                            final Composition manager = controller.selectionManager;
                            manager.setToolbarVisible(false);
                            manager.setHandleState(HandleState.None);
                            changed = false;
                        }
                    } else {
                        changed = false;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                DragState state = (DragState) this.target;
                PointerInputChange oldItem = (PointerInputChange) o;
                PointerInputChange newItem = (PointerInputChange) o2;
                PointerEvent extra = (PointerEvent) o3;
                // Only the new change's position is recorded in the tracker; the old change and
                // the event are ignored.
                long position = newItem.position;
                state.tracker.addPosition(position, TaskInfo.Kind.DEFAULT);
                Unit unit = Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 4: {
                InAppUpdateWorker worker = (InAppUpdateWorker) this.target;
                UpdateInfo updateInfo = (UpdateInfo) o;
                int updateType = (Integer) o2;
                boolean booleanValue5 = (Boolean) o3;
                LogCategory category = LogCategory.UPDATE;
                String type;
                // Type 0 is logged as FLEXIBLE and any other value as IMMEDIATE. The notification
                // is shown either way, and the Boolean is ignored.
                if (updateType == 0) {
                    type = "FLEXIBLE";
                } else {
                    type = "IMMEDIATE";
                }
                AppLog.logInfo(category, InAppUpdateWorker.class, "Got in app update type " + type + "; Showing notification.");
                worker.showUpdateNotification();
                return Unit.INSTANCE;
            }
            case 5: {
                SimpleMutex mutex = (SimpleMutex) this.target;
                Throwable error = (Throwable) o;
                Unit unit = (Unit) o2;
                CoroutineContext context = (CoroutineContext) o3;
                // The owner slot is cleared through its atomic updater before unlock is called
                // with a null owner. The error, value and context arguments are ignored.
                SimpleMutex.ownerUpdater.set(mutex, null);
                mutex.unlock(null);
                return Unit.INSTANCE;
            }
            case 6: {
                RootActivity activity = (RootActivity) this.target;
                UpdateInfo updateInfo2 = (UpdateInfo) o;
                int int1 = (Integer) o2;
                boolean booleanValue2 = (Boolean) o3;
                int defaultFlag = RootActivity.defaultFlag;
                // A disallowed type only logs a warning. For an allowed type, 0 offers the update
                // through a snackbar on the navigation view whose action carries the update info.
                // Type 1 starts the update flow through the activity's intent-sender launcher, and
                // any other type logs an error.
                if (!booleanValue2) {
                    AppLog.logWarning(LogCategory.UPDATE, RootActivity.class, "Update type " + int1 + " is not allowed.");
                    return Unit.INSTANCE;
                }
                switch (int1) {
                    case 0: {
                        final Object binding = activity.getBinding().navigationView;
                        final Snackbar h = Snackbar.h((NavigationView) binding, activity.getString(2132017568), -2);
                        h.k(activity.getColor(2131100785));
                        h.j(-1);
                        h.i(activity.getString(2132017164), new UpdateSnackbarAction(int1, 2, activity, updateInfo2));
                        h.l();
                        return Unit.INSTANCE;
                    }
                    case 1: {
                        InAppUpdateHandler handler = activity.getInAppUpdateHandler();
                        ResultLauncher<IntentSenderRequest> launcher = activity.intentSenderLauncher;
                        handler.updateManager.startUpdateFlow(updateInfo2, launcher, new UpdateOptions(int1));
                        return Unit.INSTANCE;
                    }
                    default:
                        AppLog.logError(LogCategory.UPDATE, RootActivity.class, "Unknown AppUpdateType");
                        return Unit.INSTANCE;
                }
            }
            case 7: {
                PermitHolder permits = (PermitHolder) this.target;
                Throwable error = (Throwable) o;
                Unit unit = (Unit) o2;
                CoroutineContext context = (CoroutineContext) o3;
                // The permit holder is released whatever the error argument holds.
                permits.release();
                return Unit.INSTANCE;
            }
            default: {
                // Each of the three values is rebuilt and stored only when the composer slot
                // returns the empty marker. For the two lambdas, it is also rebuilt when the call
                // on composition or on density returns true. Otherwise the stored value is reused.
                Composition composition = (Composition) this.target;
                final ModifierNodes modifierNodes = (ModifierNodes) o;
                final androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o2;
                ((Integer) o3).intValue();
                composer.H(1980580247);
                final Density density = (Density) composer.I(ProviderErrors.localDensity);
                Object tmpValue2 = composer.e();
                final Object empty = androidx.compose.runtime.a.a_2.a;
                if (tmpValue2 == empty) {
                    // The shared state starts as a zero PackedOffset and is handed to both
                    // lambdas, so the modifier lambda and the density lambda work on the same
                    // offset.
                    tmpValue2 = androidx.compose.runtime.f.e(new PackedOffset(0L));
                    composer.B(tmpValue2);
                }
                final MutableState mutableState = (MutableState) tmpValue2;
                final boolean value = composer.i(composition);
                Object tmpValue3 = composer.e();
                if (value || tmpValue3 == empty) {
                    tmpValue3 = new SelectionLambda(composition, 6, mutableState);
                    composer.B(tmpValue3);
                }
                final ChannelSource channelSource = (ChannelSource) tmpValue3;
                final boolean value2 = composer.G(density);
                Object tmpValue4 = composer.e();
                if (value2 || tmpValue4 == empty) {
                    tmpValue4 = new DensityLambda(density, mutableState, 0);
                    composer.B(tmpValue4);
                }
                final Function1 function1 = (Function1) tmpValue4;
                final PointerNode pointerNode = PointerModifiers.DEFAULT;
                // The returned chain is the incoming modifier followed by one ModifierLambda built
                // from the two remembered lambdas.
                final ModifierNodes then = ModifierChains.then(modifierNodes, new ModifierLambda(channelSource, 3, function1));
                composer.A();
                return then;
            }
        }
    }
}
