/*
 * A single class that fills many callback roles and picks its behaviour from the integer kind
 * fixed at construction. The target field holds the object each role works on, such as a logger, a
 * fragment binding, a database helper, a spring array, a weak reference or another handler.
 * Methods that switch on kind branch by it, while the others cast target directly without checking
 * kind. In the delete-account flow, a default-kind handler turns an ApiResponse into a boolean or
 * an exception for a kind 7 handler, which shows the dialog. serializeValue, serializeCollection
 * and serializeMap call each other recursively to write Sentry JSON.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegateImpl;

import com.google.android.gms.common.internal.zab;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;

import de.melteza.mobilesecurity.activitylog.infections.InfectionStateCard;
import de.melteza.mobilesecurity.license.deleteaccount.DeleteAccountFragment;

import io.sentry.ILogger;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerArray;

public final class DispatchingHandler implements InsetsListener, ResponseCallback, InfectionsCallback, Callback3, StringConsumer, StringArrayMapper, DatabaseDriver, ItemProvider, RemoteBiConsumer, ValueProvider {
    /**
     * Chooses the branch in every switch. The values set here are 1, 3, 7, 12, 18, 20 and 21, and
     * any other value takes the default branches.
     */
    public final int kind;
    /**
     * The object the chosen role acts on; its runtime type depends on kind. The field is public
     * and not final.
     */
    public Object target;

    public DispatchingHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchingHandler(int kind, View view, ViewGroup group) {
        this.kind = kind;
        this.target = view;
    }

    /**
     * Kind 21 holds only a weak reference, so this handler does not keep weakTarget reachable.
     */
    public DispatchingHandler(WeakTarget weakTarget) {
        this.kind = 21;
        // Calling getClass() on a null argument throws NullPointerException, which makes this a
        // null check. The same idiom recurs below.
        weakTarget.getClass();
        this.target = new WeakReference<>(weakTarget);
    }

    /**
     * Kind 1 wraps a ReflectionSerializer, which serializeValue uses as its fallback for types it
     * does not know.
     */
    public DispatchingHandler(int depth) {
        this.kind = 1;
        this.target = new ReflectionSerializer(depth);
    }

    /**
     * Kind 18 keeps the helper whose configured name open() checks requests against.
     */
    public DispatchingHandler(DatabaseHelper helper) {
        this.kind = 18;
        helper.getClass();
        this.target = helper;
    }

    /**
     * Kind 20 builds one FloatSpring per threshold entry, each sharing the damping ratio and
     * stiffness. A vector of size 3 gives three springs, and get(i) returns the one built from
     * thresholds.get(i).
     */
    public DispatchingHandler(float dampingRatio, float stiffness, FloatVector thresholds) {
        this.kind = 20;
        int size = thresholds.getSize();
        FloatSpring[] springs = new FloatSpring[size];
        for(int index = 0; index < size; ++index) {
            springs[index] = new FloatSpring(dampingRatio, stiffness, thresholds.get(index));
        }
        this.target = springs;
    }

    /**
     * Kind 12 gets a logger named after PipelineBuilder. Any other kind gets
     * EmptyContext.instance. The byte parameter only tells this overload apart from the others.
     */
    public DispatchingHandler(int kind, byte marker) {
        this.kind = kind;
        switch(kind) {
            case 12: {
                int state = LoggerRegistry.initializationState;
                LoggerInterface logger = LoggerRegistry.getLogger(PipelineBuilder.class.getName());
                // The mismatch check finds the real calling class from the stack and compares it
                // with the class the logger was named after.
                if(LoggerRegistry.detectMismatch) {
                    SecurityManagerHolder.StackInspector inspector = SecurityManagerHolder.securityManager;
                    Class callerClass = null;
                    // The stack inspector is created at most once. isAvailable records that
                    // creation was tried, so after a failed attempt the inspector stays null and
                    // the check is skipped without retrying.
                    if(inspector == null) {
                        if(SecurityManagerHolder.isAvailable) {
                            inspector = null;
                        }
                        else {
                            inspector = null;
                            try {
                                // If the constructor throws SecurityException, inspector stays
                                // null and only the availability flag is stored.
                                inspector = new SecurityManagerHolder.StackInspector();
                            }
                            catch(SecurityException ignored) {
                            }
                            SecurityManagerHolder.securityManager = inspector;
                            SecurityManagerHolder.isAvailable = true;
                        }
                    }
                    if(inspector != null) {
                        Class[] classContext = inspector.getClassContext();
                        String utilName = SecurityManagerHolder.class.getName();
                        int index = 0;
                        // Walks the class context until it reaches SecurityManagerHolder. If the
                        // scan runs off the end, it reports the failure message.
                        while(true) {
                            if(index >= classContext.length) {
                                CoroutineStateErrors.fail("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen");
                                throw null;
                            }
                            if(utilName.equals(classContext[index].getName())) {
                                break;
                            }
                            ++index;
                        }
                        // the caller sits two frames above the helper
                        index += 2;
                        // If the helper was found at index 1, the caller is taken from index 3. A
                        // stack shorter than that is reported as a failure.
                        if(index >= classContext.length) {
                            CoroutineStateErrors.fail("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen");
                            throw null;
                        }
                        callerClass = classContext[index];
                    }
                    // isAssignableFrom is true when callerClass is PipelineBuilder or one of its
                    // supertypes. Only other callers produce the two report lines.
                    if(callerClass != null && !callerClass.isAssignableFrom(PipelineBuilder.class)) {
                        ReportUtil.report("Detected logger name mismatch. Given name: \"" + logger.getName() + "\"; computed name: \"" + callerClass.getName() + "\".");
                        ReportUtil.report("See https://www.slf4j.org/codes.html#loggerNameMismatch for an explanation");
                    }
                }
                logger.getClass();
                this.target = logger;
                return;
            }
            default: {
                CoroutineContext2 context = CoroutineDispatchers.defaultContext;
                // Every kind other than 12 ends up with EmptyContext.instance as its target.
                this.target = EmptyContext.instance;
                return;
            }
        }
    }

    /**
     * Builds a Sentry exception record from a throwable. For java.lang.IllegalStateException the
     * module is "java.lang" and the type becomes "IllegalStateException". With a null package the
     * module is null and the full class name is kept. A stack trace is attached only for a
     * non-null, non-empty frame list, and the snapshot flag is set on it only when requested.
     */
    public static io.sentry.protocol.q buildSentryException(Throwable throwable, io.sentry.protocol.i mechanism, Long threadId, List frames, boolean snapshot) {
        Package exceptionPackage = throwable.getClass().getPackage();
        String type = throwable.getClass().getName();
        io.sentry.protocol.q exception = new io.sentry.protocol.q();
        String message = throwable.getMessage();
        String module = exceptionPackage == null ? null : exceptionPackage.getName();
        if(exceptionPackage != null) {
            // replace removes every occurrence of the package prefix, so "a.b.Outer$Inner" becomes
            // "Outer$Inner".
            type = type.replace(exceptionPackage.getName() + ".", "");
        }
        if(frames != null && !frames.isEmpty()) {
            io.sentry.protocol.w stackTrace = new io.sentry.protocol.w(frames);
            if(snapshot) {
                stackTrace.o = Boolean.TRUE;
            }
            exception.q = stackTrace;
        }
        exception.p = threadId;
        exception.c = type;
        exception.r = mechanism;
        exception.o = module;
        exception.n = message;
        return exception;
    }

    @Override
    public void handleResult(Object result) {
        // Kind 7 expects a Boolean and shows the delete dialog with it. Every other kind expects
        // an ApiResponse and hands the outcome on to the handler stored in target.
        switch(this.kind) {
            case 7: {
                // Unboxing a null result here throws NullPointerException.
                boolean success = (Boolean)result;
                ((DeleteAccountFragment)((LayoutBinding)this.target).fragment).showDeleteDialog(success);
                return;
            }
            default: {
                ApiResponse apiResponse = (ApiResponse)result;
                apiResponse.getClass();
                RawResponse raw = apiResponse.raw;
                boolean successful = raw.successful;
                DispatchingHandler next = (DispatchingHandler)this.target;
                // Success is passed on as true only when the body is present and its result code
                // is 0. A null body counts as false, not as an error.
                if(successful) {
                    ExternalDeleteAccountResponse response = (ExternalDeleteAccountResponse)apiResponse.body;
                    next.handleResult(response != null && response.getResultCode() == 0);
                }
                else {
                    // A response that is not successful becomes an exception whose message
                    // concatInt builds from "Request returned " and the HTTP code. It goes to the
                    // next handler's onError.
                    next.onError(new Exception(SwitchHandler.concatInt(raw.code, "Request returned ")));
                }
                return;
            }
        }
    }

    @Override
    public void accept(Object first, Object second) {
        try {
            ResultSink sink = (ResultSink)second;
            com.google.android.gms.common.internal.b client = (ServiceClient)first;
            FeatureDescriptor feature = ClientFeatures.defaultFeature;
            ServiceBinderProxy proxy = (ServiceStub)client.t();
            Parcelable payload = (zab)this.target;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            int tag = ParcelHelper.tag;
            parcel.writeInt(1);
            payload.writeToParcel(parcel, 0);
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed. The result sink is
                // completed with null as soon as the call is sent.
                proxy.remote.transact(1, parcel, null, 1);
            }
            finally {
                // The request parcel is recycled even when transact throws.
                parcel.recycle();
            }
            sink.setResult(null);
        }
        catch(Throwable thrown) {
            // Rethrows checked exceptions such as RemoteException without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object provideValue() {
        ProvidedValue value = (ProvidedValue)((ValueProvider)this.target).provideValue();
        if(value != null) {
            return value;
        }
        ErrorLog.fail("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    @Override
    public void log(String message) {
        int currentKind = this.kind;
        message.getClass();
        switch(currentKind) {
            case 12: {
                ((LoggerInterface)this.target).info(message);
                return;
            }
            default: {
                ((InfoLogger)((DeviceApi)this.target).serializer.getValue()).info(message);
                return;
            }
        }
    }

    @Override
    public void resumeWithResult(ApiCall call, ApiResponse response) {
        ((ResumableContinuation)this.target).resumeWith(ResultBox.constructor_impl(response));
    }

    @Override
    public void updateCount(List infections) {
        infections.getClass();
        InfectionStateCard card = (InfectionStateCard)this.target;
        int initial = InfectionStateCard.initialValue;
        TextView countView = (MaterialTextView)card.findViewById(2131362839);
        Evaluator evaluator = card.getEvaluator();
        evaluator.getClass();
        InfectionEvaluator infectionEvaluator = (InfectionEvaluator)evaluator;
        String count = String.valueOf(infections.size());
        count.getClass();
        StatusLevel level = Integer.parseInt(count) == 0 ? StatusLevel.POSITIVE : StatusLevel.ERROR;
        // When the card has no such text view, nothing is updated.
        if(countView != null) {
            countView.setText(count);
            countView.setTextColor(card.getContext().getColor(level.getColorValue()));
        }
    }

    @Override
    public String[] formatMessages(Object entry) {
        String[] messages = new String[1];
        LogEntry logEntry = (LogEntry)entry;
        logEntry.getClass();
        LogCategory flow = logEntry.getFlow();
        String message = logEntry.getMessage();
        messages[0] = flow + ": " + message;
        return messages;
    }

    @Override
    public DatabaseConnection open(String name) {
        name.getClass();
        DatabaseHelper helper = (DatabaseHelper)this.target;
        String databaseName = helper.getDatabaseName();
        if(databaseName == null) {
            if(!name.equals(":memory:")) {
                CoroutineStateErrors.failArgument(ErrorLog.concat("This driver is configured to open an in-memory database but a file-based named '", name, "' was requested."));
                return null;
            }
        }
        else if(!databaseName.equals(name) && !TextHelpers.substringAfterLast(databaseName, '/').equals(TextHelpers.substringAfterLast(name, '/'))) {
            SwitchHandler.failConcat("This driver is configured to open a database named '", helper.getDatabaseName(), "' but '", name, "' was requested.");
            return null;
        }
        // Each successful call wraps a fresh openDatabase() result in a new HelperConnection.
        return new HelperConnection(helper.openDatabase());
    }

    @Override
    public FloatSpec get(int index) {
        return ((FloatSpring[])this.target)[index];
    }

    @Override
    public void resumeWithFailure(ApiCall call, Throwable error) {
        ((ResumableContinuation)this.target).resumeWith(ResultBox.constructor_impl(new ResultBox.Failure(error)));
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public void readJson() {
        ((ResourceHandle)this.target).getClass();
    }

    /**
     * Writes any value as JSON by testing its type in a fixed order. Because SelfSerializable is
     * tested before Collection and Map, a type that is both serializes itself. A Date or TimeZone
     * that fails to convert is logged and written with the same writer call used for null.
     */
    public void serializeValue(TypedHolder holder, ILogger logger, Object value) throws IOException {
        io.sentry.vendor.gson.stream.c writer = (io.sentry.vendor.gson.stream.c)holder.primary;
        if(value == null) {
            writer.e();
        }
        else if(value instanceof Character) {
            holder.writeString(Character.toString(((Character)value).charValue()));
        }
        else if(value instanceof String) {
            holder.writeString(((String)value));
        }
        else if(value instanceof Boolean) {
            holder.writeBoolean(((Boolean)value));
        }
        else if(value instanceof Number) {
            holder.writeNumber(((Number)value));
        }
        else if(value instanceof Date) {
            Date date = (Date)value;
            try {
                holder.writeString(DateFormats.toIsoString(date));
            }
            catch(Exception exception) {
                logger.e(io.sentry.t.ERROR, "Error when serializing Date", exception);
                writer.e();
            }
        }
        else if(value instanceof TimeZone) {
            TimeZone zone = (TimeZone)value;
            try {
                holder.writeString(zone.getID());
            }
            catch(Exception exception) {
                logger.e(io.sentry.t.ERROR, "Error when serializing TimeZone", exception);
                writer.e();
            }
        }
        else if(value instanceof SelfSerializable) {
            ((SelfSerializable)value).serialize(holder, logger);
        }
        else if(value instanceof Collection) {
            this.serializeCollection(holder, logger, ((Collection)value));
        }
        else if(value.getClass().isArray()) {
            // An object array is wrapped as a list view and written like a collection.
            this.serializeCollection(holder, logger, Arrays.asList(((Object[])value)));
        }
        else if(value instanceof Map) {
            this.serializeMap(holder, logger, ((Map)value));
        }
        else if(value instanceof Locale) {
            holder.writeString(value.toString());
        }
        else if(value instanceof AtomicIntegerArray) {
            // The atomic array is copied element by element into boxed Integers, then written as a
            // JSON array.
            AtomicIntegerArray array = (AtomicIntegerArray)value;
            Charset charset = io.sentry.util.e.a;
            int length = array.length();
            ArrayList list = new ArrayList<>(length);
            for(int index = 0; index < length; ++index) {
                list.add(Integer.valueOf(array.get(index)));
            }
            this.serializeCollection(holder, logger, list);
        }
        else if(value instanceof AtomicBoolean) {
            holder.writeBoolean(((AtomicBoolean)value).get());
        }
        else if(value instanceof URI) {
            holder.writeString(value.toString());
        }
        else if(value instanceof InetAddress) {
            holder.writeString(value.toString());
        }
        else if(value instanceof UUID) {
            holder.writeString(value.toString());
        }
        else if(value instanceof Currency) {
            holder.writeString(value.toString());
        }
        else if(value instanceof Calendar) {
            // A Calendar is written as a JSON object from the map that io.sentry.util.e.a returns
            // for it.
            this.serializeMap(holder, logger, io.sentry.util.e.a(((Calendar)value)));
        }
        else if(value.getClass().isEnum()) {
            // Enums are written through toString(), which is the constant name unless the enum
            // overrides it.
            holder.writeString(value.toString());
        }
        else {
            try {
                // The ReflectionSerializer turns an unknown object into something serializable,
                // and the result goes back through this method. Any exception is logged and
                // replaced by the placeholder string "[OBJECT]".
                this.serializeValue(holder, logger, ((ReflectionSerializer)this.target).toSerializable(logger, value));
            }
            catch(Exception exception) {
                logger.e(io.sentry.t.ERROR, "Failed serializing unknown object.", exception);
                holder.writeString("[OBJECT]");
            }
        }
    }

    /**
     * Opens a JSON array by working the writer's scope stack directly, writes each element through
     * serializeValue, then closes the array.
     */
    public void serializeCollection(TypedHolder holder, ILogger logger, Collection collection) throws IOException {
        io.sentry.vendor.gson.stream.c writer = (io.sentry.vendor.gson.stream.c)holder.primary;
        writer.h();
        writer.b();
        // push an array scope, growing the scope stack when full
        int depth = writer.o;
        int[] stack = writer.n;
        if(depth == stack.length) {
            // Doubling the stack means a full stack of 32 entries becomes 64.
            stack = Arrays.copyOf(stack, depth * 2);
            writer.n = stack;
        }
        // Pushes scope code 1 and raises the depth. 91 is the character '['.
        stack[writer.o++] = 1;
        writer.c.write(91);
        for(Object item : collection) {
            this.serializeValue(holder, logger, item);
        }
        // Closes the array, passing scope codes 1 and 2 and the ']' character.
        writer.c(1, 2, ']');
    }

    /**
     * Only String keys are written. Other keys and their values are skipped, so {1:"a","b":2} is
     * written as {"b":2}.
     */
    public void serializeMap(TypedHolder holder, ILogger logger, Map map) throws IOException {
        holder.beginObject();
        for(Object key : map.keySet()) {
            if(key instanceof String) {
                holder.writeName(((String)key));
                this.serializeValue(holder, logger, map.get(key));
            }
        }
        holder.endObject();
    }

    @Override
    public void onError(Throwable error) {
        int currentKind = this.kind;
        error.getClass();
        switch(currentKind) {
            case 7: {
                LogCategory category = LogCategory.AUTH;
                String message = error.getMessage();
                String text = message == null ? "" : message;
                AppLog.logError(category, LayoutBinding.class, text);
                ((DeleteAccountFragment)((LayoutBinding)this.target).fragment).showDeleteDialog(false);
                return;
            }
            default: {
                ((DispatchingHandler)this.target).onError(error);
                return;
            }
        }
    }

    @Override
    public InsetsState onApplyWindowInsets(View view, InsetsState insets) {
        InsetsState original = insets;
        int currentKind = this.kind;
        boolean flag = true;
        int visible = 0;
        switch(currentKind) {
            case 3: {
                int originalTop = insets.getTop();
                AppCompatDelegateImpl delegate = (AppCompatDelegateImpl)this.target;
                Context context = delegate.w;
                int newTop = insets.getTop();
                View subDecor = delegate.H;
                boolean showGuard;
                if(subDecor != null && subDecor.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)delegate.H.getLayoutParams();
                    if(delegate.H.isShown()) {
                        // The two Rects are allocated once on the delegate and reused on every
                        // later call.
                        if(delegate.p0 == null) {
                            delegate.p0 = new Rect();
                            delegate.q0 = new Rect();
                        }
                        Rect insetsRect = delegate.p0;
                        Rect localRect = delegate.q0;
                        insetsRect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
                        ViewGroup contentParent = delegate.N;
                        if(Build.VERSION.SDK_INT >= 29) {
                            boolean initialized = ViewCompatUtils.initialized;
                            ((ViewCompatUtils.Api29Impl)null).computeSystemWindowInsets(contentParent, insetsRect, localRect);
                        }
                        else {
                            // Below API 29 the hidden computeFitSystemWindows method is looked up
                            // by reflection once and cached in a static field. initialized is set
                            // before the lookup, so a failed lookup is not retried.
                            if(!ViewCompatUtils.initialized) {
                                ViewCompatUtils.initialized = true;
                                try {
                                    ViewCompatUtils.computeFitMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                                    if(!ViewCompatUtils.computeFitMethod.isAccessible()) {
                                        ViewCompatUtils.computeFitMethod.setAccessible(true);
                                    }
                                }
                                catch(NoSuchMethodException ignored) {
                                    Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                                }
                            }
                            Method computeFit = ViewCompatUtils.computeFitMethod;
                            if(computeFit != null) {
                                try {
                                    computeFit.invoke(contentParent, insetsRect, localRect);
                                }
                                catch(Exception exception) {
                                    Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", exception);
                                }
                            }
                        }
                        // After the compute call, insetsRect holds the insets that apply to the
                        // content parent, and these become the margins.
                        int top = insetsRect.top;
                        int left = insetsRect.left;
                        int right = insetsRect.right;
                        ViewGroup rootParent = delegate.N;
                        WeakHashMap<View, PropertyAnimatorHandle> animators = ViewInsetsCompat.animators;
                        InsetsState rootInsets = ((ViewInsetsCompat.Api23Impl)null).getRootInsets(rootParent);
                        // The guard's side margins come from the root insets, or 0 when there are
                        // none.
                        int guardLeft = rootInsets == null ? 0 : rootInsets.getLeft();
                        int guardRight = rootInsets == null ? 0 : rootInsets.getRight();
                        boolean marginsChanged;
                        // Margins are written only when they differ. marginsChanged decides later
                        // whether setLayoutParams is called.
                        if(layoutParams.topMargin == top && layoutParams.leftMargin == left && layoutParams.rightMargin == right) {
                            marginsChanged = false;
                        }
                        else {
                            layoutParams.topMargin = top;
                            layoutParams.leftMargin = left;
                            layoutParams.rightMargin = right;
                            marginsChanged = true;
                        }
                        // The guard is created once, the first time the top margin is positive. It
                        // starts GONE, with MATCH_PARENT width, a height equal to the top margin
                        // and gravity TOP|LEFT (51).
                        if(top > 0 && delegate.P == null) {
                            (delegate.P = new View(context)).setVisibility(8);
                            FrameLayout.LayoutParams guardParams = new FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51);
                            guardParams.leftMargin = guardLeft;
                            guardParams.rightMargin = guardRight;
                            delegate.N.addView(delegate.P, -1, guardParams);
                        }
                        else {
                            // An existing guard is resized only if its height or side margins no
                            // longer match, which avoids needless layout passes.
                            View existingGuard = delegate.P;
                            if(existingGuard != null) {
                                ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams)existingGuard.getLayoutParams();
                                int height = guardParams.height;
                                int topMargin = layoutParams.topMargin;
                                if(height != topMargin || guardParams.leftMargin != guardLeft || guardParams.rightMargin != guardRight) {
                                    guardParams.height = topMargin;
                                    guardParams.leftMargin = guardLeft;
                                    guardParams.rightMargin = guardRight;
                                    delegate.P.setLayoutParams(guardParams);
                                }
                            }
                        }
                        View guard = delegate.P;
                        if(guard == null) {
                            flag = false;
                        }
                        if(flag && guard.getVisibility() != 0) {
                            View guardView = delegate.P;
                            // 0x2000 is the light status bar flag, which selects between the two
                            // guard colours.
                            guardView.setBackgroundColor((guardView.getWindowSystemUiVisibility() & 0x2000) != 0 ? context.getColor(2131099654) : context.getColor(2131099653));
                        }
                        // Unless delegate.U is set, the guard already covers the top inset, so the
                        // top inset passed on becomes 0.
                        if(!delegate.U && flag) {
                            newTop = 0;
                        }
                        showGuard = flag;
                        flag = marginsChanged;
                    }
                    else if(layoutParams.topMargin != 0) {
                        layoutParams.topMargin = 0;
                        showGuard = false;
                    }
                    else {
                        showGuard = false;
                        flag = false;
                    }
                    if(flag) {
                        delegate.H.setLayoutParams(layoutParams);
                    }
                }
                else {
                    showGuard = false;
                }
                View statusGuard = delegate.P;
                if(statusGuard != null) {
                    // The guard is VISIBLE only when showGuard is true, and GONE (8) otherwise.
                    statusGuard.setVisibility(!showGuard ? 8 : visible);
                }
                // Rebuilds the insets only when the top changed; otherwise the original object is
                // passed on.
                return ViewInsetsCompat.onApplyInsets(view, originalTop != newTop ? insets.replace(insets.getLeft(), newTop, insets.getRight(), insets.getBottom()) : original);
            }
            default: {
                NavigationView navigationView = (NavigationView)this.target;
                // The Rect holding the latest insets is created once and reused.
                Rect insetsRect = navigationView.n;
                if(insetsRect == null) {
                    insetsRect = new Rect();
                    navigationView.n = insetsRect;
                }
                int left = insets.getLeft();
                InsetsState.Impl impl = insets.impl;
                insetsRect.set(left, insets.getTop(), insets.getRight(), insets.getBottom());
                NavigationMenuHost menuHost = navigationView.u;
                menuHost.getClass();
                int top = insets.getTop();
                // Top padding changes only when the top inset changes. It is applied only when the
                // header has no children and applyTopInset is true. A top of 24 with an empty
                // header gives 24, and 0 otherwise.
                if(menuHost.topInset != top) {
                    menuHost.topInset = top;
                    int paddingTop = menuHost.headerLayout.getChildCount() > 0 || !menuHost.applyTopInset ? 0 : menuHost.topInset;
                    View menuView = menuHost.menuView;
                    menuView.setPadding(0, paddingTop, 0, menuView.getPaddingBottom());
                }
                View menuView = menuHost.menuView;
                // The bottom padding always follows the current bottom inset.
                menuView.setPadding(0, menuView.getPaddingTop(), 0, insets.getBottom());
                ViewInsetsCompat.dispatchApplyInsets(menuHost.headerLayout, insets);
                // Drawing is enabled only when the system insets are not NONE and navigationView.c
                // is non-null. Otherwise setWillNotDraw receives flag, which is true here.
                navigationView.setWillNotDraw(!impl.getSystemInsets().equals(EdgeValues.NONE) && navigationView.c != null ? false : flag);
                navigationView.postInvalidateOnAnimation();
                // The consumed insets are returned, so nothing further down receives them.
                return impl.consume();
            }
        }
    }

    /**
     * Relies on generic type erasure to throw any Throwable without a checked-exception
     * declaration. Callers write "throw sneakyThrow(...)" so that Java sees the statement as
     * ending the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
