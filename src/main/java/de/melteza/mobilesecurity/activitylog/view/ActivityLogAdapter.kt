/*
 * Shows one card per entry in cardViewBases inside a RecyclerView. The layout is chosen from the
 * position, and each card refreshes its own values when bound.
 */
package de.melteza.mobilesecurity.activitylog.view

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.activitylog.base.CardViewBase

class ActivityLogAdapter(
    private val activity: Activity,
    private val cardViewBases: Array<CardViewBase>
) :
    RecyclerView.Adapter<ActivityLogAdapter.ActivityLogViewHolder>() {

    class ActivityLogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityLogViewHolder {

        /**
         * Positions 0 to 3 map to the license, infection, signature-update and app-control
         * layouts. Any higher position falls back to the license layout.
         */
        val view = when (viewType) {
            0 -> LayoutInflater.from(parent.context)
                .inflate(R.layout.cardview_license_state, parent, false)
            1 -> LayoutInflater.from(parent.context)
                .inflate(R.layout.cardview_infection_state, parent, false)
            2 -> LayoutInflater.from(parent.context)
                .inflate(R.layout.cardview_signature_update_state, parent, false)
            3 -> LayoutInflater.from(parent.context)
                .inflate(R.layout.cardview_app_control_state, parent, false)
            else -> LayoutInflater.from(parent.context)
                .inflate(R.layout.cardview_license_state, parent, false)
        }

        /**
         * A card gets callingActivity only if its inflated root is a CardViewBase.
         */
        if (view is CardViewBase) {
            view.callingActivity = activity
        }

        return ActivityLogViewHolder(view)
    }

    /**
     * The cast assumes every inflated layout root is a CardViewBase. The card pulls its own data,
     * so position is not used.
     */
    override fun onBindViewHolder(holder: ActivityLogViewHolder, position: Int) {
        (holder.itemView as CardViewBase).updateValues()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateAllCards() {
        // Rebinding every item makes each card call updateValues again.
        notifyDataSetChanged()
    }

    /**
     * The array is used only for its size; its elements are never read here.
     */
    override fun getItemCount(): Int {
        return cardViewBases.size
    }

    /**
     * The parameter is the adapter position. Returning it makes each position its own view type,
     * which drives the choice of layout in onCreateViewHolder.
     */
    override fun getItemViewType(viewType: Int): Int {
        return viewType
    }
}
