package unnamed

import de.melteza.view.detailview.AppDetailFragment

/**
 * The app detail's presenter: the screen it fills and the installed apps it reads them from.
 */
class AppDetailPresenter(val fragment: AppDetailFragment, val repository: InstalledAppsLoader)
