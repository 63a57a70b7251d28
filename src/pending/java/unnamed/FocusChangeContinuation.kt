/*
 * Emits an unfocus interaction for the given focus on the node's interaction source, if the node
 * has one.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction

internal suspend fun AbstractClickableNode.resumeFocusChange(focus: FocusInteraction.Focus) {
    interactionSource?.let {
        it.emit(
            FocusInteraction.Unfocus(focus),
        )
    }
}
