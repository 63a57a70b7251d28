/*
 * A status card view for signature updates that redraws itself from the worker's `updatingState`
 * flow. When it is inflated from layout XML, it collects that flow on the main thread while
 * attached and cancels the collection on detach. `refresh()` reads the current value once instead.
 * Both routes pass through `updateSignatureState`. Tapping the action enqueues a single named
 * update job. The companion accessors expose the private lazy views and preferences to code
 * outside the class.
 */
package de.melteza.mobilesecurity.activitylog.signatureupdatestate

import android.content.Context
import android.util.AttributeSet
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.material.textview.MaterialTextView
import de.melteza.ikaruswrapper.IkarusWrapperPreferences
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.scan.signatures.SignaturesUpdateWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ScanSettings
import unnamed.SignatureUpdateStateEvaluator
import unnamed.StateCard
import unnamed.StatusItem
import unnamed.StatusLevel
import unnamed.signatureUpdateValues

class SignatureUpdateStateCard : StateCard {
  /**
   * Resolved on first read rather than at construction, so the child view only has to be in the
   * card's hierarchy by the time the value is first used.
   */
  private val textViewSignatureDateValue: MaterialTextView by lazy { findViewById(R.id.viewmodel_signature_date_value) }

  private val textViewSignatureVersionValue: MaterialTextView by lazy { findViewById(R.id.viewmodel_signature_version_value) }

  private val ikarusWrapperPreferences: IkarusWrapperPreferences by lazy { IkarusWrapperPreferences(context) }

  private val scanPreferences: ScanSettings by lazy {
        ScanSettings(context)
  }

  /**
   * Filled by the `evaluator` getter on first read; setting it back to null makes the next read
   * build a fresh evaluator.
   */
  var cachedEvaluator: SignatureUpdateStateEvaluator? = null

  /** The last update's date as the card shows it. */
  var signatureDateValue = StatusItem("-", StatusLevel.NORMAL)

  /** Set only by the attrs constructor; the collector runs while the card is attached. */
  private var observesUpdateState = false

  private var updateStateJob: Job? = null

  constructor(context: Context) : super(context)

  /**
   * Layout inflation calls this two-argument constructor, so only cards declared in XML observe
   * the flow automatically.
   */
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    observesUpdateState = true
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The null check stops a repeated attach from starting a second collector; detach resets the
    // job so a later attach starts a new one.
    if (observesUpdateState && updateStateJob == null) {
      updateStateJob = CoroutineScope(Dispatchers.Main).launch {
        // Refresh the card whenever the update state changes
        SignaturesUpdateWorker.updatingState
          .collectLatest { isUpdating ->
            updateSignatureState(isUpdating)
          }
        // `error` throws `IllegalStateException`, so a flow that did complete would fail this
        // coroutine loudly instead of ending it silently.
        error("SharedFlow never completes, this call should never return.")
      }
    }
  }

  override fun onDetachedFromWindow() {
    // Cancelling stops the collection; clearing the field lets the next attach start a new one.
    updateStateJob?.cancel()
    updateStateJob = null
    super.onDetachedFromWindow()
  }

  override fun refresh() {
    // Takes the current value once without subscribing, so cards built with the one-argument
    // constructor can still be brought up to date on demand.
    val isUpdating = SignaturesUpdateWorker.updatingState.value
    updateSignatureState(isUpdating)
  }

  override fun onActionClick() {
    val whatsUpdateWork = OneTimeWorkRequest.Builder(SignaturesUpdateWorker::class.java).build()
    // `KEEP` drops the new request while work under this name is still enqueued or running, so
    // repeated taps do not start parallel updates.
    WorkManager.getInstance(context)
      .enqueueUniqueWork("SIGNATURES_WORKER_TAG", ExistingWorkPolicy.KEEP, whatsUpdateWork)
  }

  private fun updateSignatureState(isUpdating: Boolean) {
    // Each call launches on a new scope that is not tied to `updateStateJob`, so cancelling on
    // detach does not stop a launch already made here.
    CoroutineScope(Dispatchers.Main).launch {
      signatureUpdateValues(isUpdating)
    }
  }

  /**
   * Builds the evaluator lazily on first read and reuses it through `cachedEvaluator` afterwards.
   */
  override val evaluator: SignatureUpdateStateEvaluator get() {
    var evaluator = cachedEvaluator
    if (evaluator == null) {
      evaluator = SignatureUpdateStateEvaluator()
      cachedEvaluator = evaluator
    }
    return evaluator
  }
  companion object{
    const val INITIAL_LABEL = 0
    @JvmStatic
    fun scanPreferencesOf( card: SignatureUpdateStateCard):ScanSettings{
      return card.scanPreferences
    }
    @JvmStatic
    fun signatureDateViewOf( card: SignatureUpdateStateCard):MaterialTextView{
      return card.textViewSignatureDateValue
    }
    @JvmStatic
    fun signatureVersionViewOf( card: SignatureUpdateStateCard):MaterialTextView{
      return card.textViewSignatureVersionValue
    }
    @JvmStatic
    fun ikarusPreferencesOf( card: SignatureUpdateStateCard): IkarusWrapperPreferences{
      return card.ikarusWrapperPreferences
    }
  }
}
