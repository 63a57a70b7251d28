/*
 * Collects stateless helpers in the companion of a class that is itself an equality policy
 * comparing values by reference. The helpers fall into groups: repacking 64-bit values that hold
 * two 32-bit halves, rearranging packed layout constraints, building index-bound failure messages,
 * sizing card shadow padding, copying a content body into a file channel, and delivering coroutine
 * failures to registered handlers and then to the thread's uncaught-exception handler. No function
 * keeps state between calls. No function in this file reads or writes the mutable shared fields or
 * the sentinel objects in the companion.
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import java.nio.channels.FileChannel
import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder
import java.util.Locale

/**
 * Every instance compares by identity whatever its policyId; the id only changes the toString
 * output.
 */
open class ComposeHelpers(val policyId: Int) : EqualityPolicy<Any?> {

    /**
     * The no-argument form uses id 0 and logs a verbose notice under the AUTH category on every
     * construction.
     */
    constructor() : this(0) {
        logVerbose(LogCategory.AUTH, ComposeHelpers::class.java, "This class is not implemented for this flavor.")
    }

    /**
     * Identity, not equals(): two equal but distinct objects count as different.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean = a === b

    override fun toString(): String {
        return when (policyId) {
            9 -> "ReferentialEqualityPolicy"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Process-wide mutable slots with no synchronization here; every caller sees and can
         * replace the same value.
         */
        var sharedResource: SharedResource? = null
        var sharedRegistry: SharedRegistry? = null
        var sharedController: SharedController? = null

        /**
         * Framework attribute id lists, one for each vector-drawable element kind: root, group,
         * path and clip path.
         */
        val vectorAttrs = intArrayOf(
            android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored,
            android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight
        )
        val groupAttrs = intArrayOf(
            android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation,
            android.R.attr.translateX, android.R.attr.translateY
        )
        val pathAttrs = intArrayOf(
            android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth,
            android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType
        )
        val clipPathAttrs = intArrayOf(android.R.attr.name, android.R.attr.pathData)

        val defaultPolicy = ComposableLambdaHolder(-1759434350, false, ContentLambda(12))
        val stateInstance = ComposeHelpers(4)
        /**
         * Plain objects used only for identity, so each one differs from every other value,
         * including the five markers below.
         */
        val pendingSentinel = Any()
        val referentialInstance = ComposeHelpers(9)
        /**
         * Three semantics keys; only AccessibilityClassName passes true as the second argument,
         * and each supplies its own merge lambda.
         */
        val testTagsAsResourceId = SemanticsKey("TestTagsAsResourceId", false, SemanticsMergeLambda(23))
        val accessibilityClassName = SemanticsKey("AccessibilityClassName", true, SemanticsMergeLambda(15))
        val credentialRequest = SemanticsKey("CredentialRequest", false, SemanticsMergeLambda(24))
        val firstMarker = Any()
        val secondMarker = Any()
        val thirdMarker = Any()
        val fourthMarker = Any()
        val fifthMarker = Any()

        /**
         * Chains a KeyHandlerElement with the handler in its second slot; createCoroutineModifier
         * below puts the handler in the first slot instead, so the two build different elements.
         */
        fun appendCoroutineModifier(modifier: ModifierNode, handler: Function1<*, *>): ModifierNode {
            return modifier.then(KeyHandlerElement(null, handler))
        }

        fun appendPointerModifier(modifier: ModifierNode, handler: Function1<*, *>): ModifierNode {
            return modifier.then(EventHandlerElement(handler))
        }

        fun createCoroutineModifier(handler: Function1<*, *>): ModifierNode = KeyHandlerElement(handler, null)

        // Rounds both packed float halves and packs them again as ints.
        fun roundPackedSize(packedValue: Long): Long {
            // The high 32 bits hold x and the low 32 bits hold y as float bit patterns, and each
            // is rounded to the nearest whole number; for example, x 2.6f and y -1.4f pack as 3
            // and -1.
            val x = Math.round(java.lang.Float.intBitsToFloat((packedValue shr 32).toInt())).toLong()
            val y = Math.round(java.lang.Float.intBitsToFloat((packedValue and 0xffffffffL).toInt())).toLong()
            // Masking y matters because a negative rounded value sign-extends to 64 bits and would
            // otherwise set every bit of the x half.
            return (x shl 32) or (y and 0xffffffffL)
        }

        // Adds packed int halves of [b] to the packed float halves of [a].
        fun addPackedOffsets(a: Long, b: Long): Long {
            // The int half of b is widened to float before adding, so a (1.5, 2.0) plus b (3, -1)
            // packs back as floats (4.5, 1.0).
            val x = java.lang.Float.intBitsToFloat((a shr 32).toInt()) + (b shr 32).toInt()
            val y = java.lang.Float.intBitsToFloat((a and 0xffffffffL).toInt()) + (b and 0xffffffffL).toInt()
            return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
        }

        fun toKeyCodeLong(event: KeyEvent): Long = KeyMapping.keyFromNativeCode(event.keyCode)

        /**
         * Actions other than down and up, such as ACTION_MULTIPLE, map to 0.
         */
        fun keyEventActionType(event: KeyEvent): Int {
            return when (event.action) {
                KeyEvent.ACTION_DOWN -> 2
                KeyEvent.ACTION_UP -> 1
                else -> 0
            }
        }

        /**
         * Checks the first 16 entries against the 4x4 identity, with ones at 0, 5, 10 and 15, so
         * the test is the same in row-major and column-major order. Shorter arrays are never
         * identity, and entries past 16 are ignored.
         */
        fun isIdentityMatrix(values: FloatArray): Boolean {
            if (values.size < 16) return false
            return values[0] == 1.0F && values[1] == 0.0F && values[2] == 0.0F && values[3] == 0.0F &&
                    values[4] == 0.0F && values[5] == 1.0F && values[6] == 0.0F && values[7] == 0.0F &&
                    values[8] == 0.0F && values[9] == 0.0F && values[10] == 1.0F && values[11] == 0.0F &&
                    values[12] == 0.0F && values[13] == 0.0F && values[14] == 0.0F && values[15] == 1.0F
        }

        fun copyHintFromParent(connection: InputConnection?, info: EditorInfo, view: TextView) {
            // Leaves an existing hint alone and does nothing without a live connection.
            if (connection != null && info.hintText == null) {
                var parent: ViewParent? = view.parent
                // Walks up only while the parent is a View, so the walk stops at the view root;
                // the nearest HintProvider ancestor wins.
                while (parent is View) {
                    if (parent is HintProvider) {
                        info.hintText = parent.hintText()
                        return
                    }
                    parent = parent.parent
                }
            }
        }

        /**
         * For Horizontal, the width bounds fill the first two arguments of create and the height
         * bounds the last two; for any other orientation the pairs trade places, so height bounds
         * become the first pair.
         */
        fun swapConstraintsOrientation(constraints: Long, orientation: AxisOrientation): Long {
            return ConstraintsFactory.create(
                if (orientation == AxisOrientation.Horizontal) ConstraintsAccess.minWidth(constraints) else ConstraintsAccess.minHeight(constraints),
                if (orientation == AxisOrientation.Horizontal) ConstraintsAccess.maxWidth(constraints) else ConstraintsAccess.maxHeight(constraints),
                if (orientation == AxisOrientation.Horizontal) ConstraintsAccess.minHeight(constraints) else ConstraintsAccess.minWidth(constraints),
                if (orientation == AxisOrientation.Horizontal) ConstraintsAccess.maxHeight(constraints) else ConstraintsAccess.maxWidth(constraints)
            )
        }

        /**
         * Horizontal passes min and max width, then min and max height, to create; every other
         * orientation passes the height pair first.
         */
        fun flipConstraintsOrientation(constraints: Long, orientation: AxisOrientation): Long {
            return if (orientation == AxisOrientation.Horizontal) {
                ConstraintsFactory.create(
                    ConstraintsAccess.minWidth(constraints), ConstraintsAccess.maxWidth(constraints),
                    ConstraintsAccess.minHeight(constraints), ConstraintsAccess.maxHeight(constraints)
                )
            } else {
                ConstraintsFactory.create(
                    ConstraintsAccess.minHeight(constraints), ConstraintsAccess.maxHeight(constraints),
                    ConstraintsAccess.minWidth(constraints), ConstraintsAccess.maxWidth(constraints)
                )
            }
        }

        /**
         * The first argument is always 0. The third keeps the min height only when bit value 4 is
         * set in maxMainAxis; for example, 5 keeps it and 3 gives 0.
         */
        fun constraintsWithoutMinWidth(maxMainAxis: Int, constraints: Long): Long {
            val minWidth = if (maxMainAxis and 4 != 0) ConstraintsAccess.minHeight(constraints) else 0
            return ConstraintsFactory.create(0, ConstraintsAccess.maxWidth(constraints), minWidth, ConstraintsAccess.maxHeight(constraints))
        }

        /**
         * Copies up to [remaining] bytes from this channel to [dst] and returns the number of bytes copied.
         * Does not close the source.
         */
        suspend fun ContentBody.readExactlyToChannel(dst: FileChannel, remaining: Long): Long {
            // Throws IllegalArgumentException for a negative limit before touching the channel.
            require(remaining >= 0) { "Limit shouldn't be negative: $remaining" }

            // A body that is already closed copies nothing: its close cause is rethrown if
            // present, otherwise 0 is returned.
            if (isClosedForRead()) {
                val cause = closedCause()
                if (cause != null) throw cause
                return 0
            }

            // Running byte count handed to the write block; the loop below ends before the body
            // closes only once this count reaches remaining.
            val _remaining = LongHolder()
            val nioBuf = ChannelWriteBlock(remaining, _remaining, dst)

            // Each pass suspends until at least one byte is available; when awaitContent reports
            // false, nothing is read and the closed check decides whether to loop again.
            while (_remaining.element < remaining && !isClosedForRead()) {
                val r = awaitContent(1)
                if (r) {
                    BufferAccess.readWith(readBuffer(), nioBuf)
                }
            }

            // A close with a cause fails the call even after some bytes were written, so the
            // partial count is not returned in that case.
            val close = closedCause()
            if (close != null) throw close

            return _remaining.element
        }

        /**
         * Runs the completion action with the upstream cause; if the action throws something else,
         * the upstream cause is attached as suppressed so neither failure is lost.
         */
        suspend fun withSuspendedCatch(continuation: CollectorScope, action: FlowCompletion.CompletionAction, causedBy: Throwable?) {
            try {
                action.invoke(continuation, causedBy)
            } catch (cause: Throwable) {
                // The identity check avoids calling addSuppressed with the same object, which
                // Throwable rejects with IllegalArgumentException.
                if (causedBy !== null && causedBy !== cause) {
                    cause.addSuppressed(causedBy)
                }
                throw cause
            }
        }

        /**
         * Shadow padding is zero unless compat padding is on. Then horizontal padding is the
         * background padding and vertical padding is 1.5 times it, each rounded up, with (1 -
         * cornerFactor) * radius added to both when corner overlap is prevented.
         */
        fun applyCardPadding(cardView: CardDelegate) {
            // Throws ClassCastException for any CardDelegate that is not a ShadowDelegate.
            val delegate = cardView as CardContainer.ShadowDelegate
            if (!delegate.`this$0`.getUseCompatPadding()) {
                delegate.setShadowPadding(0, 0, 0, 0)
                return
            }
            val inner = delegate.background
            val padding = inner.padding
            val radius = inner.radius
            val card = delegate.`this$0`
            var left = padding
            if (card.getPreventCornerOverlap()) {
                left = (padding + (1.0 - RoundedBackgroundCompat.cornerFactor) * radius).toFloat()
            }
            // Without corner overlap prevention, padding 3 gives horizontal 3 and vertical
            // ceil(4.5) = 5.
            val horizontal = Math.ceil(left.toDouble()).toInt()
            val vertical = Math.ceil(
                (if (card.getPreventCornerOverlap()) (padding * 1.5f + (1.0 - RoundedBackgroundCompat.cornerFactor) * radius).toFloat() else padding * 1.5f).toDouble()
            ).toInt()
            delegate.setShadowPadding(horizontal, vertical, horizontal, vertical)
        }

        /**
         * Stores f as the background padding, and recomputes bounds and redraws only when it or
         * either flag changed; padding is reapplied to the card in every case.
         */
        fun updateCardElevation(cardView: CardContainer.ShadowDelegate, f: Float) {
            val delegate = cardView
            val inner = delegate.background
            val useCompatPadding = delegate.`this$0`.getUseCompatPadding()
            val preventCornerOverlap = delegate.`this$0`.getPreventCornerOverlap()
            if (f != inner.padding || inner.insetForPadding != useCompatPadding || inner.insetForRadius != preventCornerOverlap) {
                inner.padding = f
                inner.insetForPadding = useCompatPadding
                inner.insetForRadius = preventCornerOverlap
                inner.updateBounds(null)
                inner.invalidateSelf()
            }
            applyCardPadding(delegate)
        }

        /**
         * Bit 1 is set when stage is at or past the threshold, and bit 2 only when patFlags is
         * exactly 1, so patFlags 3 adds nothing; both together give 3.
         */
        fun computeCharClassFlags(stage: StageLevel, patFlags: Int): Int {
            val isAlpha = stage.compareTo(StageLevel.threshold) >= 0
            val hasP = patFlags == 1
            return when {
                isAlpha && hasP -> 3
                isAlpha -> 1
                hasP -> 2
                else -> 0
            }
        }

        /**
         * A value already present in the w0().c() map is returned directly, and a null entry gives
         * Int.MIN_VALUE. Otherwise the parent's M result is used: Int.MIN_VALUE passes through
         * unchanged, and any other value gets one 32-bit half of the parent's y0() added after a
         * G0 call.
         */
        fun getAlignmentLinePosition(node: androidx.compose.ui.node.g, alignmentLine: AlignmentKey): Int {
            var lookaheadResult = Int.MIN_VALUE
            val parentNode = node.r0()
            // A null r0() result is reported through illegalStateError before any lookup.
            if (parentNode == null) {
                InternalChecks.illegalStateError("Child of $node cannot be null when calculating alignment line")
            }
            if (node.w0().c().containsKey(alignmentLine)) {
                lookaheadResult = (node.w0().c().get(alignmentLine) as Int?) ?: lookaheadResult
            } else {
                val alignParent = parentNode!!.M(alignmentLine)
                if (alignParent == Int.MIN_VALUE) {
                    lookaheadResult = Int.MIN_VALUE
                } else {
                    // z and A are forced to true only around the G0 call and then restored, so the
                    // call leaves both flags as it found them.
                    val oldPlaceOrder = parentNode.z
                    val oldPlaceOuterCoordinatorLookahead = node.A
                    parentNode.z = true
                    node.A = true
                    node.G0()
                    parentNode.z = oldPlaceOrder
                    node.A = oldPlaceOuterCoordinatorLookahead
                    // Horizontal keys add the low 32 bits of y0() and other keys add the high 32
                    // bits; for example, an M result of 10 with high half 5 and low half 7 gives
                    // 17 for a horizontal key.
                    lookaheadResult = alignParent + if (alignmentLine is HorizontalAlignmentKey) {
                        (parentNode.y0() and 0xffffffffL).toInt()
                    } else {
                        (parentNode.y0() shr 32).toInt()
                    }
                }
            }
            return lookaheadResult
        }

        /**
         * Divides by 1024 while the size is strictly above 1024 and a larger unit remains, so 1536
         * gives "1.50 KB", 1024 stays "1024.00 B", and negative sizes stay in bytes.
         */
        fun formatByteSize(bytes: Long): String {
            val unit = 1024.0
            val units = listOf("B", "KB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB")
            var index = 0
            var size = bytes.toDouble()

            while (size > unit && index < units.size - 1) {
                index++
                size /= unit
            }

            // The digits follow the default locale, so the decimal separator can be a comma.
            return String.format(Locale.getDefault(), "%.2f ", size) + units[index]
        }

        fun readStringFromSource(decoder: CharsetDecoder, charCount: ByteSource): String {
            // The buffered size, capped at Int.MAX_VALUE, is used only as the builder's initial
            // capacity.
            val remaining = Math.min(2147483647L, charCount.buffer().size).toInt()
            val result = StringBuilder(remaining)
            val charset = decoder.charset()

            // UTF-8 first requests the whole source into the buffer and decodes it in one pass.
            // Other charsets read all bytes, with -1 as the count, and decode through the String
            // constructor, which uses only the decoder's charset and not its error settings.
            if (charset == CharsetConstants.UTF8) {
                charCount.request(Long.MAX_VALUE)
                result.append(Utf8Reader.readString(charCount.buffer(), charCount.buffer().size))
            } else {
                val bytes = SourceReads.readBytes(charCount, -1)
                result.append(String(bytes, decoder.charset()))
            }

            return result.toString()
        }

        /**
         * An empty or reversed range skips the loop and returns an empty buffer; otherwise each
         * encoded chunk is appended in order until startIndex reaches endIndex.
         */
        fun encodeToBuffer(encoder: CharsetEncoder, input: String, start: Int, endIndex: Int): SegmentBuffer {
            var startIndex = start
            val builder = SegmentBuffer()

            if (startIndex < endIndex) {
                do {
                    val bytes = CharsetEncoding.encodeRange(encoder, input, startIndex, endIndex)
                    builder.write(bytes, bytes.size)
                    val inputEnd = bytes.size
                    check(inputEnd >= 0)
                    startIndex += inputEnd
                } while (startIndex < endIndex)
            }

            return builder
        }

        /**
         * Checks 0 <= start <= end <= size. The message names the first bad part: start outside
         * 0..size, then end outside 0..size, else the order; for example, start 2, end 1, size 5
         * reports the end index being less than the start index.
         */
        fun checkRangeBounds(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    when {
                        start < 0 || start > size -> badIndexMessage(start, "start index", size)
                        end < 0 || end > size -> badIndexMessage(end, "end index", size)
                        else -> UtilityFunctions.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                    }
                )
            }
        }

        /**
         * Valid indexes run from 0 up to size - 1; for example, index 5 with size 5 reports that
         * it must be less than size, and index -1 reports that it must not be negative.
         */
        fun checkIndexInBounds(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(
                    if (index >= 0) {
                        if (size < 0) {
                            ErrorHelpers.failWithNumber(26, size, "negative size: ")
                            return
                        } else {
                            UtilityFunctions.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
                        }
                    } else {
                        UtilityFunctions.lenientFormat("%s (%s) must not be negative", "index", index)
                    }
                )
            }
        }

        /**
         * Builds the message for checkRangeBounds, testing a negative index first and then an
         * index above a non-negative size; a negative size goes to failWithNumber and yields null.
         */
        fun badIndexMessage(index: Int, type: String?, size: Int): String? {
            return when {
                index < 0 -> UtilityFunctions.lenientFormat("%s (%s) must not be negative", type, index)
                size >= 0 -> UtilityFunctions.lenientFormat("%s (%s) must not be greater than size (%s)", type, index, size)
                else -> {
                    ErrorHelpers.failWithNumber(26, size, "negative size: ")
                    null
                }
            }
        }

        /**
         * Offers the failure to each registered handler in turn. A handler that throws
         * ExceptionProcessed ends all handling at once, with no uncaught-exception report. Any
         * other throw is reported to the current thread's uncaught handler and the loop moves on;
         * the report is wrapped with the original attached as suppressed, unless the handler
         * rethrew the same object. After the loop, the original, with the coroutine context
         * attached as a suppressed diagnostic, goes to that uncaught handler, and failures inside
         * it are swallowed.
         */
        fun handleCoroutineException(context: CoroutineContext, e: Throwable) {
            for (handler in ExceptionHandlers.all) {
                try {
                    handler.handleException(context, e)
                } catch (_: ExceptionProcessed) {
                    return
                } catch (throwable: Throwable) {
                    val newException = if (e === throwable) {
                        e
                    } else {
                        val wrapped = RuntimeException("Exception while trying to handle coroutine exception", throwable)
                        wrapped.addSuppressed(e)
                        wrapped
                    }
                    val currentThread = Thread.currentThread()
                    val exceptionHandler = currentThread.uncaughtExceptionHandler
                    try {
                        exceptionHandler.uncaughtException(currentThread, newException)
                    } catch (_: Throwable) {
                    }
                }
            }

            // Any failure while attaching the context is ignored, so delivery to the thread
            // handler below still happens.
            try {
                e.addSuppressed(DiagnosticContextException(context))
            } catch (_: Throwable) {
            }

            val currentThread = Thread.currentThread()
            val exceptionHandler = currentThread.uncaughtExceptionHandler
            try {
                exceptionHandler.uncaughtException(currentThread, e)
            } catch (_: Throwable) {
            }
        }

        /**
         * Returns Nothing so callers can use it in expression position, such as after ?:.
         */
        fun throwInvalidApplier(): Nothing {
            throw IllegalStateException("Invalid applier")
        }
    }
}
