/*
 * Collects standalone helpers that share no state beyond a few constant arrays and marker objects.
 * Content conversion, token naming, collection-to-array copying, a max-heap over an IntArrayList,
 * JVM type descriptors, UTF-8 sniffing, color and theme lookups, and Compose modifier and state
 * helpers each work only on their own arguments. offerAndSiftUp and pollTop must be used together
 * on the same list so that its heap order holds. The array copies hand back EMPTY_OBJECTS for
 * empty input instead of allocating.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sign

object SerializationUtils : EventConverter {

    /**
     * The 64 symbols of the standard Base64 alphabet in index order, A to Z, a to z, 0 to 9, then
     * + and /, stored as ASCII bytes so that a 6-bit value indexes its symbol directly.
     */
    @JvmField
    val BASE64_ALPHABET =
        byteArrayOf(
            'A'.code.toByte(),
            'B'.code.toByte(),
            'C'.code.toByte(),
            'D'.code.toByte(),
            'E'.code.toByte(),
            'F'.code.toByte(),
            'G'.code.toByte(),
            'H'.code.toByte(),
            'I'.code.toByte(),
            'J'.code.toByte(),
            'K'.code.toByte(),
            'L'.code.toByte(),
            'M'.code.toByte(),
            'N'.code.toByte(),
            'O'.code.toByte(),
            'P'.code.toByte(),
            'Q'.code.toByte(),
            'R'.code.toByte(),
            'S'.code.toByte(),
            'T'.code.toByte(),
            'U'.code.toByte(),
            'V'.code.toByte(),
            'W'.code.toByte(),
            'X'.code.toByte(),
            'Y'.code.toByte(),
            'Z'.code.toByte(),
            'a'.code.toByte(),
            'b'.code.toByte(),
            'c'.code.toByte(),
            'd'.code.toByte(),
            'e'.code.toByte(),
            'f'.code.toByte(),
            'g'.code.toByte(),
            'h'.code.toByte(),
            'i'.code.toByte(),
            'j'.code.toByte(),
            'k'.code.toByte(),
            'l'.code.toByte(),
            'm'.code.toByte(),
            'n'.code.toByte(),
            'o'.code.toByte(),
            'p'.code.toByte(),
            'q'.code.toByte(),
            'r'.code.toByte(),
            's'.code.toByte(),
            't'.code.toByte(),
            'u'.code.toByte(),
            'v'.code.toByte(),
            'w'.code.toByte(),
            'x'.code.toByte(),
            'y'.code.toByte(),
            'z'.code.toByte(),
            '0'.code.toByte(),
            '1'.code.toByte(),
            '2'.code.toByte(),
            '3'.code.toByte(),
            '4'.code.toByte(),
            '5'.code.toByte(),
            '6'.code.toByte(),
            '7'.code.toByte(),
            '8'.code.toByte(),
            '9'.code.toByte(),
            '+'.code.toByte(),
            '/'.code.toByte(),
        )

    /**
     * Shared zero-length array that toObjectArray returns for empty collections, so no new array
     * is made on each call.
     */
    @JvmField val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls<Any>(0)

    /**
     * Runs the converters in feature order through ConvertingFlow and returns the first result
     * that ConversionPredicate accepts.
     */
    @JvmStatic
    suspend fun readAndConvert(
        feature: ArrayList<*>,
        body: ContentBody,
        requestedType: TypeDescriptor,
        charset: Charset,
    ): Any {
        val converters =
            IterableFlow(feature)
        val result =
            FlowOperations.firstMatching(
                ConvertingFlow(
                    converters,
                    charset,
                    requestedType,
                    body,
                ),
                ConversionPredicate(body, null),
            )
        // When no converter matches, a body that can still be read is returned as is; a fully read
        // body gives EmptyBody only if the requested type is nullable, and otherwise
        // ContentConversionException is thrown.
        if (result == null) {
            if (!body.isClosedForRead()) {
                return body
            }
            val type = requestedType.type
            if (type == null || !type.isNullable()) {
                throw ContentConversionException("No suitable converter found for " + requestedType)
            }
            return EmptyBody.INSTANCE
        }
        return result
    }

    /**
     * Clamps alpha to 0..1, scales it to 0..255 and rounds. For example, 0.5 gives 127.5, which
     * rounds to 128, and 1.7 clamps to 255; NaN leaves the paint's alpha unchanged.
     */
    @JvmStatic
    fun setAlphaClamped(paint: TextPaint, alpha: Float) {
        if (alpha.isNaN()) {
            return
        }
        paint.setAlpha(
            (255f * (if (alpha < 0f) 0f else alpha).let { a -> if (a > 1f) 1f else a }).roundToInt()
        )
    }

    /**
     * Rethrows VirtualMachineError (such as OutOfMemoryError), ThreadDeath and LinkageError, so a
     * caller that catches Throwable can pass these on; any other throwable returns normally for
     * the caller to handle.
     */
    @JvmStatic
    fun rethrowIfFatal(t: Throwable) {
        if (t is VirtualMachineError) {
            throw t
        } else if (t is ThreadDeath) {
            throw t
        } else if (t is LinkageError) {
            throw t
        }
    }

    /**
     * Collects the names of elements whose bits are set in realFlags but clear in flags, then
     * throws them all at once. For flags 0b101 and realFlags 0b111, missing is 0b010, so only
     * element 1's name is added.
     */
    @JvmStatic
    fun throwInvalidFlags(
        flags: Int,
        realFlags: Int,
        descriptor: ElementDescriptor,
    ): Nothing {
        val names = ArrayList<String>()
        // bits expected in realFlags but not set in flags
        var missing = flags.inv() and realFlags
        for (i in 0 until Int.SIZE_BITS) {
            if (missing and 1 != 0) {
                names += descriptor.getElementName(i)
            }
            // The unsigned shift stops a set sign bit from refilling the top, so across the 32
            // passes each bit is tested exactly once.
            missing = missing ushr 1
        }
        throw MissingElementsException(names, descriptor.getName())
    }

    /**
     * Drops entries whose value, cast to d53, has b or c true, then keeps the remaining keys, cast
     * to String, that the predicate accepts; a value of any other type throws ClassCastException.
     */
    @JvmStatic
    fun filterKeys(
        map: Map<*, *>,
        predicate: Function1<String, Boolean>,
    ): ArrayList<Any?> =
        map
            .filterNot { (_, value) ->
                val state = value as d53
                state.b || state.c
            }
            .keys
            .filterTo(ArrayList()) { predicate.invoke(it as String) }

    /**
     * Copies into a new Object array, and the iterator, not size, fixes the final length. If more
     * elements arrive than size promised, the array grows by about half, for example from 4 to
     * (4*3+1)>>>1 = 6. If fewer arrive, it is trimmed to the count actually read.
     */
    @CollectionBridge @JvmStatic
    fun toObjectArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) return EMPTY_OBJECTS
        val it = collection.iterator()
        if (!it.hasNext()) return EMPTY_OBJECTS
        var result = arrayOfNulls<Any?>(size)
        var index = 0
        while (true) {
            result[index++] = it.next()
            if (index >= result.size) {
                if (!it.hasNext()) return result
                var newSize = (index * 3 + 1) ushr 1
                // When index*3+1 overflows Int, the new size comes out no larger than index, so
                // growth falls back to the cap 2147483645; once index reaches that cap,
                // OutOfMemoryError is thrown.
                if (newSize <= index) {
                    if (index >= 2147483645) throw OutOfMemoryError()
                    newSize = 2147483645
                }
                result = result.copyOf<Any?>(newSize)
            } else {
                if (!it.hasNext()) return result.copyOf<Any?>(index)
            }
        }
    }

    /**
     * Turns a one-byte token code into readable text for messages; any code without a case, such
     * as 0 or 3, reads as valid token.
     */
    @JvmStatic
    fun describeToken(token: Byte): String =
        when (token.toInt()) {
            1 -> "quotation mark '\"'"
            2 -> "string escape sequence '\\'"
            4 -> "comma ','"
            5 -> "colon ':'"
            6 -> "start of the object '{'"
            7 -> "end of the object '}'"
            8 -> "start of the array '['"
            9 -> "end of the array ']'"
            10 -> "end of the input"
            127 -> "invalid token"
            else -> "valid token"
        }

    /**
     * Follows the Collection.toArray(T[]) contract. If the elements fit, they go into the given
     * array; otherwise a new array of the same component type is made by reflection. Empty input
     * returns the given array with slot 0 set to null when the array has a slot.
     */
    @CollectionBridge @JvmStatic
    fun toTypedArray(
        collection: Collection<*>,
        array: Array<Any?>,
    ): Array<Any?> {
        val size = collection.size
        var result = array
        if (size == 0) {
            if (array.size > 0) result[0] = null
            return result
        }
        val it = collection.iterator()
        if (!it.hasNext()) {
            if (array.size > 0) result[0] = null
            return result
        }
        var index = 0
        if (size <= result.size) {
            result = array
        } else {
            val array1 =
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            result = array1
        }
        while (true) {
            result[index++] = it.next()
            if (index >= result.size) {
                if (!it.hasNext()) return result
                var newSize = (index * 3 + 1) ushr 1
                if (newSize <= index) {
                    if (index >= 2147483645) throw OutOfMemoryError()
                    newSize = 2147483645
                }
                result = result.copyOf<Any?>(newSize)
            } else if (!it.hasNext()) {
                if (result === array) {
                    array[index] = null as Any?
                    return array
                }
                return result.copyOf<Any?>(index)
            }
        }
    }

    @JvmField val REMOVED_TASK_SENTINEL: NamedSymbol = NamedSymbol("REMOVED_TASK", 2)

    @JvmField val CLOSED_EMPTY: NamedSymbol = NamedSymbol("CLOSED_EMPTY", 2)

    /**
     * Uppercase hexadecimal digits indexed by nibble value, so HEX_DIGITS[10] is 'A'.
     */
    @JvmField
    val HEX_DIGITS =
        charArrayOf(
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'A',
            'B',
            'C',
            'D',
            'E',
            'F',
        )

    @JvmField val EMPTY_STACK_TRACE = emptyArray<StackTraceElement>()

    @JvmField val EMPTY_SEGMENT = SegmentNode(0, LongArray(0), arrayOfNulls<Any>(0))

    @JvmField val LOCK = Any()

    // max-heap insert: push the task and sift it up
    @JvmStatic
    fun offerAndSiftUp(
        heap: IntArrayList,
        task: Int,
    ) {
        // Skips the insert only when the task already sits at the root or in the last slot; a copy
        // held anywhere else in the heap is still added again.
        if (
            heap.size != 0 &&
                (heap.get(0) == task ||
                    heap.get(heap.size - 1) == task)
        ) {
            return
        }
        var i = heap.size
        heap.push(task)
        while (i > 0) {
            // (i+1)>>>1 minus 1 equals (i-1)/2, the parent in a zero-based heap: slot 4 has parent
            // 1 and slot 2 has parent 0.
            val parent = (i + 1).ushr(1) - 1
            val parentTask = heap.get(parent)
            // Each smaller parent moves down into the hole, and task is written only once, into
            // the final hole after the loop.
            if (task > parentTask) {
                heap.set(i, parentTask)
                i = parent
            } else break
        }
        heap.set(i, task)
    }

    // max-heap removal: drops every copy of the top value and returns it
    @JvmStatic
    fun pollTop(heap: IntArrayList): Int {
        val top = heap.get(0)
        // The removal repeats while the root still equals top, so copies of the largest value that
        // rise to the root are removed too before top is returned.
        while (heap.size != 0 && heap.get(0) == top) {
            // The last element replaces the root and is then sifted down.
            heap.set(0, heap.last())
            heap.removeAt(heap.size - 1)
            val newSize = heap.size
            // Only indexes below half have a left child: with 5 elements, half is 2, and slot 1's
            // children are 3 and 4.
            val half = newSize ushr 1
            var index = 0
            while (index < half) {
                val value = heap.get(index)
                // The children of index are 2*index+1 (left) and 2*index+2 (right); the right
                // child is read only when it exists.
                val right = (index + 1) * 2
                val left = right - 1
                val leftValue = heap.get(left)
                if (right < newSize) {
                    val rightValue = heap.get(right)
                    // The larger child swaps with the parent if it is greater than the parent;
                    // when the two children are equal, the left one is used.
                    if (rightValue > leftValue) {
                        if (rightValue > value) {
                            heap.set(index, rightValue)
                            heap.set(right, value)
                            index = right
                            continue
                        }
                        break
                    }
                }
                if (leftValue <= value) {
                    break
                }
                heap.set(index, leftValue)
                heap.set(left, value)
                index = left
            }
        }
        return top
    }

    /**
     * Writes the JVM type descriptor: one '[' per array dimension, then a single letter for a
     * primitive or void, or else L, the binary name with dots turned to slashes, and ';'. For
     * example, String[] gives [Ljava/lang/String; and int[][] gives [[I.
     */
    @JvmStatic
    fun appendDescriptor(
        type: Class<*>,
        builder: StringBuilder,
    ) {
        var type: Class<*> = type
        while (type.isArray) {
            builder.append("[")
            type = type.componentType!!
        }
        if (type == Void.TYPE) {
            builder.append("V")
            return
        }
        if (type == Integer.TYPE) {
            builder.append("I")
            return
        }
        if (type == java.lang.Long.TYPE) {
            builder.append("J")
            return
        }
        if (type == java.lang.Short.TYPE) {
            builder.append("S")
            return
        }
        if (type == java.lang.Byte.TYPE) {
            builder.append("B")
            return
        }
        if (type == java.lang.Boolean.TYPE) {
            builder.append("Z")
            return
        }
        if (type == java.lang.Character.TYPE) {
            builder.append("C")
            return
        }
        if (type == java.lang.Float.TYPE) {
            builder.append("F")
            return
        }
        if (type == java.lang.Double.TYPE) {
            builder.append("D")
            return
        }
        builder.append("L")
        val name = type.name
        val length = name.length
        for (i in 0..<length) {
            val c = name[i]
            if (c == '.') {
                builder.append('/')
            } else {
                builder.append(c)
            }
        }
        builder.append(";")
    }

    @JvmStatic
    fun cancelChannel(body: ContentBody) {
        body.cancel(IOException("Channel was cancelled"))
    }

    override fun convertEvent(event: io.sentry.a): io.sentry.rrweb.b? {
        return null
    }

    /**
     * Characters below '~' take their entry from CharTokens.table by char code, and '~' and
     * everything above it give 0, so lookups reach table indexes 0 to 125.
     */
    @JvmStatic
    inline fun lookupByte(c: Char): Byte = if (c < '~') CharTokens.table[c.code] else 0

    /**
     * Both this and clearModifierFlags call LayerModifiers.withLayer with 0f; they differ only in
     * the shape passed (shape here, null there) and in the flag constant.
     */
    @JvmStatic
    fun applyModifierWithFlags(
        modifier: ModifierNode,
        shape: ShapeHolder,
    ): ModifierNode = LayerModifiers.withLayer(modifier, 0f, shape, 1_042_431)

    @JvmStatic
    fun clearModifierFlags(modifier: ModifierNode): ModifierNode =
        LayerModifiers.withLayer(modifier, 0f, null, 1_044_479)

    @JvmStatic
    fun rememberDragState(
        dragState: DragSource,
        composer: androidx.compose.runtime.a,
        changed: Int,
    ): StateHolder {
        // Two successive composer.e() results are each compared with the empty marker: a match on
        // the first makes a new f.e(false) state and hands it to B, and a match on the second, or
        // a changed dragState, makes a new DragStateCollector and hands it to B.
        val empty = androidx.compose.runtime.a.a_2.a
        var state = composer.e()
        if (state === empty) {
            state = androidx.compose.runtime.f.e(false)
            composer.B(state)
        }
        val res = state as StateHolder
        // For changed=4, (4 and 0xe) xor 6 is 2, so the first test fails but (4 and 6)==4 holds.
        // For changed=0 the xor gives 6, so composer.G(dragState) decides. For changed=2 both
        // tests fail.
        val invalid = ((changed and 0xe) xor 6) > 4 && composer.G(dragState) || (changed and 6) == 4
        var value = composer.e()
        if (invalid || value === empty) {
            value = DragStateCollector(dragState, res, null)
            composer.B(value)
        }
        Effects.launchKeyed(value as Function2<*, *, *>, composer, dragState)
        return res
    }

    /**
     * Unwraps NullableDescriptor layers recursively until a ClassCapturingDescriptor gives its
     * class; any other descriptor gives null.
     */
    @JvmStatic
    fun capturedClass(descriptor: ElementDescriptor): ClassRef? {
        if (descriptor is ClassCapturingDescriptor) {
            return descriptor.capturedClass
        }
        if (descriptor is NullableDescriptor) {
            return capturedClass(descriptor.original)
        }
        return null
    }

    /**
     * The upper 32 bits of the Long; highFloat reads them as IEEE float bits, so a float's raw
     * bits shifted left by 32 come back as that float.
     */
    private inline val Long.high: Int get() = shr(32).toInt()

    @JvmStatic
    val Long.highFloat: Float get() = Float.fromBits(high)

    @JvmStatic
    inline fun Long.hasBitOne(): Boolean = (this and 1L) != 0L

    @JvmStatic
    inline fun Long.hasBitTwo(): Boolean = (this and 2L) != 0L

    /**
     * A value with bit 0 set sorts first. Otherwise the sign of the difference of the high floats
     * decides, unless both high floats are non-negative and only one value has bit 1 set, in which
     * case that value sorts first. With high floats 2 and 3 and equal low bits, the result is -1.
     */
    @JvmStatic
    fun compareEncodedFloats(left: Long, right: Long): Int {
        val hasBitOneLeft = left.hasBitOne()
        val hasBitOneRight = right.hasBitOne()
        if (hasBitOneLeft != hasBitOneRight) return if (hasBitOneLeft) -1 else 1
        val hasCommonNan = sign(left.highFloat - right.highFloat).toInt()
        if (min(left.highFloat, right.highFloat) < 0 || left.hasBitTwo() == right.hasBitTwo()) return hasCommonNan
        return if (left.hasBitTwo()) -1 else 1
    }

    /**
     * Checks at most the first 16 code points. Each lead byte pattern (110xxxxx, 1110xxxx,
     * 11110xxx) sets how many bytes must be present before readCodePoint. Input that ends early
     * counts as printable. A control character other than whitespace, such as 0x01, gives false,
     * and so does a sequence cut short mid-character, through EOFException.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun isPrintableUtf8(source: DataBuffer): Boolean {
        try {
            val peek = PeekingSource(source)
            val tmp = SourceReader(peek)
            for (i in 0 until 16) {
                if (tmp.exhausted()) return true
                tmp.require(1L)
                val c = tmp.buffer.byteAt(0L).toInt()
                if (c and 0xe0 == 0xc0) {
                    tmp.require(2L)
                } else if (c and 0xf0 == 0xe0) {
                    tmp.require(3L)
                } else if (c and 0xf8 == 0xf0) {
                    tmp.require(4L)
                }
                val codePoint = tmp.buffer.readCodePoint()
                if (
                    java.lang.Character.isISOControl(codePoint) && !java.lang.Character.isWhitespace(codePoint)
                ) {
                    return false
                }
            }

            return true
        } catch (_: EOFException) {
            return false
        }
    }

    @JvmStatic
    fun newDelegate(
        state: DelegateState,
        config: DelegateConfig,
        alignment: AlignmentSpec,
    ): ModifierNode = DelegateElement(state, config, alignment)

    fun getActivity(): Activity {
        throw NullPointerException()
    }

    /**
     * Returns null when the attribute does not resolve; a value that points at a resource is read
     * with getColor, and otherwise the inline data, such as a literal color, is returned.
     */
    @JvmStatic
    fun resolveThemeColor(context: Context, id: Int): Int? {
        val typedValue: TypedValue = ThemeAttrs.resolve(context.theme, id) ?: return null
        return if (typedValue.resourceId != 0) {
            context.getColor(typedValue.resourceId)
        } else {
            typedValue.data
        }
    }

    // true when the relative luminance (Y of XYZ) is above 50
    @JvmStatic
    fun isDarkColor(color: Int): Boolean {
        // Color 0 returns false without any conversion.
        if (color != 0) {
            val tempArray = ColorMath.tempArray
            // The three-slot buffer from ColorMath.tempArray is created on first use and stored
            // back there for reuse.
            var xyz: DoubleArray? = tempArray.get()
            if (xyz == null) {
                xyz = DoubleArray(3)
                tempArray.set(xyz)
            }
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)
            if (xyz.size != 3) {
                Errors.invalidArgument("outXyz must have a length of 3.")
                return false
            }
            // Each channel is linearized with the sRGB curve: values under 0.04045 are divided by
            // 12.92, and the rest use ((c+0.055)/1.055)^2.4, so 255 gives 1.0 and 0 gives 0.
            val r = red / 255.0
            val rLinear = if (r < 0.04045) r / 12.92 else Math.pow((r + 0.055) / 1.055, 2.4)
            val g = green / 255.0
            val gLinear = if (g < 0.04045) g / 12.92 else Math.pow((g + 0.055) / 1.055, 2.4)
            val b = blue / 255.0
            val bLinear = if (b < 0.04045) b / 12.92 else Math.pow((b + 0.055) / 1.055, 2.4)
            // These are the sRGB to XYZ (D65) matrix rows scaled by 100; for white, all three
            // linear channels are 1 and Y is 100.
            xyz[0] = (0.1805 * bLinear + (0.3576 * gLinear + 0.4124 * rLinear)) * 100.0
            xyz[1] = (0.0722 * bLinear + (0.7152 * gLinear + 0.2126 * rLinear)) * 100.0
            xyz[2] = (bLinear * 0.9505 + (gLinear * 0.1192 + rLinear * 0.0193)) * 100.0
            // Y is scaled back to 0..1 and compared with 0.5, so white (Y 100) gives true and
            // black gives false.
            if (xyz[1] / 100.0 > 0.5) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun applyAlpha(baseColor: Int, alphaMod: Float, backdrop: Int): Int {
        // Scales the backdrop's alpha by alphaMod and rounds; alpha 200 with 0.5 gives 100. The
        // backdrop with that alpha and baseColor then go to ColorMath.compositeColors in that
        // order.
        val compositeAlpha = Math.round(Color.alpha(backdrop) * alphaMod)
        val opaqueBase = ColorMath.withAlpha(backdrop, compositeAlpha)
        return ColorMath.compositeColors(opaqueBase, baseColor)
    }

    @JvmStatic
    fun resolveColor(view: View, id: Int): Int {
        val context = view.context
        // Works like resolveThemeColor but goes through resolveOrThrow with the view's class name,
        // so this method has no null result.
        val data = ThemeAttrs.resolveOrThrow(id, view.context, view.javaClass.canonicalName)
        if (data.resourceId != 0) {
            return context.getColor(data.resourceId)
        }
        return data.data
    }

    /**
     * Packs the two chars at index and index+1 as first*128 + second; "AB" at 0 gives 65*128+66 =
     * 8386. index+1 must lie within the string.
     */
    @JvmStatic
    fun readCharPair(index: Int, text: String): Int = (text[index].code shl 7) + text[index + 1].code

    @JvmStatic
    suspend fun ResponseSource.readBytesFromSource(): Any {
        // A SavedResponse is returned unchanged; any other source has its body channel read in
        // full, and the bytes are stored in a new SavedResponse with the same status, headers and
        // body.
        if (this is SavedResponse) {
            return this
        }
        val source = ChannelOperations.readAll(body().channel())
        val bytes = SourceReads.readBytes(source, -1)
        return SavedResponse(
            status,
            headers(),
            body(),
            bytes,
        )
    }
}
