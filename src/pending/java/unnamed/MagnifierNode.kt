/*
 * Shows a magnifier popup at a position computed from a center provider plus a derived position.
 * Every draw offers a signal to a channel. A coroutine started on attach receives that signal,
 * waits for the next frame and then refreshes the popup content. updateMagnifier creates the popup
 * on first use, moves it, and dismisses it when either position is unspecified. The anchor view
 * and density are looked up once, cached, and reused for every popup the factory creates. Popup
 * size changes are reported in dp to the optional callback only when the size differs from the
 * last one reported.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class MagnifierNode(
    private var centerProvider: (Density) -> Offset,
    private var onSizeChanged: ((DpSize) -> Unit)?,
    private var elevation: Float,
    private var clippingEnabled: Boolean,
    private var magnifierCenter: Long,
    private var zoom: Float,
    private var cornerRadius: Float,
    private var useCompatMode: Boolean,
    private var magnifierFactory: MagnifierFactory
) : Modifier.Node(), CoordinatorAwareCallback, DrawModifierNode, SemanticsModifierNode, ReadObserverNode {

    /**
     * Holds the coordinator given to attachCoordinator as snapshot state, so any reader of it is
     * notified when it changes.
     */
    private val coordinatesState = mutableStateOf<NodeCoordinator?>(null, SnapshotPolicies.coordinatorPolicy)
    /**
     * Created on the first getCachedSize call and reused after that.
     */
    private var cachedSize: State<Any?>? = null
    private var anchorView: View? = null
    private var density: Density? = null
    private var popup: MagnifierPopup? = null
    private var lastSize: IntSize? = null
    private var sourceFlow: Channel<Unit>? = null
    /**
     * Holds the last position passed to the popup, or unspecified after the popup has been
     * dismissed.
     */
    private var centerOffset = Offset.Unspecified.packedValue

    override fun attachCoordinator(coordinator: NodeCoordinator) {
        coordinatesState.value = coordinator
    }

    override fun onAttach() {
        observeSnapshots()
        sourceFlow = Channel()
        // The default Channel() is a rendezvous channel. Starting UNDISPATCHED makes the loop
        // reach its first receive at once, so a draw's trySend can find a waiting receiver.
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            while (true) {
                sourceFlow?.receive()
                if (popup != null) {
                    // Waiting one frame makes the content refresh happen after the frame that sent
                    // the signal.
                    withFrameNanos { }
                    popup?.updateContent()
                }
            }
        }
    }

    override fun onDetach() {
        popup?.dismiss()
        popup = null
    }

    /**
     * Reads the derived state, creating it on first use, and returns its value as a packed Offset.
     */
    fun getCachedSize(): Long {
        var size: State<Any?>? = cachedSize
        if (size == null) {
            size = derivedStateOf(LazyPositionSupplier(this, 2))
            cachedSize = size
        }
        return (size.value as Offset).packedValue
    }

    fun createPopup() {
        // Any existing popup is dismissed before it is replaced, so only the newest one stays on
        // screen.
        popup?.dismiss()
        val fallbackView = anchorView ?: ViewLookup.requireView(this).also { anchorView = it }

        val currentDensity = density ?: run {
            val layoutNode = NodeUtils.requireLayoutNode(this)
            layoutNode.density
        }.also { density = it }

        popup = magnifierFactory.create(
            fallbackView,
            clippingEnabled,
            magnifierCenter,
            zoom,
            cornerRadius,
            useCompatMode,
            currentDensity,
            elevation
        )
        notifySizeChanged()
    }

    override fun observeSnapshots() {
        SnapshotObserver.observe(this, LazyPositionSupplier(this, 0))
    }

    /**
     * The popup is placed at the sum of the cached position and the provider center. For example,
     * a cached position of (10, 20) plus a center of (5, 5) gives (15, 25).
     */
    fun updateMagnifier() {
        val currentDensity = this.density ?: run {
            val layoutNode = NodeUtils.requireLayoutNode(this)
            layoutNode.density
        }.also { this.density = it }

        val centerPacked = centerProvider(currentDensity).packedValue

        // The mask drops the sign bits, so both unspecified values compare equal
        if ((centerPacked and 0x7fffffff7fffffffL) != Offset.Unspecified.packedValue &&
            (0x7fffffff7fffffffL and getCachedSize()) != Offset.Unspecified.packedValue
        ) {
            centerOffset = (Offset(getCachedSize()) + Offset(centerPacked)).packedValue

            // The first specified position creates the popup.
            if (popup == null) {
                createPopup()
            }

            popup?.update(centerOffset, Offset.Unspecified.packedValue, elevation)
            notifySizeChanged()
            return
        }

        // When either value is unspecified, the position is reset and the popup is dismissed.
        centerOffset = Offset.Unspecified.packedValue
        popup?.dismiss()
    }

    fun notifySizeChanged() {
        val p = popup ?: return
        val density = density ?: return
        // Skipping an unchanged size means each distinct size reaches the callback once.
        if (p.size == lastSize) return
        onSizeChanged?.invoke(
            density.toDpSize(SizeConversions.toSize(p.size))
        )
        lastSize = p.size
    }

    override fun ContentDrawScope.draw() {
        drawContent()
        // trySend never suspends. With no receiver waiting the signal is dropped, so several draws
        // before one refresh lead to a single update.
        sourceFlow?.trySend(Unit)
    }

    override fun applySemantics(receiver: PreferenceSetter) {
        receiver.set(
            MagnifierSemantics.Key,
            LazyPositionSupplier(this, 1)
        )
    }
}
