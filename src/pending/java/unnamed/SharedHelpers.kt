/*
 * Static helpers for several unrelated jobs sit behind one plugin class whose install hook
 * registers its config as a pipeline interceptor. They include a binary reader that walks a
 * big-endian table directory down to a little-endian emoji metadata table, and a keyed
 * saveable-state remember for Compose. Others xor and concatenate byte arrays with bounds checks,
 * or do lenient "%s" formatting. Three suspending flow searches stop collection through an abort
 * exception owned by their own collector, and the rest build padding modifiers or load keyframes
 * with different scales, parsers and result tags. Apart from the companion fields, the helpers
 * hold no state of their own.
 */
package unnamed

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.coroutineContext
import org.checkerframework.checker.nullness.compatqual.NullableDecl

class SharedHelpers : PluginFactory, PipelineInstaller {

	override fun install(
		host: PluginHost,
		config: PluginConfig,
	) {
		// The config must be a BiAction; any other type fails this cast before anything is
		// registered.
		val interceptor = config as BiAction
		host.pipeline.intercept(PipelinePhases.DEFAULT_PHASE, InterceptorBlock(interceptor, null))
	}

	companion object {
		@JvmField
		val LOCK = Any()

		@JvmField
		val UNIT_PAIR = FloatPair(1.0f, 1.0f)

		@JvmField
		val INSTANCE = SharedHelpers()

		@JvmStatic
		@Throws(IOException::class)
		fun loadFloatFrames(reader: JsonStream, composition: AnimationComposition): KeyframeAnimatable =
			KeyframeAnimatable(KeyframeListParser.parse(reader, composition, DisplayScale.factor(), PointParser.INSTANCE, true), 3)

		/**
		 * Walks a big-endian directory: 4 bytes skipped, an unsigned 16-bit table count, 6 more
		 * bytes skipped, then 16-byte records of tag, skipped int, unsigned 32-bit offset and
		 * skipped int, stopping at the first meta record. Inside that table it skips 12 header
		 * bytes, reads an unsigned entry count and scans 12-byte entries for either emoji tag; the
		 * first hit becomes the returned table.
		 */
		@JvmStatic
		@Throws(IOException::class)
		fun readMetadata(buffer: MappedByteBuffer): MetadataTable? {
			// The duplicate shares the bytes but leaves the caller's position, limit and byte
			// order unchanged.
			val dataBuffer = buffer.duplicate()
			dataBuffer.order(ByteOrder.BIG_ENDIAN)
			dataBuffer.position(dataBuffer.position() + 4)
			val tableCount = dataBuffer.short.toInt() and 0xFFFF
			// A count above 100 is rejected as unreadable before any record is read.
			if (tableCount > 100) {
				Throwers.ioFailure("Cannot read metadata.")
				return null
			}
			dataBuffer.position(dataBuffer.position() + 6)

			// 'meta' table tag
			val META_TAG = 0x6D657461
			var metaOffset = -1L
			for (tableIndex in 0 until tableCount) {
				val tag = dataBuffer.int
				dataBuffer.position(dataBuffer.position() + 4)
				val offset = dataBuffer.int.toLong() and 0xFFFFFFFFL
				dataBuffer.position(dataBuffer.position() + 4)
				if (META_TAG == tag) {
					metaOffset = offset
					break
				}
			}

			if (metaOffset != -1L) {
				// Moving by metaOffset minus the current position lands exactly on metaOffset, so
				// offsets are absolute buffer indices; e.g. at position 76 (12 header bytes plus
				// four records) with metaOffset 300 the skip is 224.
				val metaSkip = (metaOffset - dataBuffer.position()).toInt()
				dataBuffer.position(dataBuffer.position() + metaSkip)
				dataBuffer.position(dataBuffer.position() + 12)

				val entryCount = dataBuffer.int.toLong() and 0xFFFFFFFFL
				// 'Emji' and 'emji' data tags
				val EMOJI_TAG_UPPER = 0x456D6A69
				val EMOJI_TAG_LOWER = 0x656D6A69
				var entryIndex = 0
				while (entryIndex < entryCount) {
					val tag = dataBuffer.int
					val dataOffset = dataBuffer.int.toLong() and 0xFFFFFFFFL
					// Data length, unused
					dataBuffer.int
					// Entries with other tags are passed over after all three of their ints were
					// read, keeping the reader aligned on the next 12-byte entry.
					if (EMOJI_TAG_UPPER != tag && EMOJI_TAG_LOWER != tag) {
						entryIndex++
						continue
					}
					// dataOffset counts from the start of the meta table, so adding metaOffset
					// gives the absolute index.
					dataBuffer.position((dataOffset + metaOffset).toInt())
					val table = MetadataTable()
					dataBuffer.order(ByteOrder.LITTLE_ENDIAN)
					// The int at the data start is the offset to the root table; the int stored at
					// the table is subtracted to find its vtable, whose first short becomes
					// vtableSize.
					val rootOffset = dataBuffer.getInt(dataBuffer.position())
					val tablePosition = dataBuffer.position() + rootOffset
					table.buffer = dataBuffer
					table.position = tablePosition
					val vtableStart = tablePosition - dataBuffer.getInt(tablePosition)
					table.vtableStart = vtableStart
					table.vtableSize = (table.buffer as ByteBuffer).getShort(vtableStart).toInt()
					return table
				}
			}

			// Reached when no meta record exists or none of its entries carries an emoji tag.
			Throwers.ioFailure("Cannot read metadata.")
			return null
		}

		/**
		 * Restores or creates a SaveableHolder keyed by the base-36 form of recv.t(). When
		 * recv.e() first yields Composer.Empty, the registry's restored entry for that key goes
		 * through saver.restore, and init runs only if that gives null.
		 */
		@ComposeEntry
		@JvmStatic
		fun rememberWithKeys(
			keys: Array<Any?>,
			saver: StateSaver,
			init: ChannelSource,
			recv: Composer,
			changed: Int,
		): Any? {
			val keyHash = recv.t()
			checkRadix(36)
			// A hash of 35 becomes "z" and 36 becomes "10"; checkRadix(36) above passes because 36
			// is inside 2..36.
			val keyHex = java.lang.Long.toString(keyHash, 36)
			val registry = recv.I(RegistryLocals.LOCAL_REGISTRY) as XmlRegistry?
			var remembered = recv.e()
			var current: Any? = null
			val empty = Composer.Empty
			if (remembered === empty) {
				val stored = registry?.consumeRestored(keyHex)
				val restored = if (stored != null) saver.restore(stored) else null
				val initial = restored ?: init.invoke()
				val created = SaveableHolder(saver, registry, keyHex, initial, keys)
				recv.B(created)
				remembered = created
			}
			val record = remembered as SaveableHolder<*>
			// The holder's value is reused only when the new keys equal the stored inputs element
			// by element; with different keys, or a null stored value, init runs again.
			if (Arrays.equals(keys, record.inputs)) {
				current = record.value
			}
			if (current == null) {
				current = init.invoke()
			}
			// Kotlin's Boolean or does not short-circuit, so every recv.i and recv.G call here
			// runs. In the middle term, changed 0x20 makes it true without consulting
			// recv.i(saver), 0x30 makes it false, and 0x00 leaves it to recv.i(saver).
			val updateCall = recv.i(record) or
				(((changed and 0x70) xor 0x30) > 32 && recv.i(saver) || (changed and 0x30) == 32) or
				recv.i(registry) or
				recv.G(keyHex) or
				recv.i(current) or
				recv.i(keys)
			var callbackNext = recv.e()
			val result: Any?
			if (!updateCall && callbackNext !== empty) {
				result = current
			} else {
				result = current
				val update = HolderUpdateEffect(record, saver, registry, keyHex, result, keys)
				recv.B(update)
				callbackNext = update
			}
			val sideEffect = callbackNext as ChannelSource

			@Suppress("UNUSED_VARIABLE")
			val marker: EffectMarker = EffectDefaults.MARKER
			recv.u(sideEffect)
			return result
		}

		/**
		 * The keys are copied so the holder never keeps the caller's array. The mask is shifted
		 * left by 3, cut to 0x1c00 and given 0x180, e.g. 0x80 becomes 0x580; no result has a 0x70
		 * bit, so the saver term always falls to recv.i(saver).
		 */
		@JvmStatic
		fun rememberWithKeysCompat(
			keys: Array<Any?>,
			saver: StateSaver,
			init: ChannelSource,
			recv: Composer,
			changed: Int,
		): Any? = rememberWithKeys(Arrays.copyOf(keys, keys.size), saver, init, recv, ((changed shl 3) and 0x1c00) or 0x180)

		/**
		 * Math.round on a float rounds halves toward positive infinity, so an edge at 1.5 becomes
		 * 2 and one at -1.5 becomes -1.
		 */
		@JvmStatic
		fun roundToIntBounds(bounds: FloatBounds): IntBounds =
			IntBounds(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom))

		/**
		 * Returns false at once if any cause is already a DiagnosticException, so such a chain
		 * gets no second one. Otherwise a report attaches when requireDetail is set and some entry
		 * has non-null detail, or when requireDetail is clear and any entry exists.
		 */
		@JvmStatic
		fun attachDiagnostics(error: Throwable, reportProvider: ChannelSource): Boolean {
			val causes = ThrowableChain.DEFAULT.causes(error)
			var attach = false
			for (i in 0 until causes.size) {
				if (causes[i] is DiagnosticException) {
					return false
				}
			}
			val suppressed: Throwable? = try {
				val report = reportProvider.invoke() as DiagnosticReport?
				if (report != null) {
					val entries = report.entries
					if (report.requireDetail) {
						for (j in 0 until entries.size) {
							if (entries[j].detail != null) {
								attach = true
								break
							}
						}
					} else if (!entries.isEmpty()) {
						attach = true
					}
				}
				if (attach) DiagnosticException(report!!) else null
			} catch (t: Throwable) {
				t
			}
			if (suppressed != null) {
				ThrowableUtils.addSuppressedTo(error, suppressed)
			}
			return attach
		}

		/**
		 * Clamps into [0, 1] but rejects inputs that clamping moved by more than 1.05e-6, storing
		 * NaN and returning 0. So 0.5 stores 0.5 and returns 1, 1.0000005 stores 1.0 and returns
		 * 1, and 1.2 stores NaN and returns 0; a NaN input also returns 0.
		 */
		@JvmStatic
		fun rowNeonVector(value: Float, out: FloatArray, index: Int): Int {
			var clamped = 0.0f
			if (!(value < 0.0f)) clamped = value
			if (clamped > 1.0f) clamped = 1.0f
			if (Math.abs(clamped - value) > 1.05e-06f) clamped = Float.NaN
			out[index] = clamped
			return if (!clamped.isNaN()) 1 else 0
		}

		@JvmStatic
		fun rowXor(
			output: ByteBuffer,
			xorLeft: ByteBuffer,
			xorRight: ByteBuffer,
			numBytes: Int,
		) {
			// The relative get and put calls advance all three buffers by numBytes; on the failing
			// path no buffer is read or moved.
			if (numBytes >= 0 && xorLeft.remaining() >= numBytes && xorRight.remaining() >= numBytes && output.remaining() >= numBytes) {
				for (i in 0 until numBytes) {
					output.put((xorLeft.get().toInt() xor xorRight.get().toInt()).toByte())
				}
				return
			}
			ArrayUtils.fail("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
		}

		@JvmStatic
		fun xorBytes(x: ByteArray, xOffset: Int, y: ByteArray, yOffset: Int, length: Int): ByteArray? {
			// Written as size minus length so offset plus length cannot overflow; with x.size 8
			// and length 4, xOffset 4 passes and 5 fails.
			if (length >= 0 && (x.size - length) >= xOffset && (y.size - length) >= yOffset) {
				val result = ByteArray(length)
				for (i in 0 until length) {
					result[i] = (x[xOffset + i].toInt() xor y[yOffset + i].toInt()).toByte()
				}
				return result
			}
			ArrayUtils.fail("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
			return null
		}

		@JvmStatic
		fun xorArrays(x: ByteArray, y: ByteArray): ByteArray? {
			// Unequal lengths go to ArrayUtils.fail; two empty arrays give an empty result.
			if (x.size == y.size) {
				return xorBytes(x, 0, y, 0, x.size)
			}
			ArrayUtils.fail("The lengths of x and y should match.")
			return null
		}

		/**
		 * Renders every argument leniently, then fills each "%s" in order; leftover arguments are
		 * appended as " [a, b]" and leftover placeholders stay literal. So "x=%s" with 1 and 2
		 * gives "x=1 [2]", and "%s-%s" with 1 gives "1-%s".
		 */
		@JvmStatic
		fun lenientFormat(@NullableDecl template: String?, @NullableDecl vararg args: Any?): String {
			// The caller's array is rewritten with the string forms of its elements
			@Suppress("UNCHECKED_CAST")
			val values = args as Array<Any?>
			var idx = 0
			while (idx < values.size) {
				val arg = values[idx]
				val str = if (arg == null) "null"
				else {
					try {
						arg.toString()
					} catch (e: Exception) {
						// Default toString() behavior
						val objectToString =
							arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
						Logger.getLogger("com.google.common.base.Strings")
							.logp(
								Level.WARNING, "com.google.common.base.Strings",
								"lenientToString",
								"Exception during lenientFormat for $objectToString",
								e,
							)
						// A failing toString becomes "<Class@hash threw ExceptionClass>" after a
						// warning is logged; the 9 in the capacity counts "<", " threw " and ">".
						val exceptionName = e.javaClass.name
						val builder = StringBuilder(objectToString.length + 9 + exceptionName.length)
						ErrorLog.appendAll(builder, "<", objectToString, " threw ", exceptionName)
						builder.append(">").toString()
					}
				}
				values[idx] = str
				idx++
			}

			val out = StringBuilder(template!!.length + (16 * values.size))
			var cur = 0
			var chained = 0
			while (chained < values.size) {
				val start = template.indexOf("%s", startIndex = cur)
				if (start == -1) {
					break
				}

				out.append(template, cur, start)
				out.append(values[chained])
				cur = start + 2
				chained++
			}
			out.append(template, cur, template.length)

			if (chained < values.size) {
				out.append(" [")
				out.append(values[chained])
				var i = chained + 1
				while (i < values.size) {
					out.append(", ")
					out.append(values[i])
					i++
				}
				out.append(']')
			}

			return out.toString()
		}

		/**
		 * Nothing happens for a non-null value; a null is passed to ErrorLog.reportNull with the
		 * parameter name.
		 */
		@JvmStatic
		fun checkNotNull(param: String, value: Any?) {
			if (value == null) {
				ErrorLog.reportNull(param)
			}
		}

		@JvmStatic
		fun checkRadix(radix: Int) {
			// Both ends are inclusive: 2 and 36 pass, 1 and 37 are rejected.
			if (radix !in 2..36) {
				throw IllegalArgumentException(
					MessageBuilders.withNumber(radix, "radix ", " was not in valid range ").append(IntStepRange(2, 36, 1)).toString(),
				)
			}
		}

		@Throws(GeneralSecurityException::class)
		@JvmStatic
		fun concatBytes(vararg chunks: ByteArray): ByteArray? {
			var length = 0
			for (chunk in chunks) {
				// The check runs before adding, so the total cannot wrap past Integer.MAX_VALUE;
				// with length at MAX_VALUE - 3 a 4-byte chunk is refused. No chunks give an empty
				// array.
				if (length > Integer.MAX_VALUE - chunk.size) {
					Throwers.securityFailure("exceeded size limit")
					return null
				}
				length += chunk.size
			}

			val result = ByteArray(length)
			var offset = 0
			for (chunk in chunks) {
				System.arraycopy(chunk, 0, result, offset, chunk.size)
				offset += chunk.size
			}
			return result
		}

		@JvmStatic
		fun <T : Enum<T>> enumEntries(entries: Array<T>): ArrayEntryList<T> = ArrayEntryList(entries)

		/**
		 * With ignoreCase, the uppercase forms are compared first and then the lowercase of those,
		 * so 'a' and 'A' match on the first test.
		 */
		@JvmStatic
		fun rowChars(first: Char, second: Char, ignoreCase: Boolean): Boolean {
			if (first == second) {
				return true
			}
			if (!ignoreCase) {
				return false
			}
			val upperFirst = Character.toUpperCase(first)
			val upperSecond = Character.toUpperCase(second)
			return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
		}

		/**
		 * NO_VALUE marks that nothing matched yet, so a matching null element is still returned
		 * rather than reported missing. Only a FlowAbortedException owned by this collector counts
		 * as the early stop; others are rethrown, and after an owned one verifyActive runs on the
		 * current context.
		 */
		@JvmStatic
		suspend fun findFirstSuspending(flow: BatteryUtility, predicate: BiAction): Any? {
			val noValue = SharedUtils.NO_VALUE
			val next = Holder<Any?>()
			next.element = noValue
			val collector = FirstMatchCollector(predicate, next)
			try {
				flow.collectTo(collector)
			} catch (e: FlowAbortedException) {
				if (e.owner !== collector) {
					throw e
				}
				CoroutineStateErrors.verifyActive(coroutineContext)
			}

			val element = next.element
			if (element !== noValue) return element
			HashUtilsCompat.noSuchElement("Expected at least one element matching the predicate")
			return null
		}

		/**
		 * Same abort handling as findFirstSuspending, but with no sentinel the result is whatever
		 * the collector left in the holder, and no missing-element error is raised.
		 */
		@JvmStatic
		suspend fun firstSuspending(flow: BatteryUtility): Any? {
			val next = Holder<Any?>()
			val collector = FirstValueCollector(next)
			try {
				flow.collectTo(collector)
			} catch (e: FlowAbortedException) {
				if (e.owner !== collector) {
					throw e
				}
				CoroutineStateErrors.verifyActive(coroutineContext)
			}
			return next.element
		}

		/**
		 * Like firstSuspending but filtered by predicate; a flow with no match returns the
		 * holder's untouched element instead of raising.
		 */
		@JvmStatic
		suspend fun findFirstMatch(flow: BatteryUtility, predicate: BiAction): Any? {
			val matched = Holder<Any?>()
			val collector = FirstMatchOrNullCollector(predicate, matched)
			try {
				flow.collectTo(collector)
			} catch (e: FlowAbortedException) {
				if (e.owner !== collector) {
					throw e
				}
				CoroutineStateErrors.verifyActive(coroutineContext)
			}
			return matched.element
		}

		@JvmStatic
		fun unsavableMessage(input: Any?): String =
			"$input cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

		@Throws(GeneralSecurityException::class)
		@JvmStatic
		fun getKeyTemplate(keyTemplateName: String): KeyTemplateSpec {
			@Suppress("UNUSED_VARIABLE")
			val keyManagers: AtomicReference<KeyManagerState> = KeyTemplateRegistry.KEY_MANAGERS
			val templates: Map<String, Any?>
			synchronized(KeyTemplateRegistry::class.java) {
				templates = Collections.unmodifiableMap(KeyTemplateRegistry.TEMPLATES)
			}
			val keyTemplate = templates[keyTemplateName] as KeyTemplateSpec?
			if (keyTemplate == null) {
				throw GeneralSecurityException(
					HashUtilsCompat.concat("cannot find key template: ", keyTemplateName),
				)
			}
			return keyTemplate
		}

		@JvmStatic
		fun getDrawableFor(context: Context?, icon: Int): Drawable? =
			DrawableResolver.getInstance().getDrawable(context, icon)

		/**
		 * The application context must implement InjectorHost, or a RuntimeException naming both
		 * classes is thrown; the injector passes CallbackDispatcher.ensureNotNull before the
		 * receiver is injected.
		 */
		@JvmStatic
		fun injectReceiver(target: BroadcastReceiver?, context: Context) {
			val targetApp = context.applicationContext as Application?
			if (targetApp is InjectorHost) {
				val dispatcher = targetApp.injector()
				CallbackDispatcher.ensureNotNull(dispatcher, "%s.androidInjector() returned null", targetApp::class.java)
				dispatcher.inject(target)
			} else {
				throw RuntimeException(targetApp!!::class.java.canonicalName + " does not implement " + InjectorHost::class.java.canonicalName)
			}
		}

		@JvmStatic
		fun isLayoutRoot(node: androidx.compose.ui.node.e): Boolean {
			if (node.t != null) {
				val parent = node.K()
				if (parent?.t == null || node.R.b) {
					return true
				}
			}
			return false
		}

		/**
		 * Both SUCCESS and ERROR_LOGIN_EXPIRED count as an accepted result.
		 */
		@JvmStatic
		fun isSuccessOrExpired(licenseErrorCode: Int?): Boolean =
			licenseErrorCode == LicenseErrorCode.SUCCESS.errorCode ||
				licenseErrorCode == LicenseErrorCode.ERROR_LOGIN_EXPIRED.errorCode

		/**
		 * isSpaceChar adds space characters that isWhitespace excludes, such as the no-break space
		 * U+00A0.
		 */
		@JvmStatic
		fun isWhitespaceOrSpace(c: Char): Boolean {
			return Character.isWhitespace(c) || Character.isSpaceChar(c)
		}

		@JvmStatic
		fun applyTransform(modifier: ModifierNodes, padding: PaddingSpec): ModifierNodes {
			return modifier.then(PaddingSpecElement(padding, InspectorBlock(21, padding)))
		}

		@JvmStatic
		fun applyUniformPadding(modifier: ModifierNodes, all: Float): ModifierNodes {
			return modifier.then(PaddingElement(all, all, all, all, IndexedInspector(14)))
		}

		/**
		 * Mask bit 1 zeroes the horizontal value and bit 2 the vertical one; each value covers
		 * both sides of its axis. Horizontal 8, vertical 4 and mask 1 give start and end 0, top
		 * and bottom 4.
		 */
		@JvmStatic
		fun applyPadding(modifier: ModifierNodes, horizontal: Float, vertical: Float, mask: Int): ModifierNodes {
			var start = horizontal
			var top = vertical
			if ((mask and 1) != 0) {
				start = 0.0f
			}
			if ((mask and 2) != 0) {
				top = 0.0f
			}
			return modifier.then(PaddingElement(start, top, start, top, SymmetricPaddingInspector(start, top)))
		}

		/**
		 * Mask bits 1, 2, 4 and 8 zero left, top, right and bottom in that order; mask 5 keeps
		 * only top and bottom.
		 */
		@JvmStatic
		fun applyInsets(modifier: ModifierNodes, left: Float, top: Float, right: Float, bottom: Float, mask: Int): ModifierNodes {
			var start = left
			var upper = top
			var end = right
			var lower = bottom
			if ((mask and 1) != 0) {
				start = 0.0f
			}
			if ((mask and 2) != 0) {
				upper = 0.0f
			}
			if ((mask and 4) != 0) {
				end = 0.0f
			}
			if ((mask and 8) != 0) {
				lower = 0.0f
			}
			return modifier.then(PaddingElement(start, upper, end, lower, PaddingInspector(start, upper, end, lower)))
		}

		/**
		 * Unlike loadFloatFrames, values are parsed at scale 1.0 with FloatParser and the flag
		 * false.
		 */
		@JvmStatic
		@Throws(IOException::class)
		fun loadFloatData(reader: JsonStream, composition: AnimationComposition): KeyframeAnimatable =
			KeyframeAnimatable(KeyframeListParser.parse(reader, composition, 1.0f, FloatParser.INSTANCE, false), 0)

		/**
		 * The display scale factor applies only when applyScale is true; otherwise values are
		 * parsed unscaled.
		 */
		@JvmStatic
		@Throws(IOException::class)
		fun loadIntData(reader: JsonValueStream, composition: AnimationComposition, applyScale: Boolean): IndexedAnimatable {
			val scale: Float = if (applyScale) {
				DisplayScale.factor()
			} else {
				1.0f
			}
			val parsed = KeyframeListParser.parse(reader, composition, scale, IntegerParser.INSTANCE, false)
			return IndexedAnimatable(1, parsed)
		}

		/**
		 * When a keyframe's start and end gradients have different position counts, both are
		 * resampled onto the sorted union of their positions so they pair index by index; [0, 1]
		 * and [0, 0.5, 1] both become [0, 0.5, 1]. Keyframes missing a gradient, or with equal
		 * counts, stay as parsed.
		 */
		@JvmStatic
		@Throws(IOException::class)
		fun loadAndAlignData(reader: JsonStream, composition: AnimationComposition, colorCount: Int): KeyframeAnimatable {
			val selected = GradientParser()
			selected.colorCount = colorCount

			@Suppress("UNCHECKED_CAST")
			val split = KeyframeListParser.parse(reader, composition, 1.0f, selected, false) as ArrayList<Any?>

			for (i in split.indices) {
				var kd = split[i] as KeyframeEntry<*>
				val b = kd.startValue as ColorGradient?
				val c = kd.endValue as ColorGradient?

				if (b == null || c == null) {
					continue
				}

				val xA = b.positions
				val yA = c.positions

				if (xA.size != yA.size) {
					val combinedValues = FloatArray(xA.size + yA.size)
					System.arraycopy(xA, 0, combinedValues, 0, xA.size)
					System.arraycopy(yA, 0, combinedValues, xA.size, yA.size)

					// Sort and remove duplicates from combined values
					combinedValues.sort()
					// Starting from NaN keeps the first element, since NaN equals nothing; later
					// equal neighbours are dropped.
					var lastVal = Float.NaN
					var writeIndex = 0
					for (readIndex in combinedValues.indices) {
						if (combinedValues[readIndex] != lastVal) {
							combinedValues[writeIndex] = combinedValues[readIndex]
							writeIndex++
							lastVal = combinedValues[readIndex]
						}
					}

					val uniqueValues = combinedValues.copyOfRange(0, writeIndex)

					val xSplines = b.withPositions(uniqueValues)
					val ySplines = c.withPositions(uniqueValues)
					kd = KeyframeEntry(xSplines, ySplines)
					split[i] = kd
				}
			}
			return KeyframeAnimatable(split, 1)
		}

		/**
		 * Values are parsed unscaled with SharedUtils.VALUE_PARSER.
		 */
		@JvmStatic
		@Throws(IOException::class)
		fun loadPercentData(reader: JsonValueStream, composition: AnimationComposition): KeyframeAnimatable =
			KeyframeAnimatable(KeyframeListParser.parse(reader, composition, 1.0f, SharedUtils.VALUE_PARSER, false), 2)
	}
}
