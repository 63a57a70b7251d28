package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the context and a retry callback for the bound view. onRetry is stored as a plain
 * callback.
 */
public final class ActionViewHolder extends RecyclerView.b0
{
    public final Context context;
    public final ChannelSource<Unit> onRetry;

    public ActionViewHolder(final View view, final Context context, final DispatchLambda onRetry) {
        super(view);
        this.context = context;
        this.onRetry = onRetry;
    }
}
