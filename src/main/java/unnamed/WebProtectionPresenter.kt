package unnamed

import de.melteza.webprotection.AccessibilityChecker
import de.melteza.webprotection.WebProtectionPreferences
import de.melteza.webprotection.protection.view.WebProtectionFragment

/**
 * What the web protection screen shows from: its settings, the supported browsers as the package
 * manager knows them, and whether the accessibility service is granted. The fragment fills its
 * views from these in onResume.
 */
class WebProtectionPresenter(
    val fragment: WebProtectionFragment,
    val settings: WebProtectionPreferences?,
    val browserSource: BrowserSource,
    val storage: AccessibilityChecker?,
    val resourceProvider: ResourceProvider,
)
