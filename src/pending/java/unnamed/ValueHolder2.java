/*
 * Holds one `value` whose meaning depends on the integer `type` picked by the constructor, and
 * implements several unrelated callbacks that each cast `value` to the one kind they need. These
 * kinds are a list of Sentry levels for the logger methods, a depth-sorted node set, a string map
 * keyed by tracking parameters, a spring spec, telemetry data sent in a binder transaction, a
 * retry policy's context, a draw context whose canvas is clipped, translated and scaled, and a
 * license restore handler. Most instance methods cast `value` without checking `type`, so callers
 * may only invoke the methods that match what they stored. The static path parser stands apart: it
 * reads SVG-style path data and uses a holder's float array as a reusable buffer, writing a larger
 * array back into that holder when it grows.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.widget.ScrollView;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.material.textview.MaterialTextView;

import de.melteza.mobilesecurity.information.main.view.InformationFragment;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ValueHolder2 implements ILogger, RemoteCallHandler, InstanceProvider, SpecProvider, ServiceCallback
{
    /**
     * Tag chosen at construction; only the int constructors let the caller pick it, and `toString`
     * treats 5 as the sorted node set case.
     */
    public final int type;
    /**
     * Mutable and unchecked: each method casts it to the type it expects, and `parsePathCommands`
     * may replace it with a larger float array.
     */
    public Object value;

    /**
     * Type 5 gets an empty node set ordered by `NodeDepthComparator`, and type 15 gets an empty
     * string map with initial capacity 14. Every other tag gets the ERROR and FATAL list that the
     * `log` methods use as their filter.
     */
    public ValueHolder2(int type) {
        this.type = type;
        switch (this.type) {
            case 5:
                this.value = new SortedNodeSet<>(NodeDepthComparator.INSTANCE);
                return;
            default:
                this.value = Storage.listOf(new SentryLevel[]{SentryLevel.ERROR, SentryLevel.FATAL});
                return;
            case 15:
                this.value = new HashMap<String, String>(14);
        }
    }

    /**
     * Type 2 stores the flag in an `AtomicBoolean`.
     */
    public ValueHolder2(boolean enabled) {
        this.type = 2;
        this.value = new AtomicBoolean(enabled);
    }

    public ValueHolder2(final float dampingRatio, final float stiffness) {
        this.type = 16;
        this.value = new SpringFloatSpec(dampingRatio, stiffness);
    }

    /**
     * Stores the pair as given, so the caller must keep `type` and the class of `value`
     * consistent.
     */
    public ValueHolder2(final int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public ValueHolder2(final int type, final boolean flag) {
        this.type = type;
    }

    public ValueHolder2(final ScrollView scrollView, final MaterialTextView textView) {
        this.type = 7;
        this.value = textView;
    }

    /**
     * The name is not kept; the value is a new dispatcher built with tag 1 around the given one.
     */
    public ValueHolder2(final String name, final CallbackDispatcher2 callbackDispatcher2) {
        this.type = 13;
        this.value = new CallbackDispatcher2(1, callbackDispatcher2);
    }

    /**
     * Copies another holder's map into a fresh one, so later puts or removes on either holder do
     * not affect the other; the source's `value` must be a `HashMap`, or the cast fails.
     */
    public ValueHolder2(final ValueHolder2 valueHolder2) {
        this.type = 15;
        final HashMap<Object, Object> value = new HashMap<Object, Object>(14);
        this.value = value;
        value.putAll((HashMap<?, ?>) valueHolder2.value);
    }

    /**
     * Parses SVG path data into path commands, using the float array held by {@code buffer} as scratch space.
     * Returns null when an unknown command letter is found.
     */
    public static ArrayList parsePathCommands(final ValueHolder2 buffer, final String pathData) {
        final ArrayList list = new ArrayList<>();
        // `start` and `end` bound the text still to scan; characters that compare at or below 32
        // are trimmed from both ends.
        int end = pathData.length();
        int start;
        // skip leading and trailing whitespace
        for (start = 0; start < end && Comparisons.compare(pathData.charAt(start), 32) <= 0; start++) {}
        for (; end > start && Comparisons.compare(pathData.charAt(end - 1), 32) <= 0; end--) {}
        // Number of floats stored in the buffer for the current command; it is reset each time a
        // new command letter starts its numbers.
        int count = 0;
        while (start < end) {
            int position;
            char command;
            // find the next command letter; 'e' belongs to a number's exponent
            while (true) {
                // OR-ing with 0x20 folds ASCII capitals to lowercase, and the product is
                // non-positive only for 'a' through 'z'. For 'M' (77): 77 | 32 = 109, and (109 -
                // 122) * (109 - 97) = -156, so it counts as a command. For '1' (49): (49 - 122) *
                // (49 - 97) is positive, so it is skipped.
                position = start + 1;
                command = pathData.charAt(start);
                final int lower = command | 0x20;
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // No command letter remains before `end`, so '\0' marks the rest as ignorable and
                // the outer loop ends because `position` has reached `end`.
                if (position >= end) {
                    command = '\0';
                    break;
                }
                start = position;
            }
            if (command != '\0') {
                final int lower = command | 0x20;
                // 'z' and 'Z' take no numbers, so number parsing is skipped and `count` is not
                // used by the close case.
                if (lower != 122) {
                    for (; position < end && Comparisons.compare(pathData.charAt(position), 32) <= 0; position++) {}
                    final int isArc = lower == 97 ? 1 : 0;
                    count = 0;
                    float number;
                    do {
                        long parsed;
                        // an arc's two flags take a single character each
                        if (isArc != 0 && 3 <= count && count < 5) {
                            parsed = Storage.parseNumber(position, pathData, Math.min(position + 1, end));
                        } else {
                            parsed = Storage.parseNumber(position, pathData, end);
                        }
                        // high half: next position, low half: float bits
                        position = (int) (parsed >>> 32);
                        number = Float.intBitsToFloat((int) (parsed & 0xffffffffL));
                        // A NaN result is taken to mean no number could be read here: nothing is
                        // stored and the do-while stops, leaving `position` at the next command
                        // letter or at `end`.
                        if (!Float.isNaN(number)) {
                            // The buffer must already hold a float array of length at least 1,
                            // since the first value is written before any growth check.
                            final float[] values = (float[]) buffer.value;
                            final int next = count + 1;
                            values[count] = number;
                            // When the array is full it is doubled and written back to the holder.
                            // With length 8, storing the eighth value makes `next` 8, so a
                            // 16-element copy replaces it and later calls keep the larger buffer.
                            if (next >= values.length) {
                                System.arraycopy(values, 0, buffer.value = new float[next * 2], 0, values.length);
                            }
                            count = next;
                        }
                        // Whitespace and commas both separate numbers.
                        for (; position < end && (Comparisons.compare(pathData.charAt(position), 32) <= 0 || pathData.charAt(position) == ','); position++) {}
                    } while (position < end && !Float.isNaN(number));
                }
                // Re-read after parsing because growth may have replaced the array.
                final float[] array = (float[]) buffer.value;
                // M and m start their implicit line pairs at index 2, after the pair used for the
                // move.
                int index = 2;
                switch (command) {
                    case 'A': {
                        // Values come in groups of seven, and any values left over that do not
                        // fill a group are dropped. With `count` 9, `last` is 2, so one arc is
                        // built and values 7 and 8 are ignored. A flag is true for any nonzero
                        // value.
                        final int last = count - 7;
                        for (int i = 0; i <= last; i += 7) {
                            list.add(new PathCommand.ArcTo(array[i], array[i + 1], array[i + 2], Float.compare(array[i + 3], 0.0f) != 0,
                                    Float.compare(array[i + 4], 0.0f) != 0, array[i + 5], array[i + 6]));
                        }
                        break;
                    }
                    case 'C': {
                        final int last = count - 6;
                        for (int i = 0; i <= last; i += 6) {
                            list.add(new PathCommand.CurveTo(array[i], array[i + 1], array[i + 2], array[i + 3], array[i + 4], array[i + 5]));
                        }
                        break;
                    }
                    case 'H': {
                        final int last = count - 1;
                        for (int i = 0; i <= last; i++) {
                            list.add(new PathCommand.HorizontalTo(array[i]));
                        }
                        break;
                    }
                    case 'L': {
                        final int last = count - 2;
                        for (int i = 0; i <= last; i += 2) {
                            list.add(new PathCommand.LineTo(array[i], array[i + 1]));
                        }
                        break;
                    }
                    // For "M10 20 30 40", `count` is 4 and `last` is 2, giving MoveTo(10, 20) then
                    // LineTo(30, 40). Fewer than two numbers yield no command at all.
                    case 'M': {
                        final int last = count - 2;
                        if (last >= 0) {
                            list.add(new PathCommand.MoveTo(array[0], array[1]));
                            // further coordinate pairs are implicit line commands
                            for (; index <= last; index += 2) {
                                list.add(new PathCommand.LineTo(array[index], array[index + 1]));
                            }
                        }
                        break;
                    }
                    case 'Q': {
                        final int last = count - 4;
                        for (int i = 0; i <= last; i += 4) {
                            list.add(new PathCommand.QuadTo(array[i], array[i + 1], array[i + 2], array[i + 3]));
                        }
                        break;
                    }
                    case 'S': {
                        final int last = count - 4;
                        for (int i = 0; i <= last; i += 4) {
                            list.add(new PathCommand.ReflectiveCurveTo(array[i], array[i + 1], array[i + 2], array[i + 3]));
                        }
                        break;
                    }
                    case 'T': {
                        final int last = count - 2;
                        for (int i = 0; i <= last; i += 2) {
                            list.add(new PathCommand.ReflectiveQuadTo(array[i], array[i + 1]));
                        }
                        break;
                    }
                    case 'V': {
                        final int last = count - 1;
                        for (int i = 0; i <= last; i++) {
                            list.add(new PathCommand.VerticalTo(array[i]));
                        }
                        break;
                    }
                    // Adds one shared Close instance however many numbers preceded it.
                    case 'Z':
                    case 'z': {
                        list.add(PathCommand.Close.INSTANCE);
                        break;
                    }
                    case 'a': {
                        final int last = count - 7;
                        for (int i = 0; i <= last; i += 7) {
                            list.add(new PathCommand.RelativeArcTo(array[i], array[i + 1], array[i + 2], Float.compare(array[i + 3], 0.0f) != 0,
                                    Float.compare(array[i + 4], 0.0f) != 0, array[i + 5], array[i + 6]));
                        }
                        break;
                    }
                    case 'c': {
                        final int last = count - 6;
                        for (int i = 0; i <= last; i += 6) {
                            list.add(new PathCommand.RelativeCurveTo(array[i], array[i + 1], array[i + 2], array[i + 3], array[i + 4], array[i + 5]));
                        }
                        break;
                    }
                    case 'h': {
                        final int last = count - 1;
                        for (int i = 0; i <= last; i++) {
                            list.add(new PathCommand.RelativeHorizontalTo(array[i]));
                        }
                        break;
                    }
                    case 'l': {
                        final int last = count - 2;
                        for (int i = 0; i <= last; i += 2) {
                            list.add(new PathCommand.RelativeLineTo(array[i], array[i + 1]));
                        }
                        break;
                    }
                    case 'm': {
                        final int last = count - 2;
                        if (last >= 0) {
                            list.add(new PathCommand.RelativeMoveTo(array[0], array[1]));
                            // further coordinate pairs are implicit line commands
                            for (; index <= last; index += 2) {
                                list.add(new PathCommand.RelativeLineTo(array[index], array[index + 1]));
                            }
                        }
                        break;
                    }
                    case 'q': {
                        final int last = count - 4;
                        for (int i = 0; i <= last; i += 4) {
                            list.add(new PathCommand.RelativeQuadTo(array[i], array[i + 1], array[i + 2], array[i + 3]));
                        }
                        break;
                    }
                    case 's': {
                        final int last = count - 4;
                        for (int i = 0; i <= last; i += 4) {
                            list.add(new PathCommand.RelativeReflectiveCurveTo(array[i], array[i + 1], array[i + 2], array[i + 3]));
                        }
                        break;
                    }
                    case 't': {
                        final int last = count - 2;
                        for (int i = 0; i <= last; i += 2) {
                            list.add(new PathCommand.RelativeReflectiveQuadTo(array[i], array[i + 1]));
                        }
                        break;
                    }
                    case 'v': {
                        final int last = count - 1;
                        for (int i = 0; i <= last; i++) {
                            list.add(new PathCommand.RelativeVerticalTo(array[i]));
                        }
                        break;
                    }
                    // Any other letter, such as 'B', is passed to `ErrorUtil.report`, and the
                    // commands already collected are discarded.
                    default:
                        ErrorUtil.report(command, "Unknown command for: ");
                        return null;
                }
                // Scanning resumes where number parsing stopped, which is the next command letter
                // or the end.
                start = position;
            } else {
                start = position;
            }
        }
        // Empty or whitespace-only input yields an empty list.
        return list;
    }

    /**
     * Forwards only levels in the stored list, as an error with the throwable; `args` are not used
     * to build the message.
     */
    @Override
    public final void log(final SentryLevel level, final Throwable throwable, final String message, final Object... args) {
        if (((List)this.value).contains(level)) {
            AppLog.logErrorWithThrowable(LogCategory.LOGGING, ValueHolder2.class, message, throwable);
        }
    }

    @Override
    public final void accept(final Object client, final Object result) throws RemoteException {
        final ResultSink resultSink = (ResultSink)result;
        final com.google.android.gms.common.internal.b gmsClient = (TelemetryServiceClient)client;
        final ApiDescriptor descriptor = TelemetryApi.DESCRIPTOR;
        final BaseServiceProxy proxy = (TelemetryServiceProxy)gmsClient.t();
        final Parcelable telemetryData = (TelemetryData)this.value;
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(proxy.descriptor);
        final int loaded = ParcelSupport.LOADED;
        if (telemetryData == null) {
            obtain.writeInt(0);
        }
        else {
            obtain.writeInt(1);
            telemetryData.writeToParcel(obtain, 0);
        }
        try {
            // one-way transaction
            proxy.remote.transact(1, obtain, null, 1);
        }
        finally {
            // Recycled even when `transact` throws, and in that case the exception propagates and
            // the sink is never completed.
            obtain.recycle();
        }
        // Reached only after a successful send; it completes the sink with null because a one-way
        // call has no reply.
        resultSink.setResult(null);
    }

    @Override
    public final Object provide() {
        // `value` must hold a `RetryPolicy`; its context is returned.
        return (Context)((RetryPolicy)this.value).context;
    }

    @Override
    public final boolean isEnabled(final SentryLevel level) {
        // Accepts every level; filtering against the stored list happens inside the `log` methods.
        return true;
    }

    @Override
    public final FloatSpec get(final int index) {
        // Returns the same spring spec for every index.
        return (SpringFloatSpec)this.value;
    }

    @Override
    public final void log(final SentryLevel level, String message, final Throwable throwable) {
        // A null throwable is logged at info level, otherwise as an error with the throwable.
        if (((List)this.value).contains(level)) {
            if (throwable == null) {
                AppLog.logInfo(LogCategory.LOGGING, ValueHolder2.class, message);
            }
            else {
                AppLog.logErrorWithThrowable(LogCategory.LOGGING, ValueHolder2.class, message, throwable);
            }
        }
    }

    @Override
    public final void log(final SentryLevel level, final String message, final Object... args) {
        // Logged at INFO whatever the Sentry level; `String.format` throws if the arguments do not
        // fit the message's format specifiers.
        if (((List)this.value).contains(level)) {
            final LogCategory logging = LogCategory.LOGGING;
            final LogLevel info = LogLevel.INFO;
            final Class<ValueHolder2> source = ValueHolder2.class;
            final String format = String.format(message, args);
            AppLog.logEvent(info, logging, source, format);
        }
    }

    @Override
    public final String toString() {
        // Only the node set case has its own text; other tags fall back to the identity string of
        // `Object`.
        switch (this.type) {
            default: {
                return super.toString();
            }
            case 5: {
                return ((SortedNodeSet)this.value).toString();
            }
        }
    }

    /**
     * Clips the draw context's canvas to the rectangle using `clipOp`.
     */
    public final void addArcTo(final float left, final float top, final float right, final float bottom, final int clipOp) {
        ((DrawContextTransform)this.value).getCanvas().clipRect(left, top, right, bottom, clipOp);
    }

    public final void addNode(final androidx.compose.ui.node.LayoutNode node) {
        // The node's `f()` must be true; otherwise `IllegalStateHelper.raise` is invoked with the
        // message before the add is attempted.
        if (!node.f()) {
            IllegalStateHelper.raise("DepthSortedSet.add called on an unattached node");
        }
        ((SortedNodeSet)this.value).add(node);
    }

    public final void drawWith(final PathBuilder path) {
        ((DrawContextTransform)this.value).getCanvas().clipPath(path);
    }

    /**
     * Looks up by the parameter's `toString()` and returns null when there is no entry. It locks
     * on this holder, like the writers, so it sees completed writes.
     */
    public final synchronized String getStringValue(final TrackingParam trackingParam) {
        return (String)((HashMap)this.value).get(trackingParam.toString());
    }

    /**
     * Translates the draw context's canvas by (x, y).
     */
    public final void moveTo(final float x, final float y) {
        ((DrawContextTransform)this.value).getCanvas().translate(x, y);
    }

    public final boolean removeNode(final androidx.compose.ui.node.LayoutNode node) {
        if (!node.f()) {
            IllegalStateHelper.raise("DepthSortedSet.remove called on an unattached node");
        }
        // Returns whether the set held the node.
        return ((SortedNodeSet)this.value).remove(node);
    }

    public final void showLicenseRestoreError(final Throwable throwable) {
        // The failure is logged every time, but the dialog is shown only while the handler still
        // has a fragment.
        AppLog.logErrorWithThrowable(LogCategory.PURCHASE, LicenseRestoreHandler.class, "Could not restore google license via UpdateManager.", throwable);
        final InformationFragment fragment = ((LicenseRestoreHandler)this.value).fragment;
        if (fragment != null) {
            final String title = fragment.getString(2132017601);
            final String message = fragment.getString(2132017602);
            fragment.showAlertDialog(title, message);
        }
    }

    public final synchronized void putLongIfAbsent(final TrackingParam trackingParam, final long number) {
        // The number is stored as its decimal text: 42 becomes "42".
        this.putIfAbsent(trackingParam, String.valueOf(number));
    }

    public final synchronized void putIfAbsent(final TrackingParam trackingParam, final String text) {
        // The check and the write both run under this holder's lock (the lock is reentrant), so no
        // other synchronized call can insert the key between them. An existing entry is never
        // overwritten.
        final boolean containsKey;
        synchronized (this) {
            containsKey = ((HashMap)this.value).containsKey(trackingParam.toString());
        }
        if (!containsKey) {
            this.putValue(trackingParam, text);
        }
    }

    /** Stores a non-empty value, or removes the entry when the value is null. */
    public final void putValue(final TrackingParam trackingParam, final String text) {
        // An empty string neither stores nor removes anything, so an existing entry stays as it
        // was.
        synchronized (this) {
            final String string = trackingParam.toString();
            synchronized (this) {
                if (text == null) {
                    ((HashMap)this.value).remove(string);
                }
                else if (text.length() > 0) {
                    ((HashMap)this.value).put(string, text);
                }
            }
        }
    }

    /**
     * `pivot` packs x's float bits in the high 32 bits and y's in the low 32. Translating to the
     * pivot, scaling and translating back keeps the pivot fixed: with pivot (50, 50) and scale 2,
     * a point at 50 stays put and one at 60 maps to 70.
     */
    public final void translateAroundPivot(final float scaleX, final float scaleY, final long pivot) {
        final CanvasOps canvas = ((DrawContextTransform)this.value).getCanvas();
        final float intBitsToFloat = Float.intBitsToFloat((int)(pivot >> 32));
        final float intBitsToFloat2 = Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL));
        canvas.translate(intBitsToFloat, intBitsToFloat2);
        canvas.scale(scaleX, scaleY);
        canvas.translate(-intBitsToFloat, -intBitsToFloat2);
    }

    /**
     * Shrinks the context's size by the insets and moves the origin to (left, top). With size 100
     * x 80 and insets left 10, top 5, right 20, bottom 15, the new size is 70 x 60 and the canvas
     * is translated by (10, 5).
     */
    public final void updateBounds(final float left, final float top, final float right, final float bottom) {
        final DrawContextTransform drawContextTransform = (DrawContextTransform)this.value;
        final CanvasOps canvas = drawContextTransform.getCanvas();
        final float width = Float.intBitsToFloat((int)(drawContextTransform.getSize() >> 32)) - (right + left);
        final float height = Float.intBitsToFloat((int)(drawContextTransform.getSize() & 0xFFFFFFFFL)) - (bottom + top);
        final long widthBits = (long)Float.floatToRawIntBits(width) << 32;
        final long heightBits = Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
        // The negated comparisons also catch NaN, so a NaN or negative width or height leads to
        // `IllegalArgumentHelper.raise`.
        if (!(Float.intBitsToFloat((int)(widthBits >> 32)) >= 0.0f) || !(Float.intBitsToFloat((int)(heightBits & 0xFFFFFFFFL)) >= 0.0f)) {
            IllegalArgumentHelper.raise("Width and height must be greater than or equal to zero");
        }
        // Repacks the new size with width bits in the high half and height bits in the low half,
        // matching how `getSize` was read.
        drawContextTransform.setSize(widthBits | heightBits);
        canvas.translate(left, top);
    }
}
