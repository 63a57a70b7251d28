package unnamed

import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.switchmaterial.SwitchMaterial

/** The view binding of the general debug page (DebugModeFragment, layout app_detail), which the first commit names AppDetailBinding like the app detail's. */
class DebugModeBinding(
    val rootLayout: ConstraintLayout,
    val firstButton: Button,
    val secondButton: Button,
    val thirdButton: Button,
    val scanCheckBox: CheckBox,
    val versionText: TextView,
    val internalVersionText: TextView,
    val creationTimeText: TextView,
    val fileSizeText: TextView,
    val scanStatusText: TextView,
    val nextUpdateText: TextView,
    val nextScanTimeText: TextView,
    val coreSwitch: SwitchMaterial,
    val debugAuthSwitch: SwitchMaterial,
    val updateScheduleText: TextView,
)
