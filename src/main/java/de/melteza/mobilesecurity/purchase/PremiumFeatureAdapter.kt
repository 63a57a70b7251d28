/*
 * A RecyclerView adapter that shows a list of PremiumFeature rows, each with an icon, a title and
 * a description. Callers replace the whole list through setPremiumFeatureItemList, which rebinds
 * every row. onCreateViewHolder inflates one row layout, ViewHolder looks up its three views once,
 * and onBindViewHolder fills them from the item at the given position.
 */
package de.melteza.mobilesecurity.purchase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import de.melteza.mobilesecurity.R

class PremiumFeatureAdapter : RecyclerView.Adapter<PremiumFeatureAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until a list is set.
     */
    private var premiumFeatureItemList: List<PremiumFeature> = ArrayList()

    fun setPremiumFeatureItemList(premiumFeatureItemList: List<PremiumFeature>) {
        this.premiumFeatureItemList = premiumFeatureItemList
        // No diff is computed, so every visible row is rebound after any replacement.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params are resolved against it.
        val premiumItem = layoutInflater.inflate(R.layout.premium_item_layout, parent, false)
        return ViewHolder(premiumItem)
    }

    override fun getItemCount(): Int {
        return premiumFeatureItemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val premiumFeatureItem = premiumFeatureItemList[position]
        // The tag records the icon resource id, because a background drawable does not expose
        // which resource it was loaded from.
        holder.premiumFeatureIcon.tag = premiumFeatureItem.iconResource
        holder.premiumFeatureIcon.setBackgroundResource(premiumFeatureItem.iconResource)
        holder.premiumFeatureIcon.setBackgroundResource(premiumFeatureItem.iconResource)
        holder.premiumFeatureTitle.setText(premiumFeatureItem.featureTitle)
        holder.premiumFeatureDescription.setText(premiumFeatureItem.featureDescription)
    }

    /**
     * Caches the row's views so binding does not repeat findViewById for each position.
     */
    class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val premiumFeatureIcon: AppCompatImageView =
            rootView.findViewById(R.id.image_view_premium_feature_icon)
        val premiumFeatureTitle: AppCompatTextView =
            rootView.findViewById(R.id.text_view_premium_feature_title)
        val premiumFeatureDescription: AppCompatTextView =
            rootView.findViewById(R.id.text_view_premium_feature_description)

    }
}
