package unnamed;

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
        if(Intrinsics.areEqual(type, PushTaskType.ALARM.getValue())) {
            context = this.context;
            if(context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            appCompatImageView.setImageDrawable(context.getDrawable(2131230923));
            context = this.context;
            if(context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            viewHolder.titleText.setText(context.getString(2132017791));
        } else {
            if(Intrinsics.areEqual(type, PushTaskType.LOCATION.getValue())) {
                context = this.context;
                if(context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                appCompatImageView.setImageDrawable(context.getDrawable(2131231012));
                context = this.context;
                if(context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                viewHolder.titleText.setText(context.getString(2132017792));
            } else {
                if(Intrinsics.areEqual(type, PushTaskType.LOCK.getValue())) {
                    context = this.context;
                    if(context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    appCompatImageView.setImageDrawable(context.getDrawable(2131231015));
                    context = this.context;
                    if(context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    viewHolder.titleText.setText(context.getString(2132017793));
                }
            }
        }
        AppCompatTextView appCompatTextView = viewHolder.dateText;
        DateFormat dateTimeInstance = DateFormat.getDateTimeInstance(2, 3);
        appCompatTextView.setText(dateTimeInstance.format(Long.valueOf(this.items.get(position).triggerAt)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        this.context = context;
        return new ReminderAdapter.ReminderViewHolder(Objects.requireNonNull(LayoutInflater.from(parent.getContext()).inflate(2131558448, parent, false)));
    }

    public static final class ReminderViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView titleText;
        public final AppCompatTextView dateText;
        public final AppCompatImageView iconImage;

        public ReminderViewHolder(View view) {
            super(view);
            MaterialCardView cardView = (MaterialCardView) view;
            // Tracks which child view was not found, for the error message.
            int missingId = 2131362292;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362292);
            if (icon != null) {
                missingId = 2131362835;
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362835);
                if (title != null) {
                    missingId = 2131362836;
                    AppCompatTextView date = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362836);
                    if (date != null) {
                        titleText = title;
                        dateText = date;
                        iconImage = icon;
                        return;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }
}
