package unnamed

import android.view.View
import android.widget.AdapterView
import de.melteza.AppControlPreferences
import de.melteza.mobilesecurity.R
import de.melteza.settings.view.AppControlSetUpFragment

/** The set-up's security question list: the chosen question's index is kept at once. */
class ItemClickListener(private val fragment: AppControlSetUpFragment, private val kind: Int) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val preferences = AppControlPreferences(fragment.requireContext())
        preferences.preferences().edit()
            .putInt(preferences.context.getString(R.string.appcontrol_pref_select_security_question), position)
            .apply()
        fragment.updateSaveButton()
    }
}
