package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import de.melteza.mobilesecurity.information.main.view.InformationFragment

/**
 * The buttons of the support number's dialog, which InformationFragment shows where no app can
 * dial: kind 0 copies the number to the clipboard, kind 1 hands it to an app that sends text.
 */
class DialNumberAction(
    private val fragment: InformationFragment,
    private val phoneNumber: String,
    private val kind: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val context = fragment.requireContext()
        when (kind) {
            0 -> (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText(phoneNumber, phoneNumber))
            else -> fragment.startActivity(
                Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, phoneNumber), null)
            )
        }
    }
}
