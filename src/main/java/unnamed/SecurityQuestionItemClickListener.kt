package unnamed

import android.view.View
import android.widget.AdapterView
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlSecurityQuestionFragment

/** The security question settings' list: remembers the picked question for saving. */
class SecurityQuestionItemClickListener(
    private val fragment: SubSettingsAppControlSecurityQuestionFragment,
    private val kind: Int,
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.selectedQuestion = position
        fragment.updateSaveButton()
    }
}
