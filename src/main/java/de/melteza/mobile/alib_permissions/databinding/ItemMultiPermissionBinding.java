/*
 * Wraps the view tree of the item_multi_permission layout: inflate inflates it and passes the root
 * to bind, which looks up the button, image and description views by ID and keeps them with the
 * root in final fields. Unlike the fragment binding, only the three-argument inflate exists, so
 * callers always state a parent and whether to attach. Instances are built only by bind, so every
 * field is non-null.
 */
package de.melteza.mobile.alib_permissions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import de.melteza.mobilesecurity.R;

public final class ItemMultiPermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonPermission;

    @NonNull
    public final ImageView imageViewPermission;

    @NonNull
    public final MaterialTextView textViewDescription;

    private ItemMultiPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonPermission, @NonNull ImageView imageViewPermission, @NonNull MaterialTextView textViewDescription) {
        this.rootView = rootView;
        this.buttonPermission = buttonPermission;
        this.imageViewPermission = imageViewPermission;
        this.textViewDescription = textViewDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMultiPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that parent only supplies layout parameters, then adds the
        // view by hand when asked; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_multi_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMultiPermissionBinding bind(@NonNull View rootView) {
        // Tracks the ID of the view currently being looked up so a missing one can be reported.
        int id;
        // Lookups run in field order and any null breaks out of the labelled block with id still
        // naming the missing view, so only the first missing view is reported.
        missingId: {
            id = R.id.button_permission;
            MaterialButton buttonPermission = ViewBindings.findChildViewById(rootView, id);
            if (buttonPermission == null) {
                break missingId;
            }

            id = R.id.image_view_permission;
            ImageView imageViewPermission = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPermission == null) {
                break missingId;
            }

            id = R.id.text_view_description;
            MaterialTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) {
                break missingId;
            }

            // Reached only when all three lookups found a view.
            return new ItemMultiPermissionBinding((ConstraintLayout) rootView, buttonPermission, imageViewPermission, textViewDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name rather than the raw integer ID, so the failing
        // view can be identified from the log.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
