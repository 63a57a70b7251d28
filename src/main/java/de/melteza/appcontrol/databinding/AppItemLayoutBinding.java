package de.melteza.appcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import de.melteza.mobilesecurity.R;

/**
 * Binds one row of the older app control list (app_item_layout, AppListItemViewHolder); the root
 * must be a MaterialCardView.
 */
public final class AppItemLayoutBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCheckBox checkboxViewAppItemSelection;

    @NonNull
    public final AppCompatImageView imageViewAppItemIcon;

    @NonNull
    public final AppCompatImageView imageViewAppItemLockBadge;

    @NonNull
    public final MaterialTextView textViewAppItemName;

    @NonNull
    public final MaterialTextView textViewAppItemPackage;

    private AppItemLayoutBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCheckBox checkboxViewAppItemSelection, @NonNull AppCompatImageView imageViewAppItemIcon, @NonNull AppCompatImageView imageViewAppItemLockBadge, @NonNull MaterialTextView textViewAppItemName, @NonNull MaterialTextView textViewAppItemPackage) {
        this.rootView = rootView;
        this.checkboxViewAppItemSelection = checkboxViewAppItemSelection;
        this.imageViewAppItemIcon = imageViewAppItemIcon;
        this.imageViewAppItemLockBadge = imageViewAppItemLockBadge;
        this.textViewAppItemName = textViewAppItemName;
        this.textViewAppItemPackage = textViewAppItemPackage;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AppItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppItemLayoutBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with id still set to the missing view.
        int id;
        missingId: {
            id = R.id.checkbox_view_app_item_selection;
            MaterialCheckBox checkboxViewAppItemSelection = ViewBindings.findChildViewById(rootView, id);
            if (checkboxViewAppItemSelection == null) {
                break missingId;
            }

            id = R.id.image_view_app_item_icon;
            AppCompatImageView imageViewAppItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAppItemIcon == null) {
                break missingId;
            }

            id = R.id.image_view_app_item_lock_badge;
            AppCompatImageView imageViewAppItemLockBadge = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAppItemLockBadge == null) {
                break missingId;
            }

            id = R.id.text_view_app_item_name;
            MaterialTextView textViewAppItemName = ViewBindings.findChildViewById(rootView, id);
            if (textViewAppItemName == null) {
                break missingId;
            }

            id = R.id.text_view_app_item_package;
            MaterialTextView textViewAppItemPackage = ViewBindings.findChildViewById(rootView, id);
            if (textViewAppItemPackage == null) {
                break missingId;
            }

            return new AppItemLayoutBinding((MaterialCardView) rootView, checkboxViewAppItemSelection, imageViewAppItemIcon, imageViewAppItemLockBadge, textViewAppItemName, textViewAppItemPackage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
