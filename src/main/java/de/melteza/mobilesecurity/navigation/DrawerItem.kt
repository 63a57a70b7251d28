package de.melteza.mobilesecurity.navigation

import androidx.annotation.IdRes

import de.melteza.mobilesecurity.R

/**
 * Main navigation drawer items/menu.
 *
 * @property itemId drawer menu item ID.
 * @property isPremiumFeature whether drawer menu item is a premium feature.
 */
enum class DrawerItem(
    @IdRes val itemId: Int,
    val isPremiumFeature: Boolean,
) {
    /**
     * RootActivity only builds a set of these IDs and checks membership, so declaration order does
     * not matter; every entry becomes a top-level destination.
     */
    DASHBOARD(
        itemId = R.id.title_dashboard,
        isPremiumFeature = false,
    ),
    INFORMATION(
        itemId = R.id.title_information,
        isPremiumFeature = false,
    ),
    ANTI_THEFT(
        itemId = R.id.title_antitheft,
        isPremiumFeature = true,
    ),
    APP_CONTROL(
        itemId = R.id.title_app_control,
        isPremiumFeature = false,
    ),
    WEB_PROTECTION(
        itemId = R.id.title_web_protection,
        isPremiumFeature = true,
    ),
    SETTINGS(
        itemId = R.id.title_settings,
        isPremiumFeature = false,
    ),
    ;

    companion object
}
