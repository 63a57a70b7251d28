/*
 * Runs Android TextClassifier classification on a given coroutine context for a text and a Long
 * range value read through ConfigHolder, keeping the latest result in Compose state. The three
 * public calls skip empty text or a range that ConfigHolder.isCollapsed reports, and otherwise
 * hand off to classifyTextInternal. That method returns early when the cached result matches both
 * text and range, else it classifies and stores the new result. The cache check and the cache
 * write each hold the mutex, but the classification between them runs outside it.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class TextClassifierImpl(
    private val scope: CoroutineContext,
    private val context: Context,
    private val userLocales: ClassifierHost,
    private val localeProvider: LocaleSet?
) : SelectionClassifier {

    /**
     * Must be assigned before any public call with non-empty text and a non-collapsed range, since
     * each of them force-unwraps it.
     */
    var classifier: TextClassifier? = null

    // Last classification, reused while the text and its range stay the same.
    private val cachedResult: MutableState<ClassificationResult?> =
        mutableStateOf(null)

    private val mutex = Mutex()
    private val lock = Any()

    override suspend fun suggestSelection(text: String, density: Long) {
        if (text.isEmpty() || ConfigHolder.isCollapsed(density)) {
            return
        } else {
            withContext(scope) {
                classifyTextInternal(text, density, classifier!!)
            }
        }
    }

    override suspend fun classifyText(text: String, textDirectionCheck: Long) {
        if (text.isEmpty() || ConfigHolder.isCollapsed(textDirectionCheck)) {
            return
        } else {
            withContext(scope) {
                classifyTextInternal(text, textDirectionCheck, classifier!!)
            }
        }
    }

    /**
     * Null for empty input or a collapsed range; otherwise withContext yields the Unit that
     * classifyTextInternal returns.
     */
    override suspend fun generateLinks(input: CharSequence, density: Long): Any? {
        if (input.isEmpty() || ConfigHolder.isCollapsed(density)) {
            return null
        }
        return withContext(scope) {
            classifyTextInternal(input, density, classifier!!)
        }
    }

    private suspend fun classifyTextInternal(
        input: CharSequence,
        density: Long,
        classifier: TextClassifier
    ) {
        // Nothing to do when this text and range were already classified.
        mutex.withLock {
            // withLock is inline, so this return exits classifyTextInternal entirely and the mutex
            // is still released.
            cachedResult.value?.let {
                if (ConfigHolder.equalsRange(density, it.range)) {
                    if (input == it.text) {
                        return
                    }
                }
            }
        }

        // Request.Builder takes text, start index and end index, so calculationSpec is passed as
        // the start and startIndex as the end.
        val calculationSpec = ConfigHolder.min(density)
        val startIndex = ConfigHolder.max(density)
        val result = createTextClassificationResult(
            input,
            density,
            classifier.classifyText(
                TextClassification.Request.Builder(input, calculationSpec, startIndex)
                    .setDefaultLocales(getLocaleList())
                    .build()
            )
        )
        mutex.withLock {
            cachedResult.value = result
        }
    }

    /**
     * Pairs the classification with a drawable list that lines up with its actions by index,
     * holding null wherever no icon is loaded.
     */
    private fun createTextClassificationResult(
        input: CharSequence,
        textDirectionCheck: Long,
        classification: TextClassification
    ): ClassificationResult =
        ClassificationResult(
            input,
            textDirectionCheck,
            classification,
            classification.actions.mapIndexed { index, remoteAction ->
                // Only load icons for the first action and for actions that ask to show theirs.
                if (index == 0 || remoteAction.shouldShowIcon())
                    remoteAction.icon?.loadDrawable(context)
                else null
            }
        )

    /**
     * Uses the locale of each localeProvider entry when a provider is given; otherwise builds a
     * one-locale list from the first entry of ExecutorHolder2.executor.current().localeList.
     */
    private fun getLocaleList(): LocaleList =
        localeProvider?.let { localeProvider ->
            val locales = localeProvider.map { it.locale }
            LocaleList(*locales.toTypedArray())
        } ?: LocaleList(
            ExecutorHolder2.executor.current().localeList[0].locale
        )
}
