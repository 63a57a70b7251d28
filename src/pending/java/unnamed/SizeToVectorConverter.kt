/*
 * Turns a Size into a two-component animation vector.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Size

object SizeToVectorConverter : (Size) -> AnimationVector2D {

    override fun invoke(size: Size): AnimationVector2D {
        // The width goes into v1 and the height into v2.
        return AnimationVector2D(size.width, size.height)
    }
}
