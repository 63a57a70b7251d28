/*
 * RecyclerView view holder that carries, besides its item view, a Context and a no-argument Kotlin
 * onRetry callback, all three fixed at construction and exposed as final fields.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionViewHolder extends RecyclerView.ViewHolder
{
    public final Context context;
    public final Function0<Unit> onRetry;

    public ActionViewHolder(final View view, final Context context, final Function0<Unit> onRetry) {
        super(view);
        this.context = context;
        this.onRetry = onRetry;
    }
}
