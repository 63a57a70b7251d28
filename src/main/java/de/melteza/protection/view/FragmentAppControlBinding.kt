package de.melteza.protection.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import de.melteza.mobilesecurity.R

/** View binding of fragment_app_control.xml, as the build's view binding would generate it. */
class FragmentAppControlBinding(val root: FrameLayout, val appConfigListDescription: ComposeView) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAppControlBinding {
            val root = inflater.inflate(R.layout.fragment_app_control, parent, attachToParent) as FrameLayout
            return FragmentAppControlBinding(root, root.findViewById<View>(R.id.app_config_list_description) as ComposeView)
        }
    }
}
