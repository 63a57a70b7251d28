/*
 * Combines a serializer-style encoder and decoder base with unrelated abstract hooks (paths,
 * typefaces, table slot swaps, SQL writes) in one class, tagged by an int orientation set in the
 * constructor. Each encode element method first hands the descriptor and index to enterField and
 * then delegates to the matching typed encode, so a subclass supplies enterField and the primitive
 * encoders. The decode element methods ignore the index and read the next value directly. The
 * untyped decodes for boolean, char, float, double, string and collection size throw through
 * throwUntyped unless a subclass overrides them. writeValue and writeValueChecked prepare a
 * statement from getItemToken, fill it through writeEntry and execute it, closing it on both
 * success and failure.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.Typeface;
import android.os.HandlerThread;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class AbstractConverter implements SerialCodec, Decoder, CompositeDecoder, Encoder, CompositeEncoder,
        SerialFormat {
    public static WorkerHandle workerHandle;
    public static HandlerThread handlerThread;
    public static volatile HandlerCache.Snapshot cachedSnapshot;
    public static final Object LOCK = new Object();
    /**
     * Only the value 2 changes behaviour here: toString then describes the converter by its target
     * class.
     */
    public final int orientation;

    public AbstractConverter(int ordinal) {
        this.orientation = ordinal;
    }

    /**
     * True when this object is also a MarkedConverter, whichever subclass it is.
     */
    public boolean isConverterInstance() {
        return this instanceof MarkedConverter;
    }

    @Override
    public abstract long decodeLong();

    public abstract Path createPath(float x, float sweepAngle, float startAngle, float centerX);

    /**
     * A null value writes nothing and leaves the configuration untouched. On success the statement
     * is closed with no cause and Transactions.finish then runs. On failure the statement is
     * closed with the thrown error, which is rethrown, so finish is skipped.
     */
    public void writeValue(SoundPlayerConfiguration soundPlayerConfiguration, Object obj) {
        if (obj == null) {
            return;
        }
        SqlStatement sqlStatement = soundPlayerConfiguration.prepare(getItemToken());
        try {
            writeEntry(sqlStatement, obj);
            sqlStatement.execute();
        } catch (Throwable th) {
            Storage.close(sqlStatement, th);
            throw th;
        }
        Storage.close(sqlStatement, null);
        Transactions.finish(soundPlayerConfiguration);
    }

    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    @Override
    public void encodeShortElement(Structure structure, int i, short s) {
        enterField(structure, i);
        encodeShort(s);
    }

    /**
     * Works like writeValue but never calls Transactions.finish. The getClass call null-checks the
     * configuration before the null test on obj, so a null configuration throws
     * NullPointerException even when obj is null.
     */
    public void writeValueChecked(SoundPlayerConfiguration soundPlayerConfiguration, Object obj) {
        soundPlayerConfiguration.getClass();
        if (obj == null) {
            return;
        }
        SqlStatement sqlStatement = soundPlayerConfiguration.prepare(getItemToken());
        try {
            writeEntry(sqlStatement, obj);
            sqlStatement.execute();
        } catch (Throwable th) {
            Storage.close(sqlStatement, th);
            throw th;
        }
        Storage.close(sqlStatement, null);
    }

    public abstract int findIndex(int prevBlockIndex);

    public abstract void setPosition(int positionInArray);

    @Override
    public void encodeIntElement(int i, int i2, SerialDescriptor serialDescriptor) {
        // getClass serves only as a null check, so a null descriptor throws before enterField is
        // reached.
        serialDescriptor.getClass();
        enterField(serialDescriptor, i);
        encodeInt(i2);
    }

    @Override
    public boolean decodeBoolean() {
        // throwUntyped never returns; the following throw null only gives the compiler a
        // terminating statement.
        throwUntyped();
        throw null;
    }

    @Override
    public char decodeChar() {
        throwUntyped();
        throw null;
    }

    public abstract void applyTypeface(Typeface typeface, boolean fake);

    public abstract AbstractConverter createFor(Source source, Object obj);

    @Override
    public int findIndexOf(int prevBlockIndex) {
        // The two lookups cross over: findIndexOf answers with lookupIndex, while lookupIndexOf
        // answers with findIndex.
        return lookupIndex(prevBlockIndex);
    }

    public abstract int lookupIndex(int prevBlockIndex);

    @Override
    public abstract void encodeDouble(double d);

    @Override
    public int lookupIndexOf(int oldIndex) {
        return findIndex(oldIndex);
    }

    public abstract void applyScale(ShapeTarget shape, float scale);

    @Override
    public abstract void encodeShort(short s);

    public abstract void swapSides(Slot from, Slot to);

    @Override
    public void encodeStringElement(SerialDescriptor serialDescriptor, int i, String str) {
        serialDescriptor.getClass();
        // Both the descriptor and the string are null-checked before any field is entered, so
        // nothing is written for a null string.
        str.getClass();
        enterField(serialDescriptor, i);
        encodeString(str);
    }

    public abstract void notifyThread(Slot slot, Thread thread);

    @Override
    public void encodeLongElement(SerialDescriptor serialDescriptor, int i, long j) {
        serialDescriptor.getClass();
        enterField(serialDescriptor, i);
        encodeLong(j);
    }

    public abstract boolean replaceValue(Table table, Entry from, Entry to);

    /**
     * Both arguments are ignored; the result is the current wall-clock time in milliseconds, which
     * getIndexesFor passes on to Options.get.
     */
    public long now(Object obj, Options context) {
        // Touches the registry so that it is initialized.
        AtomicReference<Map<String, ConverterSpec>> specsByName = HiddenApiPreBuilderJarsTask.specsByName;
        return System.currentTimeMillis();
    }

    /**
     * The argument is ignored; every call yields Configuration.standard().
     */
    public Configuration defaultOptions(Object obj) {
        return Configuration.standard();
    }

    public abstract boolean swapIfEqual(Table table, Object obj, Object obj2);

    @Override
    public abstract void encodeByte(byte b);

    @Override
    public void encodeCharElement(Structure structure, int i, char c) {
        enterField(structure, i);
        encodeChar(c);
    }

    public abstract boolean tryReplace(Table table, Slot from, Slot to);

    @Override
    public float decodeFloatElement(SerialDescriptor serialDescriptor, int i) {
        serialDescriptor.getClass();
        return decodeFloat();
    }

    @Override
    public abstract void encodeBoolean(boolean z);

    @Override
    public abstract void encodeInt(int i);

    @Override
    public abstract Encoder encodeInline(SerialDescriptor serialDescriptor);

    @Override
    public void encodeNullableSerializableElement(SerialDescriptor serialDescriptor, int i, Serializer serializer, Object obj) {
        serialDescriptor.getClass();
        serializer.getClass();
        enterField(serialDescriptor, i);
        if (serializer.getDescriptor().isNullable()) {
            encodeValue(serializer, obj);
        } else if (obj == null) {
            encodeNull();
        } else {
            encodeValue(serializer, obj);
        }
    }

    @Override
    public boolean decodeNotNullElement(SerialDescriptor serialDescriptor, int i) {
        serialDescriptor.getClass();
        return decodeBoolean();
    }

    @Override
    public void encodeBooleanElement(SerialDescriptor serialDescriptor, int i, boolean z) {
        serialDescriptor.getClass();
        enterField(serialDescriptor, i);
        encodeBoolean(z);
    }

    @Override
    public char decodeCharElement(Structure structure, int i) {
        return decodeChar();
    }

    /**
     * The scope is ignored; the result comes from getIndexesFor with the same index, object and
     * context.
     */
    public int[] getIndexes(Index index, Object obj, Options context, Scope scope) {
        return getIndexesFor(index, obj, context);
    }

    @Override
    public abstract void encodeLong(long j);

    @Override
    public abstract void encodeFloat(float f);

    @Override
    public abstract byte decodeByte();

    @Override
    public void encodeSerializableElement(SerialDescriptor serialDescriptor, int i, Serializer serializer, Object obj) {
        serialDescriptor.getClass();
        serializer.getClass();
        enterField(serialDescriptor, i);
        encodeValue(serializer, obj);
    }

    @Override
    public byte decodeByteElement(Structure structure, int i) {
        return decodeByte();
    }

    @Override
    public double decodeDoubleElement(SerialDescriptor serialDescriptor, int i) {
        serialDescriptor.getClass();
        return decodeDouble();
    }

    @Override
    public String decodeStringElement(SerialDescriptor serialDescriptor, int i) {
        serialDescriptor.getClass();
        return decodeString();
    }

    @Override
    public void endStructure(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
    }

    @Override
    public abstract int decodeInt();

    @Override
    public abstract short decodeShort();

    @Override
    public short decodeShortElement(Structure structure, int i) {
        return decodeShort();
    }

    @Override
    public Encoder encodeInlineElement(Structure structure, int i) {
        enterField(structure, i);
        // encodeInline receives the element's own descriptor, looked up by index, rather than the
        // parent structure.
        return encodeInline(structure.getElementDescriptor(i));
    }

    public abstract void collectInto(Collector collector, NodeApplier applier, Visitor visitor, CompositionErrorContext compositionErrorContext);

    @Override
    public float decodeFloat() {
        throwUntyped();
        throw null;
    }

    @Override
    public void encodeDoubleElement(SerialDescriptor serialDescriptor, int i, double d) {
        serialDescriptor.getClass();
        enterField(serialDescriptor, i);
        encodeDouble(d);
    }

    @Override
    public void encodeByteElement(Structure structure, int i, byte b) {
        enterField(structure, i);
        encodeByte(b);
    }

    @Override
    public long decodeLongElement(SerialDescriptor serialDescriptor, int i) {
        serialDescriptor.getClass();
        return decodeLong();
    }

    @Override
    public Object decodeSerializableElement(SerialDescriptor serialDescriptor, int i, ValueSource decoder, Object obj) {
        serialDescriptor.getClass();
        decoder.getClass();
        // The previous value obj is ignored; a fresh value is always decoded from the given
        // source.
        return decodeFrom(decoder);
    }

    @Override
    public abstract void encodeChar(char c);

    @Override
    public abstract void encodeString(String str);

    @Override
    public int decodeIntElement(SerialDescriptor serialDescriptor, int i) {
        serialDescriptor.getClass();
        return decodeInt();
    }

    @Override
    public double decodeDouble() {
        throwUntyped();
        throw null;
    }

    public abstract boolean isEmpty();

    @Override
    public String decodeString() {
        throwUntyped();
        throw null;
    }

    @Override
    public void encodeFloatElement(SerialDescriptor serialDescriptor, int i, float f) {
        serialDescriptor.getClass();
        enterField(serialDescriptor, i);
        encodeFloat(f);
    }

    public abstract void writeEntry(SqlStatement sqlStatement, Object obj);

    public abstract List readList(String path, List result) throws SSLPeerUnverifiedException;

    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor serialDescriptor, int i, ValueSource decoder, Object obj) {
        serialDescriptor.getClass();
        decoder.getClass();
        // A nullable descriptor decodes straight away. Otherwise decodeNotNullMark decides, and
        // with its default of true this also decodes, so null comes back only when a subclass's
        // mark reports a null.
        if (decoder.getDescriptor().isNullable() || decodeNotNullMark()) {
            return decodeFrom(decoder);
        }
        return null;
    }

    public abstract boolean matches(Pattern pattern);

    public abstract String getItemToken();

    @Override
    public CompositeDecoder beginDecodingStructure(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        // Returns this same converter, so structure decoding shares its state, and endStructure
        // only null-checks the descriptor.
        return this;
    }

    public void throwUntyped() {
        // The message names this runtime class through ClassReference.of.
        throw new ArgumentValidationException(ClassReference.of(getClass()) + " can't retrieve untyped values");
    }

    public abstract void setListener(ModeFlag listener);

    public abstract void enterField(SerialDescriptor serialDescriptor, int i);

    @Override
    public int findIndexSafe(int prevBlockIndex) {
        int findIndex = findIndex(prevBlockIndex);
        // Returns the index only if a second hop from it also succeeds; -1 means not found. For
        // example, findIndex(3)=7 with findIndex(7)=-1 gives -1, while findIndex(7)=9 gives 7.
        return findIndex == -1 || findIndex(findIndex) == -1 ? -1 : findIndex;
    }

    public Options getInstanceFor(Object obj, ConverterSpec format) {
        // The object argument is ignored; only the format selects the Defaults instance.
        return Defaults.getInstance(format);
    }

    @Override
    public int decodeCollectionSize(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        throwUntyped();
        throw null;
    }

    public abstract Object getRaw(Source action);

    public Options getOrDefault(Object obj, Options context) {
        // Touches the registry so that it is initialized.
        AtomicReference<Map<String, ConverterSpec>> specsByName = HiddenApiPreBuilderJarsTask.specsByName;
        // A null context falls back to Defaults.getInstance(); any other context is returned
        // unchanged.
        return context == null ? Defaults.getInstance() : context;
    }

    @Override
    public int lookupIndexSafe(int prevBlockIndex) {
        int lookupIndex = lookupIndex(prevBlockIndex);
        // Applies the same two-hop rule as findIndexSafe but uses lookupIndex. For example,
        // lookupIndex(2)=5 with lookupIndex(5)=-1 gives -1.
        return lookupIndex == -1 || lookupIndex(lookupIndex) == -1 ? -1 : lookupIndex;
    }

    public abstract Object newValue();

    @Override
    public String toString() {
        // At orientation 2, CoroutineErrors.describe receives a "Converter[" prefix, the target
        // class name or the text null when getTargetClass returns null, and a closing bracket.
        // Every other orientation falls back to Object.toString.
        switch (this.orientation) {
            case 2:
                StringBuilder sb = new StringBuilder("Converter[");
                return CoroutineErrors.describe(sb, getTargetClass() == null ? "null" : getTargetClass().getName(), "]");
            default:
                return super.toString();
        }
    }

    public abstract KSerializer buildResult(Input input, List list);

    public abstract boolean hasValue();

    public abstract ValueSource readString(Input query, String value);

    @Override
    public Decoder beginStructure(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        return this;
    }

    @Override
    public Decoder beginElement(Structure structure, int i) {
        // Opens the element's own descriptor, found by index, through beginStructure, which
        // returns this converter.
        return beginStructure(structure.getElementDescriptor(i));
    }

    public int[] getIndexesFor(Index index, Object obj, Options context) {
        // The context is dereferenced directly, so it must not be null here. The getOrDefault
        // fallback is not applied on this path.
        return context.get(index, now(obj, context));
    }

    public abstract Serializer readElement(Input query, Object field);

    public abstract float readFloat(ShapeTarget shape);
}
