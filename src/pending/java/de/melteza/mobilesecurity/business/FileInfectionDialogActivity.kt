package de.melteza.mobilesecurity.business

import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import de.melteza.mobilesecurity.R
import unnamed.AlertDialogBuilder
import unnamed.InfectionListener
import unnamed.getDrawableFor

class FileInfectionDialogActivity : AppCompatActivity() {
  /**
   * A missing extra gives an empty string, never null.
   */
  val infectionFilePath :String
    get() = intent.extras?.getString("INFECTION_FILE_PATH")
      ?: ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before setContentView, or the window feature request fails.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    val rootView = layoutInflater.inflate(R.layout.dialog_virus_button,null, false)
    if (rootView == null) {
      throw NullPointerException("rootView")
    }
    setContentView(rootView as ConstraintLayout)

    AlertDialogBuilder(this).apply {
      alertParams.mTitle = intent.extras?.getString("INFECTION_FILE_NAME") ?: ""
      alertParams.mMessage = getString(
        R.string.virus_alert_message,
        infectionFilePath
      )
      // With no cancel, the dialog closes only through its two buttons.
      alertParams.mCancelable = false
      icon = baseContext.getDrawableFor(R.drawable.ic_security_error_24dp)
      setPositiveButton(getString(R.string.common_deleteAndClose_text),
        InfectionListener(this@FileInfectionDialogActivity, 0))
      alertParams.mNegativeButtonText = getString(R.string.common_ignore_text)
      alertParams.mNegativeButtonListener = InfectionListener(this@FileInfectionDialogActivity, 1)
    }.create().show()
  }
  companion object{
    const val INITIAL_STATE = 0
  }

}
