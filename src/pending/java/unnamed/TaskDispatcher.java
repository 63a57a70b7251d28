/*
 * Packs many small one-argument callbacks into a single Function1. The constructor stores a kind
 * number and a target object. invoke switches on kind, casts the target and the argument to the
 * types that branch expects, and runs the branch. Branches cover scroll consumption for a paged
 * list, recovery and billing responses, serial descriptor building, channel and job shutdown, and
 * plain forwarding to listeners. Most branches return Unit.INSTANCE, while some return a computed
 * value, a Boolean, a Float or null. A kind outside 0 to 28 falls to the default branch, which
 * treats the target as a Subscriber.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.Button;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.launcher.main.view.LauncherActivity;
import de.melteza.mobilesecurity.purchase.view.PurchasePlansFragment;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class TaskDispatcher implements Function1 {
    /**
     * Selects the branch that invoke runs and is fixed for the object's lifetime.
     */
    public final int kind;
    /**
     * The object each branch casts and acts on. Its required type depends on kind, so a mismatched
     * pair throws ClassCastException only when invoke runs.
     */
    public final Object target;

    public TaskDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Always uses kind 17, which completes the given session; the handle argument is not stored.
     */
    public TaskDispatcher(Session session, Session.Handle handle) {
        this.kind = 17;
        this.target = session;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Evaluator evaluator = (Evaluator) this.target;
                EvaluationRequest request = (EvaluationRequest) obj;
                // Evaluates a copy of the incoming request with its first field set to null and
                // the other four fields kept, then returns the unwrapped result value.
                return evaluator.evaluate(new EvaluationRequest(null, request.variant, request.style, request.options, request.cacheKey)).getValue();
            case 1:
                androidx.navigation.fragment.a aVar = (androidx.navigation.fragment.a) this.target;
                ArgumentHolder argumentHolder = (ArgumentHolder) obj;
                // getClass() acts as a null check: a null argument throws NullPointerException
                // here, before the wrapper is built.
                argumentHolder.getClass();
                return new ArgumentWrapper(aVar, 1, argumentHolder);
            case 2:
                BufferedChannel bufferedChannel = (BufferedChannel) this.target;
                // compareAndSet lets only the caller that flips the shared flag from false to true
                // send the signal. Later calls return without signalling until something sets the
                // flag back to false.
                if (ListLayoutInfo.isRunning.compareAndSet(false, true)) {
                    bufferedChannel.signal(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                ActionHolder actionHolder = (ActionHolder) this.target;
                DrawScope drawScope = (DrawScope) obj;
                Canvas canvas = drawScope.getDrawContext().getCanvas();
                // Draws by handing the current canvas and draw size to the stored action; with no
                // action, nothing is drawn.
                BiAction value = actionHolder.action;
                if (value != null) {
                    value.invoke(canvas, drawScope.getDrawContext().size);
                }
                return Unit.INSTANCE;
            case 4:
                Drawer drawer = (Drawer) this.target;
                ActionBase actionBase = (ActionBase) obj;
                // The action is registered before the optional listener hears about it, so the
                // listener already sees it registered.
                drawer.register(actionBase);
                Function1 function1 = drawer.listener;
                if (function1 != null) {
                    function1.invoke(actionBase);
                }
                return Unit.INSTANCE;
            case 5:
                NamedStorage namedStorage = (NamedStorage) this.target;
                Source source = (Source) obj;
                KeyedValues.Key counterKey = NamedStorage.counterKey;
                Map entries = source.asMap();
                Map backingMap = source.map;
                // Example: entries a to {s, x}, b to {y} and c to 5, with current stamp s. Then a
                // becomes {s}, b is removed, c is skipped because it is not a Set, and the counter
                // is set to 1.
                long count = 0L;
                for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                    if (!(entry.getValue() instanceof Set)) {
                        continue;
                    }
                    KeyedValues.Key key = (KeyedValues.Key) entry.getKey();
                    Set values = (Set) entry.getValue();
                    // The stamp is recomputed from the clock for each entry, not once per call.
                    String stamp = namedStorage.formatTime(System.currentTimeMillis());
                    if (!values.contains(stamp)) {
                        // Entries without the current stamp are dropped
                        key.getClass();
                        source.checkMutable();
                        backingMap.remove(key);
                        continue;
                    }
                    // The surviving key's set is rebuilt to hold only the current stamp, so any
                    // other stamps it held are discarded.
                    Object[] elements = {stamp};
                    HashSet kept = new HashSet<>(1);
                    Object element = elements[0];
                    Objects.requireNonNull(element);
                    if (!kept.add(element)) {
                        ArgumentErrors.fail("duplicate element: ", element);
                        return null;
                    }
                    // The key now maps to an unmodifiable single-element set, and the counter
                    // grows by one.
                    source.set(key, Collections.unmodifiableSet(kept));
                    count += 1L;
                }
                // The counter key is stored only when at least one key survived; otherwise it is
                // removed from the map.
                if (count == 0L) {
                    counterKey.getClass();
                    source.checkMutable();
                    backingMap.remove(counterKey);
                } else {
                    source.set(counterKey, count);
                }
                return null;
            case 6:
                PluginRegistration pluginRegistration = (PluginRegistration) this.target;
                PipelineBuilder pipelineBuilder = (PipelineBuilder) obj;
                pipelineBuilder.getClass();
                // Fetches the plugin instance container from the builder's dependency container,
                // passing DefaultProvider(18) for the case where it is absent.
                DependencyContainer orProvide = pipelineBuilder.container.getOrProvide(PluginKeys.KEY, new DefaultProvider(18));
                Object obj2 = pipelineBuilder.registry.factories.get(pluginRegistration.getKey());
                // Throws NullPointerException when no factory is registered under the plugin's
                // key.
                obj2.getClass();
                Object create = pluginRegistration.create((Function1) obj2);
                // The new instance is attached to the pipeline before it is stored under its key.
                pluginRegistration.attach(create, pipelineBuilder);
                orProvide.setInstance(pluginRegistration.getKey(), create);
                return Unit.INSTANCE;
            case 7:
                EngineRequest engineRequest = (EngineRequest) this.target;
                Throwable th = (Throwable) obj;
                // A non-null cause fails the request with a cancellation that wraps it. A null
                // cause means the job completed, so the request is completed as well.
                if (th != null) {
                    Logging.logger.trace("Cancelling request because engine Job failed with error: ".concat(String.valueOf(String.valueOf(th))));
                    engineRequest.fail(Closer.createException("Engine failed", th));
                } else {
                    Logging.logger.trace("Cancelling request because engine Job completed");
                    engineRequest.complete();
                }
                return Unit.INSTANCE;
            case 8:
                ((Disposable) this.target).dispose();
                return Unit.INSTANCE;
            case 9:
                Cancellable cancellable = ((Emitter) this.target).cancellable;
                Throwable th2 = (Throwable) obj;
                cancellable.getClass();
                // A non-null throwable goes to tryHandleError; for null, isDisposed is only
                // queried.
                if (th2 == null) {
                    cancellable.isDisposed();
                } else {
                    cancellable.tryHandleError(th2);
                }
                return Unit.INSTANCE;
            case 10:
                ListRemover listRemover = (ListRemover) this.target;
                Item item = (Item) obj;
                // If verify throws, the list is left unchanged.
                item.verify();
                ObjectList objectList = listRemover.list;
                Object[] objArr = objectList.elements;
                int i = objectList.size;
                int i2 = -1;
                // Linear search that stops at the first equal element, so only that one is
                // removed. Example: [a, b, a] with item a removes index 0 and leaves [b, a].
                for (int j = 0; j < i; j++) {
                    if (Equality.areEqual((Element) objArr[j], item)) {
                        i2 = j;
                        break;
                    }
                }
                if (i2 >= 0) {
                    objectList.removeAt(i2);
                }
                // onEmpty fires whenever the list is empty after this step, even when nothing was
                // removed because the list was already empty.
                if (objectList.size == 0) {
                    listRemover.onEmpty.invoke();
                }
                return Unit.INSTANCE;
            case 11:
                LauncherActivity launcherActivity = (LauncherActivity) this.target;
                ((NavigationEvent) obj).getClass();
                launcherActivity.onSupportNavigateUp();
                return Unit.INSTANCE;
            case 12:
                // Kinds 12 and 13 wrap the same target in a Provider and differ only in the
                // Provider's own kind number.
                return new Provider(5, this.target);
            case 13:
                return new Provider(7, this.target);
            case 14:
                StateHolder2 stateHolder2 = (StateHolder2) this.target;
                TaskProvider taskProvider = stateHolder2.taskProvider;
                BreakState breakState = stateHolder2.breakState;
                boolean z = stateHolder2.reverseLayout;
                float floatValue = ((Float) obj).floatValue();
                // obj is a scroll delta and f, its negation, is the amount this list tries to
                // consume. A negative f needs canScrollForward and a positive f needs
                // canScrollBackward. If the needed direction is blocked, f becomes zero and
                // nothing is consumed.
                float f = -floatValue;
                if ((f >= 0.0f || stateHolder2.canScrollForward()) && (f <= 0.0f || stateHolder2.canScrollBackward())) {
                    // Leftover pending scroll above half a pixel only triggers a warning; it is
                    // not cleared before the new delta is added.
                    if (!(Math.abs(stateHolder2.pendingScroll) <= 0.5f)) {
                        Diagnostics.warn("entered drag with non-zero pending scroll");
                    }
                    stateHolder2.isDragging = true;
                    stateHolder2.pendingScroll += f;
                    // Only accumulated scroll beyond half a pixel is applied; smaller amounts stay
                    // pending for later calls.
                    if (Math.abs(stateHolder2.pendingScroll) > 0.5f) {
                        float f2 = stateHolder2.pendingScroll;
                        // Rounded to whole pixels, so a pending 2.6 becomes 3.
                        int round = Math.round(f2);
                        // Looks up a page for the rounded amount in the current pages state. When
                        // a prefetch page exists it must also yield one, which becomes the new
                        // prefetch page; otherwise the page path is dropped.
                        MeasuredPage findPage = stateHolder2.pagesState.getValue().findPage(round, !stateHolder2.forward);
                        if (findPage != null) {
                            MeasuredPage measuredPage = stateHolder2.prefetchPage;
                            if (measuredPage != null) {
                                measuredPage = measuredPage.findPage(round, true);
                                if (measuredPage != null) {
                                    stateHolder2.prefetchPage = measuredPage;
                                } else {
                                    findPage = null;
                                }
                            }
                        }
                        if (findPage != null) {
                            // f4 is the pending scroll read before applyPage minus the value read
                            // afterwards, which is the amount this step consumed.
                            stateHolder2.applyPage(findPage, stateHolder2.forward, true);
                            stateHolder2.invalidation.setValue(Unit.INSTANCE);
                            float f4 = f2 - stateHolder2.pendingScroll;
                            // Break-state tracking runs only when reverseLayout is set.
                            if (z) {
                                // z2 is true for negative consumption, and
                                // BreakState.adjacentIndex picks the item next to the visible ones
                                // in that direction.
                                boolean z2 = f4 < 0.0f;
                                breakState.getClass();
                                if (!findPage.getVisibleItemsInfo().isEmpty()) {
                                    int adjacentIndex = BreakState.adjacentIndex(findPage, z2);
                                    if (adjacentIndex >= 0 && adjacentIndex < findPage.getTotalItemsCount()) {
                                        // A new neighbour index replaces the alignment task, and
                                        // the old task is cancelled first if the direction also
                                        // flipped. The same index keeps the existing task.
                                        if (adjacentIndex != breakState.position) {
                                            if (breakState.visible != z2) {
                                                breakState.position = -1;
                                                StreamController.Task task = breakState.alignment;
                                                if (task != null) {
                                                    task.cancel();
                                                }
                                                breakState.alignment = null;
                                            }
                                            breakState.visible = z2;
                                            breakState.position = adjacentIndex;
                                            breakState.alignment = taskProvider.createTask(adjacentIndex);
                                        }
                                        if (z2) {
                                            LayoutItem layoutItem = CollectionUtils2.last(findPage.getVisibleItemsInfo());
                                            int spacing = findPage.getMainAxisSpacing();
                                            int offset = layoutItem.getOffset();
                                            // Starts the task once the scroll passes the end of
                                            // the last visible item. Example: offset 100, size 50,
                                            // spacing 10 and viewport start 0 give 160, so f4 must
                                            // be below -160.
                                            if (layoutItem.getSize() + offset + spacing - findPage.getViewportStartOffset() < -f4) {
                                                StreamController.Task task2 = breakState.alignment;
                                                if (task2 != null) {
                                                    task2.start();
                                                }
                                            }
                                        } else {
                                            LayoutItem layoutItem2 = CollectionUtils2.first(findPage.getVisibleItemsInfo());
                                            // Mirror check for positive consumption: the task
                                            // starts when f4 exceeds the distance from the first
                                            // visible item's offset to the viewport end.
                                            if (findPage.getViewportEndOffset() - layoutItem2.getOffset() < f4) {
                                                StreamController.Task task3 = breakState.alignment;
                                                if (task3 != null) {
                                                    task3.start();
                                                }
                                            }
                                        }
                                    }
                                }
                                // scale is updated whenever reverseLayout is set, even when no
                                // items are visible or the index is out of range.
                                breakState.scale = f4;
                            }
                        } else {
                            // No page was found, so any running animation is stopped. Break state
                            // then follows the same rules as above, applied to the current layout.
                            Animatable animation = stateHolder2.animation;
                            if (animation != null) {
                                animation.stop();
                            }
                            // f5 is the pending scroll consumed between reading f2 and this point.
                            float f5 = f2 - stateHolder2.pendingScroll;
                            LazyListLayoutInfo currentLayout = stateHolder2.currentLayout();
                            if (z) {
                                boolean z3 = f5 < 0.0f;
                                breakState.getClass();
                                if (!currentLayout.getVisibleItemsInfo().isEmpty()) {
                                    int adjacentIndex2 = BreakState.adjacentIndex(currentLayout, z3);
                                    if (adjacentIndex2 >= 0 && adjacentIndex2 < currentLayout.getTotalItemsCount()) {
                                        if (adjacentIndex2 != breakState.position) {
                                            if (breakState.visible != z3) {
                                                breakState.position = -1;
                                                StreamController.Task task4 = breakState.alignment;
                                                if (task4 != null) {
                                                    task4.cancel();
                                                }
                                                breakState.alignment = null;
                                            }
                                            breakState.visible = z3;
                                            breakState.position = adjacentIndex2;
                                            breakState.alignment = taskProvider.createTask(adjacentIndex2);
                                        }
                                        if (z3) {
                                            LayoutItem layoutItem3 = CollectionUtils2.last(currentLayout.getVisibleItemsInfo());
                                            int mainAxisSpacing = currentLayout.getMainAxisSpacing();
                                            int offset = layoutItem3.getOffset();
                                            if (layoutItem3.getSize() + offset + mainAxisSpacing - currentLayout.getViewportStartOffset() < -f5) {
                                                StreamController.Task task5 = breakState.alignment;
                                                if (task5 != null) {
                                                    task5.start();
                                                }
                                            }
                                        } else {
                                            LayoutItem layoutItem4 = CollectionUtils2.first(currentLayout.getVisibleItemsInfo());
                                            if (currentLayout.getViewportEndOffset() - layoutItem4.getOffset() < f5) {
                                                StreamController.Task task6 = breakState.alignment;
                                                if (task6 != null) {
                                                    task6.start();
                                                }
                                            }
                                        }
                                    }
                                }
                                breakState.scale = f5;
                            }
                        }
                    }
                    // Any pending scroll still above half a pixel is taken off the reported
                    // consumption and discarded. Example: f of 3.0 with 1.0 left pending gives f
                    // of 2.0 and a return of -2.0.
                    if (!(Math.abs(stateHolder2.pendingScroll) <= 0.5f)) {
                        f -= stateHolder2.pendingScroll;
                        stateHolder2.pendingScroll = 0.0f;
                    }
                } else {
                    f = 0.0f;
                }
                // Reports consumption in the caller's sign convention, which is the negation of f.
                return Float.valueOf(-f);
            case 15:
                Matcher matcher = (Matcher) this.target;
                // A null matcher accepts every value.
                return Boolean.valueOf(matcher != null ? matcher.matches(obj) : true);
            case 16:
                return ((Converter.Step) this.target).convert((Integer) obj);
            case 17:
                ((Session) this.target).complete(null);
                return Unit.INSTANCE;
            case 18:
                // Compares owners by reference, not with equals.
                return Boolean.valueOf(((Candidate) obj).owner == ((Marker) this.target));
            case 19:
                ((ChangeHandler) this.target).handle((ModifierNodes.Change) obj);
                // Unlike most branches, returns true instead of Unit.
                return true;
            case 20:
                InlineClassSerializer inlineClassSerializer = (InlineClassSerializer) this.target;
                SerialBuilder serialBuilder = (SerialBuilder) obj;
                serialBuilder.getClass();
                AnnotationList annotations = inlineClassSerializer.annotations;
                annotations.getClass();
                // Copies the serializer's annotations onto the builder; the getClass() calls make
                // a null builder or list throw first.
                serialBuilder.annotations = annotations;
                return Unit.INSTANCE;
            case 21:
                InspectorInfo inspectorInfo = (InspectorInfo) obj;
                inspectorInfo.getClass();
                // Records the target under the paddingValues property for inspection.
                inspectorInfo.properties.set("paddingValues", (PaddingValues) this.target);
                return Unit.INSTANCE;
            case 22:
                RecoveryHandler recoveryHandler = (RecoveryHandler) this.target;
                ApiResponse apiResponse = (ApiResponse) obj;
                Resources resources = (Resources) recoveryHandler.resources;
                ResultView resultView = (ResultView) recoveryHandler.view;
                // Success needs a non-null response whose result is flagged successful. In that
                // case the success message is shown and the button is disabled.
                if (apiResponse != null && apiResponse.result.successful) {
                    AppLog.logDebug(LogCategory.APP_CONTROL, RecoveryHandler.class, "Recovery response successfully received.");
                    String string2 = resources.getString(R.string.recovery_successfully_requested);
                    string2.getClass();
                    resultView.setMessage(string2);
                    ((Button) resultView.binding.button).setEnabled(false);
                } else {
                    LogCategory logCategory = LogCategory.APP_CONTROL;
                    // The status code stays null without a response, and the error text stays null
                    // without a response or an error body.
                    Integer valueOf = apiResponse != null ? Integer.valueOf(apiResponse.result.statusCode) : null;
                    String errorText = null;
                    if (apiResponse != null) {
                        ResponseContent errorBody = apiResponse.errorBody;
                        if (errorBody != null) {
                            // Reads the error body, then closes its source; the first failure is rethrown
                            BufferedSource bodySource = errorBody.source();
                            Throwable failure = null;
                            try {
                                // The charset is chosen by SourceCharsets.select from the source
                                // and the body's content type.
                                errorText = bodySource.readString(SourceCharsets.select(bodySource, MediaTypes.charsetOf(errorBody.contentType())));
                            } catch (Throwable readError) {
                                failure = readError;
                                if (bodySource != null) {
                                    try {
                                        bodySource.close();
                                    } catch (Throwable closeError) {
                                        // A close failure after a read failure is attached as
                                        // suppressed, so the read error is the one rethrown.
                                        Storage.addSuppressed(failure, closeError);
                                    }
                                }
                            }
                            // After a good read the source is closed here, and a failure in close
                            // becomes the rethrown error.
                            if (failure == null) {
                                try {
                                    bodySource.close();
                                } catch (Throwable closeError) {
                                    failure = closeError;
                                }
                            }
                            if (failure != null) {
                                // sneakyThrow rethrows the original throwable as is, checked or
                                // not, without wrapping it.
                                throw sneakyThrow(failure);
                            }
                        }
                    }
                    AppLog.logDebug(logCategory, RecoveryHandler.class, "Response received. Request not successful. " + valueOf + " - " + errorText);
                    // Any failure, including a null response, shows the generic failure message
                    // and leaves the button as it was.
                    String string = resources.getString(R.string.gen_failed);
                    string.getClass();
                    resultView.setMessage(string);
                }
                return Unit.INSTANCE;
            case 23:
                int intValue = ((Integer) obj).intValue();
                // Joins the element's name with its descriptor's serial name; for example, element
                // id with serial name kotlin.Int gives id: kotlin.Int.
                return ((SerialDescriptor) this.target).getElementName(intValue) + ": " + ((SerialDescriptor) this.target).getElementDescriptor(intValue).getSerialName();
            case 24:
                SerialBuilder serialBuilder2 = (SerialBuilder) obj;
                serialBuilder2.getClass();
                SerialBuilder.element(serialBuilder2, "type", StringSerializer.DESCRIPTOR);
                // Describes the polymorphic layout as two elements: a type string, and a value
                // whose descriptor name embeds the base class's qualified name.
                SerialBuilder.element(serialBuilder2, "value", SerialDescriptors.create("kotlinx.serialization.Polymorphic<" + ((PolymorphicSerializer) this.target).baseClass.getQualifiedName() + ">", ElementKind.POLYMORPHIC.INSTANCE, new SerialDescriptor[0]));
                AnnotationList annotations2 = ((PolymorphicSerializer) this.target).annotations;
                annotations2.getClass();
                serialBuilder2.annotations = annotations2;
                return Unit.INSTANCE;
            case 25:
                BillingResponseCode responseCode = (BillingResponseCode) obj;
                responseCode.getClass();
                // OK and unlisted codes only dismiss the progress dialog if it is showing.
                // CONTACT_SUPPORT also opens the purchase error dialog. USER_CANCELED hands the
                // activity to the presenter and does not dismiss the dialog here.
                switch (responseCode) {
                    case OK:
                        DialogManager dialogManager = Storage.findNavigator((PurchasePlansFragment) this.target).dialogs;
                        if (dialogManager.hasDialog(R.id.progressDialog, false, false)) {
                            dialogManager.dismiss();
                        }
                        break;
                    case USER_CANCELED:
                        PurchaseHandler purchaseHandler = (PurchaseHandler) ((PurchasePlansFragment) this.target).getPresenter();
                        androidx.fragment.app.FragmentActivity requireActivity = ((PurchasePlansFragment) this.target).requireActivity();
                        requireActivity.getClass();
                        purchaseHandler.onCancelled(requireActivity);
                        break;
                    case CONTACT_SUPPORT:
                        DialogManager dialogManager2 = Storage.findNavigator((PurchasePlansFragment) this.target).dialogs;
                        if (dialogManager2.hasDialog(R.id.progressDialog, false, false)) {
                            dialogManager2.dismiss();
                        }
                        // Opens the error dialog with KEY_LAUNCHER_MODE set to false.
                        Storage.findNavigator((PurchasePlansFragment) this.target).navigate(R.id.purchase_error_dialog, BundleFactory.create(new Argument[]{new Argument("KEY_LAUNCHER_MODE", Boolean.FALSE)}));
                        break;
                    default:
                        DialogManager dialogManager3 = Storage.findNavigator((PurchasePlansFragment) this.target).dialogs;
                        if (dialogManager3.hasDialog(R.id.progressDialog, false, false)) {
                            dialogManager3.dismiss();
                        }
                        break;
                }
                return Unit.INSTANCE;
            case 26:
                RawSourceChannel rawSourceChannel = (RawSourceChannel) this.target;
                Throwable th3 = (Throwable) obj;
                // A null cause leaves the channel untouched.
                if (th3 != null) {
                    CancellationException cancellation = null;
                    // A CancellationException is reused as is. Any other cause is wrapped, using
                    // its message, or Channel was cancelled when it has none.
                    if (th3 instanceof CancellationException) {
                        cancellation = (CancellationException) th3;
                    }
                    if (cancellation == null) {
                        String message = th3.getMessage();
                        cancellation = Closer.createException(message == null ? "Channel was cancelled" : message, th3);
                    }
                    // Only the first cancellation records a cause and closes the source; later
                    // ones are ignored.
                    if (rawSourceChannel.closeCause == null) {
                        rawSourceChannel.closeCause = new ClosedCause(cancellation);
                        rawSourceChannel.source.close();
                    }
                }
                return Unit.INSTANCE;
            case 27:
                ((Listener) this.target).onEvent(obj);
                return Unit.INSTANCE;
            case 28:
                Throwable completionCause = (Throwable) obj;
                // This exception wraps the completion cause and serves both to cancel the job and
                // as the stored shutdown cause.
                CancellationException createException = Closer.createException("Recomposer effect job completed", completionCause);
                Object obj3 = ((Recomposer) this.target).lock;
                Recomposer recomposer = (Recomposer) this.target;
                synchronized (obj3) {
                    Job job = recomposer.job;
                    // With a job present, the recomposer is marked ShuttingDown, the job is
                    // cancelled, runner is cleared and a completion callback carrying the original
                    // cause is registered. Without a job, the exception is recorded and the state
                    // goes straight to ShutDown.
                    if (job != null) {
                        recomposer.state.setValue(Recomposer.State.ShuttingDown);
                        job.cancel(createException);
                        recomposer.runner = null;
                        job.invokeOnCompletion(new PackageLambda(recomposer, 6, completionCause));
                    } else {
                        recomposer.shutdownCause = createException;
                        recomposer.state.setValue(Recomposer.State.ShutDown);
                        Unit unit = Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            default:
                ((Subscriber) this.target).onNext((Message) obj);
                return Unit.INSTANCE;
        }
    }

    // Rethrows the throwable unchanged without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site, so no throws clause is required. The RuntimeException
        // return type lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
