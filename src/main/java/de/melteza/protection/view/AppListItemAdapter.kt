/*
 * Binds AppItem entries to card rows and turns taps into either selection toggles or item
 * callbacks. The listener owns the action-mode state. On every bind the adapter asks it whether to
 * show checkboxes and highlight selected cards, and a long press tells it to enter action mode.
 * Selection is stored on the AppItem objects themselves, and every change triggers a full rebind.
 */
package de.melteza.protection.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import de.melteza.mobilesecurity.R
import de.melteza.hide
import unnamed.PermissionType
import unnamed.AppItem
import de.melteza.show

class AppListItemAdapter(
    private var appItemList: List<AppItem>,
    private val onItemSelectedListener: OnItemSelectedListener
) :
    RecyclerView.Adapter<AppListItemViewHolder>() {

    private lateinit var itemView: View
    /**
     * Set in onCreateViewHolder and read in onBindViewHolder for colours; this works because a
     * holder is always created before it is bound.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AppListItemViewHolder {
        context = viewGroup.context
        itemView = LayoutInflater
            .from(context)
            .inflate(R.layout.app_item_layout, viewGroup, false)
        return AppListItemViewHolder(itemView)
    }

    /**
     * The whole list is replaced, so every row is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateApps(newAppList: List<AppItem>) {
        appItemList = newAppList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = appItemList.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: AppListItemViewHolder, position: Int) {
        holder.appName.text = appItemList[position].appName
        holder.packageName.text = appItemList[position].packageName
        holder.iconImage.setImageDrawable(appItemList[position].iconResource)
        if (appItemList[position].isProtected) {
            holder.lockBadge.show()
        } else {
            holder.lockBadge.hide()
        }

        if (onItemSelectedListener.isActionModeActive()) {
            holder.checkBox.show()
        } else holder.checkBox.hide()

        // A card is highlighted only when its item is selected and action mode is on. A selected
        // item outside action mode gets the normal paper colour.
        if(appItemList[position].isSelected && onItemSelectedListener.isActionModeActive()) {
            (holder.itemView as MaterialCardView).setCardBackgroundColor(ContextCompat.getColor(context, R.color.primaryLight))
        } else {
            (holder.itemView as MaterialCardView).setCardBackgroundColor(ContextCompat.getColor(context, R.color.paper))
        }


        holder.checkBox.isChecked = appItemList[position].isSelected
        // Entering action mode changes every row's checkbox visibility, so all rows are rebound.
        holder.itemView.setOnLongClickListener {
            onItemSelectedListener.enterActionMode()
            notifyDataSetChanged()
            true
        }
        holder.itemView.setOnClickListener {
            if (onItemSelectedListener.isActionModeActive()) {
                // The selection flag is flipped on the shared AppItem, so whoever holds the same
                // list sees the change.
                appItemList[position].isSelected = !appItemList[position].isSelected
                notifyDataSetChanged()
            } else {
                // Outside action mode, a tap reports the package, whether it is protected, and
                // whether its permissions include SYSTEM_APP.
                onItemSelectedListener.onAppItemSelected(
                    appItemList[position].packageName,
                    appItemList[position].isProtected,
                    appItemList[position].permissions.contains(PermissionType.SYSTEM_APP)
                )
            }

        }
    }
}
