/*
 * Turns a Font into a Typeface set to the font's weight, loading the same fixed resource id
 * asynchronously in loadFont and synchronously in resolveTypeface.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import kotlinx.coroutines.suspendCancellableCoroutine

class FontLoader(context: Context) {
    val appContext: Context = context.applicationContext
    suspend fun loadFont(font: Font): Typeface? = when (font) {
        is LoaderFont -> throw NullPointerException()
        is AndroidFont -> suspendCancellableCoroutine<Typeface> { continuation ->
            ResourceFonts.loadAsync(appContext, 2131296256, FontResultCallback(continuation, font))
        }.let { TypefaceCompat.withWeight(it, font.weight, appContext) }
        else -> Errors.fail("Unknown font type: ", font)
    }

	fun resolveTypeface(font: Font): Typeface? {
        if(font is LoaderFont) {
            throw NullPointerException()
        }
        if(font is AndroidFont) {
            val temp = ResourceFonts.load(appContext, 2131296256)
            return TypefaceCompat.withWeight(temp, font.weight, appContext)
        }

        // Any font other than the two handled types yields null here, whereas loadFont hands it to
        // Errors.fail.
        return null
    }
}
