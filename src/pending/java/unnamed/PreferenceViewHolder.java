/*
 * RecyclerView view holder that looks up the title, summary, icon and icon frame children once and
 * caches them by id in a sparse array. It also records the item view's background and the title's
 * text colors. getCachedView answers later lookups from that cache and falls back to findViewById,
 * storing any view it finds.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PreferenceViewHolder extends RecyclerView.ViewHolder {
    public final SparseArray<View> views;
    public final Drawable background;
    public boolean isDragging;
    public ColorStateList titleColors;
    public boolean isHighlighted;

    public PreferenceViewHolder(View view) {
        super(view);
        // 4 is only an initial capacity; five ids are stored below and the array grows as needed.
        SparseArray<View> sparseArray = new SparseArray<>(4);
        this.views = sparseArray;
        TextView textView = (TextView) view.findViewById(android.R.id.title);
        sparseArray.put(android.R.id.title, textView);
        // Views absent from the layout are stored as null entries, which getCachedView treats as
        // misses and looks up again.
        sparseArray.put(android.R.id.summary, view.findViewById(android.R.id.summary));
        sparseArray.put(android.R.id.icon, view.findViewById(android.R.id.icon));
        sparseArray.put(R.id.icon_frame, view.findViewById(R.id.icon_frame));
        sparseArray.put(android.R.id.icon_frame, view.findViewById(android.R.id.icon_frame));
        this.background = view.getBackground();
        // Without a title view, titleColors stays null.
        if (textView != null) {
            this.titleColors = textView.getTextColors();
        }
    }

    public final View getCachedView(int id) {
        SparseArray<View> sparseArray = this.views;
        View view = sparseArray.get(id);
        // A cached null falls through to a fresh lookup, and a view that is still missing is not
        // cached.
        if (view != null) {
            return view;
        }
        View found = this.itemView.findViewById(id);
        if (found != null) {
            sparseArray.put(id, found);
        }
        return found;
    }
}
