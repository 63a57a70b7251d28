/*
 * Rebuilds a Size from a vector, reading width from v1 and height from v2.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Size

object VectorToSizeConverter : (AnimationVector2D) -> Size {

    override fun invoke(vector: AnimationVector2D): Size {
        return Size(vector.v1, vector.v2)
    }
}
