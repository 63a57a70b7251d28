package unnamed

import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import de.melteza.antitheft.view.AntiTheftFragment
import de.melteza.mobilesecurity.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The anti-theft screen's buttons: 0 the device admin snackbar's OK, 1 disconnect, 2 connect,
 * 3 the history.
 */
class FragmentClickListener(private val fragment: AntiTheftFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val context = fragment.requireContext().applicationContext
        val presenter = fragment.presenter
        when (kind) {
            0 -> fragment.snackbar?.dismiss()
            1 -> CoroutineScope(Dispatchers.IO).launch {
                presenter.view.disconnect(context, fragment.simCardProvider.getAppKey(), presenter)
            }
            2 -> {
                val deviceName = (fragment.connectionBinding?.numberET as EditText?)?.text?.toString().orEmpty()
                fragment.showProgressCircle(true)
                CoroutineScope(Dispatchers.IO).launch {
                    presenter.view.connect(context, deviceName, presenter, presenter)
                }
            }
            else -> NavHostFragment.findNavController(fragment).navigate(R.id.antiTheftHistoryFragment)
        }
    }
}
