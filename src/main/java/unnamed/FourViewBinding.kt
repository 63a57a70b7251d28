package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The views of the signature update settings (SubSettingsSignatureUpdateFragment) it uses: the
 * interval row, the Wi-Fi only switch and the interval's summary. Other files name it
 * FourViewBinding (secondView, thirdView, fourthView; kind 3 is this screen's).
 */
class FourViewBinding(
    val root: ConstraintLayout,
    val secondView: View,
    val thirdView: View,
    val fourthView: View,
    val kind: Int,
)
