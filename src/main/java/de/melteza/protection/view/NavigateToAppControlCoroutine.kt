package de.melteza.protection.view

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import de.melteza.mobilesecurity.R
import java.util.HashMap

/**
 * Navigates from the app list to the app control screen of the given package; run on the main dispatcher.
 */
class NavigateToAppControlCoroutine(
    val fragment: AppControlFragment,
    val packageName: String
) {
    operator fun invoke() {
        val map = HashMap<String, Any?>()
        map["packageName"] = packageName
        // findNavController throws if the fragment has no navigation host.
        val navController = fragment.findNavController()
        val bundle = Bundle()
        if (map.containsKey("packageName")) {
            // The package name goes to the destination as the "packageName" string argument.
            bundle.putString("packageName", map["packageName"] as String?)
        }
        navController.navigate(R.id.action_AppListFragment_to_AppControlFragment, bundle)
    }
}
