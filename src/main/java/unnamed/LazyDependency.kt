package unnamed

import de.melteza.AppControlPreferences
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.protection.database.b2c.AppControlDatabase
import de.melteza.view.detailview.AppDetailFragment

/**
 * The app detail's lazily resolved dependencies, one kind per field: 0 the app info loader,
 * 1 app-control-db, 2 app control's preferences (its switch and biometrics), 3 the account state,
 * 6 the installed apps, 7 app control's preferences (its PIN).
 */
class LazyDependency(private val fragment: AppDetailFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val context = fragment.requireContext()
        return when (kind) {
            0 -> AppInfoLoader(context)
            1 -> AppControlDatabase.getInstance(context)
            3 -> SecurePreferences.getInstance(context)
            6 -> InstalledAppsLoader(context, PackageQuery(context.packageManager))
            2, 7 -> AppControlPreferences(context)
            else -> throw IllegalArgumentException("no dependency of kind $kind")
        }
    }
}
