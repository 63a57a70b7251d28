/*
 * Binds a list of ScheduledTask entries into history cards in a RecyclerView. Each row shows an
 * icon and a title chosen from the task's type string, plus its trigger time formatted as a date
 * and time. onCreateViewHolder inflates the row layout and stores the parent's context in the
 * shared context field. onBindViewHolder then reads that field for drawables and strings, so
 * binding needs at least one earlier view creation. ReminderViewHolder looks up its three child
 * views once and fails while it is being built if any of them is missing.
 */
package unnamed;

import de.melteza.mobilesecurity.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import java.text.DateFormat;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must be assigned before the
     * RecyclerView queries the adapter; its size is the row count.
     */
    public List<ScheduledTask> items;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReminderViewHolder viewHolder = (ReminderViewHolder) holder;
        Context context;
        AppCompatImageView appCompatImageView = viewHolder.iconImage;
        String type = this.items.get(position).type;
        // The type is compared in turn with the string values of ALARM, LOCATION and LOCK. For any
        // other type, neither the icon nor the title is set, so a recycled holder keeps whatever
        // it last showed.
        if(Intrinsics.areEqual(type, PushTaskType.ALARM.getValue())) {
            context = this.context;
            // context is assigned only in onCreateViewHolder; if it is still null, the Kotlin
            // runtime helper throws an uninitialized-property exception naming "context".
            if(context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            appCompatImageView.setImageDrawable(context.getDrawable(R.drawable.ic_history_alarm));
            context = this.context;
            if(context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            viewHolder.titleText.setText(context.getString(R.string.history_alarm_title));
        } else {
            if(Intrinsics.areEqual(type, PushTaskType.LOCATION.getValue())) {
                context = this.context;
                if(context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                appCompatImageView.setImageDrawable(context.getDrawable(R.drawable.ic_history_locate));
                context = this.context;
                if(context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                viewHolder.titleText.setText(context.getString(R.string.history_locate_title));
            } else {
                if(Intrinsics.areEqual(type, PushTaskType.LOCK.getValue())) {
                    context = this.context;
                    if(context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    appCompatImageView.setImageDrawable(context.getDrawable(R.drawable.ic_history_lock));
                    context = this.context;
                    if(context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    viewHolder.titleText.setText(context.getString(R.string.history_lock_title));
                }
            }
        }
        AppCompatTextView appCompatTextView = viewHolder.dateText;
        // Style codes 2 and 3 are DateFormat.MEDIUM for the date part and DateFormat.SHORT for the
        // time part, both in the default locale.
        DateFormat dateTimeInstance = DateFormat.getDateTimeInstance(2, 3);
        // triggerAt is boxed to a Long because DateFormat.format(Object) treats a Number as
        // milliseconds since the epoch.
        appCompatTextView.setText(dateTimeInstance.format(Long.valueOf(this.items.get(position).triggerAt)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Each call overwrites the field with the newest parent's context, which onBindViewHolder
        // then uses for every row.
        this.context = context;
        // The layout is inflated without attaching it to the parent, because the RecyclerView
        // attaches row views itself.
        return new ReminderAdapter.ReminderViewHolder(Objects.requireNonNull(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false)));
    }

    /**
     * Holds the icon, title and date views of one history card, resolved once when the holder is
     * constructed.
     */
    public static final class ReminderViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView titleText;
        public final AppCompatTextView dateText;
        public final AppCompatImageView iconImage;

        public ReminderViewHolder(View view) {
            super(view);
            // The root view must be a MaterialCardView; any other root type throws
            // ClassCastException here.
            MaterialCardView cardView = (MaterialCardView) view;
            // Tracks which child view was not found, for the error message.
            int missingId = 2131362292;
            // Views are looked up in the order icon, title, date. missingId is moved on before
            // each next lookup, so when a lookup returns null it holds the resource ID of the view
            // that failed.
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.history_item_icon);
            if (icon != null) {
                missingId = 2131362835;
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.history_item_title);
                if (title != null) {
                    missingId = 2131362836;
                    AppCompatTextView date = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.history_item_date);
                    if (date != null) {
                        titleText = title;
                        dateText = date;
                        iconImage = icon;
                        return;
                    }
                }
            }
            // Reached only after a failed lookup; getResourceName turns the recorded ID into its
            // resource name for the error message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }
}
