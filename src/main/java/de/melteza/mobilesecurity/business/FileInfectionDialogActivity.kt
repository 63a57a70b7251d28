/*
 * An activity without a title bar that shows a dialog about an infected file. The dialog cannot be
 * cancelled and uses the file name from the extras as its title and the file path in its message.
 * Its two buttons each pass this activity and a code, 0 or 1, to `FileInfectionClickListener`.
 */
package de.melteza.mobilesecurity.business

import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import de.melteza.mobilesecurity.R
import unnamed.FileInfectionClickListener

class FileInfectionDialogActivity : AppCompatActivity() {
  /**
   * Rereads the intent on every access; if the extras or the key are missing, the result is an
   * empty string.
   */
  val infectionFilePath :String
    get() = intent.extras?.getString("INFECTION_FILE_PATH")
      ?: ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Window features must be requested before `setContentView`, otherwise Android throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    // With a null parent, the root element's `layout_` attributes from the XML are not applied.
    val rootView = layoutInflater.inflate(R.layout.dialog_virus_button,null, false)
    if (rootView == null) {
      throw NullPointerException("rootView")
    }
    setContentView(rootView as ConstraintLayout)

    AlertDialog.Builder(this).apply {
      setTitle(intent.extras?.getString("INFECTION_FILE_NAME") ?: "")
      setMessage(getString(
        R.string.virus_alert_message,
        infectionFilePath
      ))
      // Back presses and outside touches do not dismiss the dialog; only the two buttons act on
      // it.
      setCancelable(false)
      setIcon(AppCompatResources.getDrawable(baseContext, R.drawable.ic_security_error_24dp))
      // The delete button passes code 0 and the ignore button passes code 1 to the same listener
      // type.
      setPositiveButton(getString(R.string.common_deleteAndClose_text),
        FileInfectionClickListener(this@FileInfectionDialogActivity, 0))
      setNegativeButton(getString(R.string.common_ignore_text),
        FileInfectionClickListener(this@FileInfectionDialogActivity, 1))
    }.create().show()
  }
  companion object{
    const val INITIAL_STATE = 0
  }

}
