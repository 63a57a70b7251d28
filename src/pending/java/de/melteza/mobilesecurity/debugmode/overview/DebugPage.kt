package de.melteza.mobilesecurity.debugmode.overview

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

/**
 * Model for debug page
 */
internal data class DebugPage(val name: String, val fragment: Fragment, @DrawableRes val icon: Int?)
