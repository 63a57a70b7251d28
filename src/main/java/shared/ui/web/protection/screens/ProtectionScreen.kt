package shared.ui.web.protection.screens

/**
 * The host of the web protection screens (WebProtectionActivity): the overview asks it to open
 * the web protection settings.
 */
interface ProtectionScreen {
    fun showWebProtection()
}
