package de.melteza.protection.view

/**
 * The host of the older app control list (AppListItemAdapter): its action mode, and a tap on an
 * app outside it.
 */
interface OnItemSelectedListener {
    fun isActionModeActive(): Boolean

    fun enterActionMode()

    fun onAppItemSelected(packageName: String, isProtected: Boolean, isSystemApp: Boolean)
}
