package unnamed

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView

/** The view binding of the periodic scan screen (SubSettingsPeriodicScanFragment). */
class SubSettingsPeriodicScanBinding(
    val root: ConstraintLayout,
    val customPeriodLayout: LinearLayout,
    val activateScan: SwitchMaterial,
    val advancedFileScan: SwitchMaterial,
    val reStartScan: SwitchMaterial,
    val advancedFileScanDescription: MaterialTextView,
    val customPeriodValue: MaterialTextView,
    val scheduledScanDescription: MaterialTextView,
    val scheduledScanTitle: MaterialTextView,
)
