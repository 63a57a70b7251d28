package de.melteza.mobile.alib_permissions.view.multi

import androidx.recyclerview.widget.RecyclerView
import de.melteza.mobile.alib_permissions.databinding.ItemMultiPermissionBinding

/**
 * One row of MultiPermissionAdapter; the adapter reads its views through the binding.
 */
class MultiPermissionViewHolder(val binding: ItemMultiPermissionBinding) : RecyclerView.ViewHolder(binding.root)
