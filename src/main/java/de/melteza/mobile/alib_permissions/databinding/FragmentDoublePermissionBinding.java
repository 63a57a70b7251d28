package de.melteza.mobile.alib_permissions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import de.melteza.mobilesecurity.R;

/**
 * Binds the double-permission fragment layout (BaseDoublePermissionFragment), whose root must be
 * a NestedScrollView; each public field is a child view found by ID when the binding is created.
 */
public final class FragmentDoublePermissionBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton buttonFirstPermission;

    @NonNull
    public final MaterialButton buttonSecondPermission;

    @NonNull
    public final AppCompatImageView imageViewDisclosureIcon;

    @NonNull
    public final AppCompatImageView imageViewFirstPermission;

    @NonNull
    public final AppCompatImageView imageViewSecondPermission;

    @NonNull
    public final MaterialTextView textViewDescription;

    @NonNull
    public final MaterialTextView textViewDescription2;

    @NonNull
    public final MaterialTextView textViewTitle;

    private FragmentDoublePermissionBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton buttonFirstPermission, @NonNull MaterialButton buttonSecondPermission, @NonNull AppCompatImageView imageViewDisclosureIcon, @NonNull AppCompatImageView imageViewFirstPermission, @NonNull AppCompatImageView imageViewSecondPermission, @NonNull MaterialTextView textViewDescription, @NonNull MaterialTextView textViewDescription2, @NonNull MaterialTextView textViewTitle) {
        this.rootView = rootView;
        this.buttonFirstPermission = buttonFirstPermission;
        this.buttonSecondPermission = buttonSecondPermission;
        this.imageViewDisclosureIcon = imageViewDisclosureIcon;
        this.imageViewFirstPermission = imageViewFirstPermission;
        this.imageViewSecondPermission = imageViewSecondPermission;
        this.textViewDescription = textViewDescription;
        this.textViewDescription2 = textViewDescription2;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDoublePermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDoublePermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_double_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDoublePermissionBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with id still set to the missing view.
        int id;
        missingId: {
            id = R.id.button_first_permission;
            MaterialButton buttonFirstPermission = ViewBindings.findChildViewById(rootView, id);
            if (buttonFirstPermission == null) {
                break missingId;
            }

            id = R.id.button_second_permission;
            MaterialButton buttonSecondPermission = ViewBindings.findChildViewById(rootView, id);
            if (buttonSecondPermission == null) {
                break missingId;
            }

            id = R.id.image_view_disclosure_icon;
            AppCompatImageView imageViewDisclosureIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDisclosureIcon == null) {
                break missingId;
            }

            id = R.id.image_view_first_permission;
            AppCompatImageView imageViewFirstPermission = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFirstPermission == null) {
                break missingId;
            }

            id = R.id.image_view_second_permission;
            AppCompatImageView imageViewSecondPermission = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSecondPermission == null) {
                break missingId;
            }

            id = R.id.text_view_description;
            MaterialTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) {
                break missingId;
            }

            id = R.id.text_view_description2;
            MaterialTextView textViewDescription2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription2 == null) {
                break missingId;
            }

            id = R.id.text_view_title;
            MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            return new FragmentDoublePermissionBinding((NestedScrollView) rootView, buttonFirstPermission, buttonSecondPermission, imageViewDisclosureIcon, imageViewFirstPermission, imageViewSecondPermission, textViewDescription, textViewDescription2, textViewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
