package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Listens to the launcher's navigation: each new destination has the activity build its options
 * menu again, so the app bar shows that destination's items.
 */
class ActionRegistrar(private val activity: AppCompatActivity) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        activity.invalidateOptionsMenu()
    }
}
