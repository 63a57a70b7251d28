/*
 * RecyclerView row holder that binds a ConstraintLayout item view once and keeps its image and two
 * text views. Later binds can then fill these views without looking them up again.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
   public final AppCompatImageView image;
   public final MaterialTextView primaryText;
   public final MaterialTextView secondaryText;

   public ItemViewHolder(ConstraintLayout itemView) {
      super(itemView);
      FragmentBinding binding = FragmentBinding.bind(itemView);
      this.image = (AppCompatImageView)binding.image;
      this.primaryText = (MaterialTextView)binding.primaryText;
      this.secondaryText = (MaterialTextView)binding.secondaryText;
      ((ConstraintLayout)binding.root).getClass();
   }
}
