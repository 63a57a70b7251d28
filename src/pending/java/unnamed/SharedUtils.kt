/*
 * Gathers unrelated helpers in one singleton: a Poly1305 tag and GF(2^128) block doubling built on
 * little-endian word packing, sRGB and linear conversion used for colour blending, index and range
 * guards, suspend helpers that drain a channel or copy a buffered source to a stream, Compose
 * modifier and rendering helpers, and small Android context and view utilities. computeMac relies
 * on readLittleEndian32 and writeLittleEndian32, blendColors on srgbToLinear and linearToSrgb, and
 * colorSpaceName on sameValue. The object's fields are vals created once with it, and read also
 * serves the ValueReader interface.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.Inet4Address
import java.net.InetAddress
import java.net.URL
import java.util.ArrayList
import java.util.Arrays
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.math.pow

object SharedUtils : ValueReader, DefaultSettings {
    val emptyContinuations: Array<Continuation<Unit>?> = arrayOfNulls(0)
    val firstComposableLambda = ComposableBlock(954879418, false, ComposableBody(6))
    val secondComposableLambda = ComposableBlock(1918065384, false, ComposableBody(7))
    val nullMarker = Marker("NULL", 2)
    val uninitializedMarker = Marker("UNINITIALIZED", 2)
    val indexedAction = IndexedAction(18)
    val indexedFactory = IndexedFactory(2)
    /**
     * Single handler instance that conditionalModifier wraps in ModifierNodesScoped when scoped is
     * true.
     */
    val defaultHandler: DefaultHandler = DefaultHandler()

    fun newSessionWrapper(name: String, serializer: SessionSerializer): SessionWrapper =
        SessionWrapper(name, SerializerWrapper(serializer))

    /**
     * The loop bound is the new container's size(), so exactly that many slots are read from
     * source and written into the fresh copy.
     */
    fun copyList(source: Spec): Spec {
        val result = source.newEmpty()
        for (i in 0 until result.size()) {
            result.set(i, source.get(i))
        }
        return result
    }

    /**
     * Emits every element the iterator yields, and when consume is true cancels the channel
     * afterwards whether the loop finished or threw.
     */
    suspend fun consumeEachSuspend(collector: ValueCollector, channel: ChannelIterable, consume: Boolean) {
        // This throw comes before the try block, so nothing is read and the channel is not
        // cancelled.
        if (collector is FailingCollector) {
            throw collector.failure
        }
        var failure: Throwable? = null
        try {
            val cursor = channel.iterator()
            while (cursor.hasNext()) {
                collector.emit(cursor.next())
            }
        } catch (e: Throwable) {
            failure = e
            throw e
        } finally {
            if (consume) {
                // On success the cause is null; a CancellationException is passed as is; any other
                // failure is wrapped in a new cancellation that keeps it as the cause.
                channel.cancel(failure?.let {
                    it as? CancellationException
                        ?: CancellationFactory.create("Channel was consumed, consumer had failed", it)
                })
            }
        }
    }

    fun sameValue(first: Long, second: Long): Boolean = first == second

    // Copies everything readable from the source into the stream; the limit is only validated.
    suspend fun copyToStreamSuspend(source: ContentBody, stream: OutputStream, limit: Long): Long? {
        if (limit < 0) {
            Checks.throwIllegalArgument(Helpers.concatNumber(limit, "Limit shouldn't be negative: "))
            return null
        }
        var copied: Long = 0
        while (!source.exhausted()) {
            if (source.buffer().isEmpty()) {
                source.request(1)
            }
            // The whole buffer is counted before it is drained, so the result is the sum of every
            // buffer size seen.
            copied += source.buffer().size
            val buffer = source.buffer()
            var remaining = buffer.size
            SizeChecks.checkCount(buffer.size, remaining)
            // Each pass writes at most the rest of the head segment, then skips those bytes so the
            // next segment becomes head.
            while (remaining > 0L) {
                if (buffer.isEmpty()) {
                    Failures.throwIllegalArgument("Buffer is empty")
                    return null
                }
                val segment = buffer.head
                val position = segment.pos
                // For example, with 10 bytes remaining and a head segment from pos 4 to limit 8,
                // four bytes are written and remaining drops to 6.
                val count = Math.min(remaining, (segment.limit - position).toLong()).toInt()
                stream.write(segment.data, position, count)
                if (count != 0) {
                    if (count < 0) {
                        Checks.throwIllegalState("Returned negative read bytes count")
                        return null
                    }
                    if (count > segment.remaining()) {
                        Checks.throwIllegalState("Returned too many bytes")
                        return null
                    }
                    buffer.skip(count.toLong())
                }
                remaining -= count.toLong()
            }
        }
        return copied
    }

    fun renderComposable(content: ComposableBlock, composer: androidx.compose.runtime.a, changed: Int) {
        val restartComposer = composer.n(-1677843913)
        // dirty is 4 or 2 depending on a check of content, merged with changed; with changed 0 and
        // a true check it is 4, so dirty and 3 is 0, not 2.
        val dirty = (if (restartComposer.i(content)) 4 else 2) or changed
        if (restartComposer.z(dirty and 1, (dirty and 3) != 2)) {
            content.invoke(restartComposer, Integer.valueOf(dirty and 0xe))
        } else {
            restartComposer.s()
        }
        val scope = restartComposer.V()
        if (scope != null) {
            // The stored RenderUpdate keeps the caller's original changed value, not dirty.
            scope.d = RenderUpdate(content, changed, 3)
        }
    }

    /**
     * Bits above 32 are dropped; for example 0x0A0B0C0D is stored as 0D 0C 0B 0A.
     */
    fun writeLittleEndian32(offset: Int, value: Long, bytes: ByteArray) {
        var remaining = value
        for (index in 0..3) {
            val byteValue = (255L and remaining).toInt()
            remaining = remaining shr 8
            bytes[offset + index] = byteValue.toByte()
        }
    }

    // Poly1305 tag of data under a 32-byte key, computed with 26-bit limbs.
    fun computeMac(key: ByteArray, data: ByteArray): ByteArray? {
        if (key.size == 32) {
            // Each offset and shift pair lands on bit 0, 26, 52, 78 or 104, splitting r into five
            // 26-bit limbs; the masks also apply the Poly1305 clamp to r.
            val r0 = readLittleEndian32(key, 0) and 0x3ffffffL
            val r1 = (readLittleEndian32(key, 3) shr 2) and 0x3ffff03L
            val r2 = (readLittleEndian32(key, 6) shr 4) and 0x3ffc0ffL
            val r3 = (readLittleEndian32(key, 9) shr 6) and 0x3f03fffL
            val r4 = (readLittleEndian32(key, 12) shr 8) and 0xfffffL
            // Since 2^130 is congruent to 5 modulo 2^130 - 5, overflow past limb 4 folds back by
            // multiplying with 5r instead of r.
            val s1 = r1 * 5L
            val s2 = r2 * 5L
            val s3 = r3 * 5L
            val s4 = r4 * 5L
            val block = ByteArray(17)
            var h1 = 0L
            var h2 = 0L
            var h3 = 0L
            var h4 = 0L
            var h0 = 0L
            var i = 0
            while (i < data.size) {
                var length = Math.min(16, data.size - i)
                System.arraycopy(data, i, block, 0, length)
                // For a full chunk this 1 sits in block[16] and becomes bit 128 through the shl 24
                // into limb 4; for a 5-byte tail it sits at index 5 and the later bytes are
                // zeroed.
                block[length] = 1
                if (length != 16) {
                    length++
                    Arrays.fill(block, length, 17, 0.toByte())
                }
                val t0 = h0 + (readLittleEndian32(block, 0) and 0x3ffffffL)
                val t1 = h1 + ((readLittleEndian32(block, 3) shr 2) and 0x3ffffffL)
                val t2 = h2 + ((readLittleEndian32(block, 6) shr 4) and 0x3ffffffL)
                val t3 = h3 + ((readLittleEndian32(block, 9) shr 6) and 0x3ffffffL)
                val t4 = h4 + (((readLittleEndian32(block, 12) shr 8) and 0x3ffffffL) or
                        (block[16].toInt() shl 24).toLong())
                // Multiplies h plus the chunk by r modulo 2^130 - 5, each d carrying the previous
                // limb's overflow via shr 26.
                val d0 = t4 * s1 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)))
                val d1 = t4 * s2 + (t3 * s3 + (t2 * s4 + (t1 * r0 + t0 * r1))) + (d0 shr 26)
                val d2 = t4 * s3 + (t3 * s4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (d1 shr 26)
                val d3 = t4 * s4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (d2 shr 26)
                val d4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (d3 shr 26)
                h4 = d4 and 0x3ffffffL
                // The carry out of limb 4 re-enters limb 0 multiplied by 5, and its own overflow
                // moves into limb 1.
                val carry = (d4 shr 26) * 5L + (d0 and 0x3ffffffL)
                i += 16
                h2 = d2 and 0x3ffffffL
                h3 = d3 and 0x3ffffffL
                h0 = carry and 0x3ffffffL
                h1 = (d1 and 0x3ffffffL) + (carry shr 26)
            }
            val f2 = h2 + (h1 shr 26)
            val g2 = f2 and 0x3ffffffL
            val f3 = h3 + (f2 shr 26)
            val g3 = f3 and 0x3ffffffL
            val f4 = h4 + (f3 shr 26)
            val g4 = f4 and 0x3ffffffL
            val f0 = (f4 shr 26) * 5L + h0
            val g0 = f0 and 0x3ffffffL
            val g1 = (h1 and 0x3ffffffL) + (f0 shr 26)
            // Computes h + 5 - 2^130, that is h minus the modulus, with 2^130 subtracted as 2^26
            // in limb 4.
            val m0 = g0 + 5L
            val m1 = g1 + (m0 shr 26)
            val m2 = g2 + (m1 shr 26)
            val m3 = g3 + (m2 shr 26)
            val m4 = g4 + (m3 shr 26) - 67108864L
            // m4 is negative exactly when h is below the modulus, so keepMask keeps g; otherwise
            // takeMask selects the reduced m, without branching.
            val keepMask = m4 shr 63
            val takeMask = keepMask.inv()
            val out1 = (g1 and keepMask) or (m1 and 0x3ffffffL and takeMask)
            val out2 = (g2 and keepMask) or (m2 and 0x3ffffffL and takeMask)
            val out3 = (g3 and keepMask) or (m3 and 0x3ffffffL and takeMask)
            // Repacks the 26-bit limbs into four 32-bit words and adds key bytes 16 to 31 with
            // carry, modulo 2^128; with empty data h stays 0, so the tag equals those key bytes.
            val word0 = readLittleEndian32(key, 16) +
                    (((g0 and keepMask) or (m0 and 0x3ffffffL and takeMask) or (out1 shl 26)) and 0xffffffffL)
            val word1 = readLittleEndian32(key, 20) +
                    (((out1 shr 6) or (out2 shl 20)) and 0xffffffffL) + (word0 shr 32)
            val word2 = readLittleEndian32(key, 24) +
                    (((out2 shr 12) or (out3 shl 14)) and 0xffffffffL) + (word1 shr 32)
            val word3 = (readLittleEndian32(key, 28) +
                    (((out3 shr 18) or (((g4 and keepMask) or (m4 and takeMask)) shl 8)) and 0xffffffffL) +
                    (word2 shr 32)) and 0xffffffffL
            val mac = ByteArray(16)
            writeLittleEndian32(0, word0 and 0xffffffffL, mac)
            writeLittleEndian32(4, word1 and 0xffffffffL, mac)
            writeLittleEndian32(8, word2 and 0xffffffffL, mac)
            writeLittleEndian32(12, word3, mac)
            return mac
        }
        Failures.throwIllegalArgument("The key length in bytes must be 32.")
        return null
    }

    /**
     * Masking to unsigned makes FF FF FF FF read as 4294967295 rather than -1.
     */
    fun readLittleEndian32(bytes: ByteArray, offset: Int): Long {
        val low = (bytes[offset].toInt() and 0xff) or
                ((bytes[offset + 1].toInt() and 0xff) shl 8) or
                ((bytes[offset + 2].toInt() and 0xff) shl 16)
        return (((bytes[offset + 3].toInt() and 0xff) shl 24) or low).toLong() and 0xFFFFFFFFL
    }

    // Doubles a 16-byte block in GF(2^128), as in CMAC subkey derivation.
    fun doubleBlock(block: ByteArray): ByteArray? {
        if (block.size == 16) {
            val doubled = ByteArray(16)
            // Shifts the block left one bit: each byte takes its own shifted bits plus the top bit
            // of the next byte, and byte 15 gets a zero low bit.
            for (i in 0..15) {
                val shifted = (block[i].toInt() shl 1).toByte()
                val shiftedBits = shifted.toInt()
                doubled[i] = (shifted.toInt() and 254).toByte()
                if (i < 15) {
                    val next = block[i + 1]
                    doubled[i] = (((next.toInt() shr 7) and 1).toByte().toInt() or shiftedBits).toByte()
                }
            }
            val last = doubled[15].toInt()
            // block[0] is sign-extended, so shr 7 gives all ones when its top bit is set; masking
            // with 135 (0x87, from x^128 + x^7 + x^2 + x + 1) reduces the lost bit, otherwise 0 is
            // XORed in.
            doubled[15] = (((block[0].toInt() shr 7) and 135).toByte().toInt() xor last).toByte()
            return doubled
        }
        Failures.throwIllegalArgument("value must be a block.")
        return null
    }

    fun conditionalModifier(
        enabled: Boolean,
        scoped: Boolean,
        source: ChannelSource
    ): ModifierNodes {
        val empty: ModifierNodes = ModifierNodes.Companion.empty
        // If either condition is false, the empty modifier is returned and source is unused.
        if (enabled && ExperimentalFlags.enabled) {
            val base = if (scoped) ModifierNodesScoped(defaultHandler) else empty
            return base.then(OnClickElement(source))
        }
        return empty
    }

    fun runInScope(composer: androidx.compose.runtime.c, block: BiAction) {
        block.invoke(composer, 1)
    }

    fun toggleVisibility(layout: LinearLayout) {
        // Anything not VISIBLE, including INVISIBLE, becomes VISIBLE.
        if (layout.visibility == View.VISIBLE) layout.visibility = View.GONE
        else layout.visibility = View.VISIBLE
    }

    /**
     * Linear below the 0.0031308 knee, otherwise 1.055·f^(1/2.4) - 0.055; for example 0.5 encodes
     * to about 0.735.
     */
    fun linearToSrgb(f: Float): Float {
        if (f <= 0.0031308f) {
            return f * 12.92f
        }
        return (f.toDouble().pow(0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
    }

    /**
     * Inverse of linearToSrgb: 0.5 decodes to about 0.214.
     */
    fun srgbToLinear(f: Float): Float {
        if (f <= 0.04045f) {
            return f / 12.92f
        }
        return ((f + 0.055f) / 1.055f).toDouble().pow(2.4000000953674316).toFloat()
    }

    /**
     * Compares model against four fixed constants through sameValue; anything else yields Unknown.
     */
    fun colorSpaceName(model: Long): String {
        return if (sameValue(
                model,
                12884901888L
            )
        ) "Rgb" else if (sameValue(model, 12884901889L)) "Xyz" else if (sameValue(
                model,
                12884901890L
            )
        ) "Lab" else if (sameValue(model, 17179869187L)) "Cmyk" else "Unknown"
    }

    fun blendColors(start: Int, amount: Float, end: Int): Int {
        if (start == end) return start
        if (amount <= 0f) return start
        if (amount >= 1f) return end

        // Extract color components as floats (0-255 range mapped to 0-1)
        val alpha1 = ((start shr 24) and 0xff) / 255f
        val red1 = srgbToLinear(((start shr 16) and 0xff) / 255f)
        val green1 = srgbToLinear(((start shr 8) and 0xff) / 255f)
        val blue1 = srgbToLinear((start and 0xff) / 255f)

        // Colour channels are interpolated in linear light while alpha is taken as stored, so
        // midpoints follow light intensity rather than sRGB codes.
        val red2 = srgbToLinear(((end shr 16) and 0xff) / 255f)
        val green2 = srgbToLinear(((end shr 8) and 0xff) / 255f)
        val blue2 = srgbToLinear((end and 0xff) / 255f)

        val alpha = Helpers.interpolate(((end shr 24) and 0xff) / 255f, alpha1, amount, alpha1)
        val red = Helpers.interpolate(red2, red1, amount, red1)
        val green = Helpers.interpolate(green2, green1, amount, green1)
        val blue = Helpers.interpolate(blue2, blue1, amount, blue1)

        // Convert back from linear RGB to sRGB
        val blendedRed = linearToSrgb(red) * 255f
        val blendedGreen = linearToSrgb(green) * 255f
        val blendedBlue = linearToSrgb(blue) * 255f

        // Reconstruct the color integer
        val alphaInt = Math.round(alpha * 255f) shl 24
        val redInt = Math.round(blendedRed) shl 16
        val greenInt = Math.round(blendedGreen) shl 8
        val blueInt = Math.round(blendedBlue)

        return alphaInt or redInt or greenInt or blueInt
    }

    @Throws(IOException::class)
    override fun read(
        reader: JsonInput,
        scale: Float
    ): Any {
        // The scaled number is rounded to the nearest Int and returned boxed.
        return Math.round(JsonNumbers.readFloat(reader) * scale)
    }

    @Throws(IOException::class)
    fun openHttpConnection(address: String): HttpErrorReader {
        val url = URL(address)
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        connection.connect()
        return HttpErrorReader(connection)
    }

    fun findActivity(context: Context): Activity? {
        var c = context
        // Walks baseContext through wrapper layers until an Activity appears; a non-wrapper base
        // ends the search with null.
        while (c is ContextWrapper) {
            if (c is Activity) {
                return c
            }
            c = c.baseContext
        }
        return null
    }

    @Throws(InterruptedException::class)
    fun runBlockingWith(block: BiAction): Any? {
        return CoroutineScopes.runBlocking(EmptyAnnotations.INSTANCE, block)
    }

    fun checkIndexInclusive(index: Int, size: Int) {
        // Accepts index equal to size, as for an insertion point: with size 3, index 3 passes and
        // 4 fails.
        if (index < 0 || index > size) {
            Failures.throwIndexOutOfBounds(Checks.format("index: ", index, size, ", size: "))
        }
    }

    fun checkIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            Failures.throwIndexOutOfBounds(Checks.format("index: ", index, size, ", size: "))
        }
    }

    fun checkRange(from: Int, to: Int, size: Int) {
        // Bounds are checked before order, so a range that is both out of bounds and reversed
        // reports the bounds error; from equal to to is allowed.
        if (from < 0 || to > size) {
            RangeChecks.throwRangeError(
                size,
                RangeChecks.formatRange(from, to, "fromIndex: ", ", toIndex: ", ", size: ")
            )
            return
        }
        if (from > to) {
            Failures.throwIllegalArgument(Checks.format("fromIndex: ", from, to, " > toIndex: "))
        }
    }

    fun describeObject(o: Any): String {
        // Anonymous classes have an empty simple name, so their full name is used; the identity
        // hash is hex padded to seven digits, as in Foo@00a1b2c.
        return Helpers.concat(
            if (o.javaClass.isAnonymousClass()) o.javaClass.getName() else o.javaClass.getSimpleName(),
            "@",
            String.format(
                "%07x",
                *Arrays.copyOf(arrayOf<Any?>(Integer.valueOf(java.lang.System.identityHashCode(o))), 1)
            )
        )
    }

    fun withPointerFilter(
        modifier: ModifierNodes,
        state: PointerFilterState,
        mode: PointerFilterMode,
        alignment: AlignmentSpec,
        enabled: Boolean
    ): ModifierNodes {
        // The filter is appended after everything already in modifier.
        return modifier.then(PointerFilterElement(state, mode, alignment, enabled))
    }

    fun hasInputType(editText: EditText): Boolean {
        // Any non-zero input type counts, whatever flags it holds.
        return editText.inputType != 0
    }

}
