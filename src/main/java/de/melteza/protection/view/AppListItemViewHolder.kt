/*
 * Holds the views of one app row. They are looked up once through view binding when the holder is
 * created, so each bind can set name, package, icon, lock badge and checkbox without searching the
 * layout again.
 */
package de.melteza.protection.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import de.melteza.appcontrol.databinding.AppItemLayoutBinding

class AppListItemViewHolder(appItemView: View) :
    RecyclerView.ViewHolder(appItemView) {

    /**
     * bind expects the passed view to be the root of the layout this binding was generated for.
     */
    private val viewBinding: AppItemLayoutBinding = AppItemLayoutBinding.bind(appItemView)

    val appName: MaterialTextView = viewBinding.textViewAppItemName

    val packageName: MaterialTextView = viewBinding.textViewAppItemPackage

    val iconImage: AppCompatImageView = viewBinding.imageViewAppItemIcon

    val lockBadge: AppCompatImageView = viewBinding.imageViewAppItemLockBadge

    val checkBox: MaterialCheckBox = viewBinding.checkboxViewAppItemSelection

}
