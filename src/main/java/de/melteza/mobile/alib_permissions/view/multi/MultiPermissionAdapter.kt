/*
 * Binds each MultiPermission to a list row: description text, button text, a button that is
 * enabled only while the permission is not granted, and an icon for the granted or not-granted
 * state. The button runs the item's onRequestPermission. The adapter reads the list it is given
 * directly, so it only shows changes after its owner calls a notify method.
 */
package de.melteza.mobile.alib_permissions.view.multi

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import de.melteza.mobilesecurity.R
import de.melteza.mobile.alib_permissions.data.MultiPermission
import de.melteza.mobile.alib_permissions.databinding.ItemMultiPermissionBinding

class MultiPermissionAdapter(
    private val context: Context,
    private val layoutInflater: LayoutInflater,
    private val items: List<MultiPermission>
) : RecyclerView.Adapter<MultiPermissionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiPermissionViewHolder {
        val binding = ItemMultiPermissionBinding.inflate(layoutInflater, parent, false)

        return MultiPermissionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MultiPermissionViewHolder, position: Int) {
        // A position past the list end leaves the holder unbound, so it keeps whatever it showed
        // last.
        val multiPermission: MultiPermission = items.getOrNull(position) ?: return

        holder.binding.textViewDescription.setText(multiPermission.description)
        holder.binding.buttonPermission.setText(multiPermission.buttonText)
        // isGranted is invoked here and again for the icon. Both reflect the state at bind time,
        // and a granted permission's button is disabled.
        holder.binding.buttonPermission.isEnabled = !multiPermission.isGranted.invoke()
        if (multiPermission.isGranted.invoke()) {
            holder.binding.imageViewPermission.setImageDrawable(
                ResourcesCompat.getDrawable(context.resources, R.drawable.ic_permission_granted, null)
            )
        } else {
            holder.binding.imageViewPermission.setImageDrawable(
                ResourcesCompat.getDrawable(context.resources, R.drawable.ic_permission_not_granted, null)
            )
        }

        // The listener is set again on each bind, so a recycled holder always calls the lambda of
        // its current item.
        holder.binding.buttonPermission.setOnClickListener {
            multiPermission.onRequestPermission.invoke()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
