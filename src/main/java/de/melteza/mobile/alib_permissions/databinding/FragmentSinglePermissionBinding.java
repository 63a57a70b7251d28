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
 * Binds the single-permission fragment layout (BaseSinglePermissionFragment), whose root must be
 * a NestedScrollView; each public field is a child view found by ID when the binding is created.
 */
public final class FragmentSinglePermissionBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton buttonGrantPermission;

    @NonNull
    public final AppCompatImageView imageViewDisclosureIcon;

    @NonNull
    public final MaterialTextView textViewDescription;

    @NonNull
    public final MaterialTextView textViewInformation;

    @NonNull
    public final MaterialTextView textViewTitle;

    private FragmentSinglePermissionBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton buttonGrantPermission, @NonNull AppCompatImageView imageViewDisclosureIcon, @NonNull MaterialTextView textViewDescription, @NonNull MaterialTextView textViewInformation, @NonNull MaterialTextView textViewTitle) {
        this.rootView = rootView;
        this.buttonGrantPermission = buttonGrantPermission;
        this.imageViewDisclosureIcon = imageViewDisclosureIcon;
        this.textViewDescription = textViewDescription;
        this.textViewInformation = textViewInformation;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSinglePermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSinglePermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_single_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSinglePermissionBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with id still set to the missing view.
        int id;
        missingId: {
            id = R.id.button_grant_permission;
            MaterialButton buttonGrantPermission = ViewBindings.findChildViewById(rootView, id);
            if (buttonGrantPermission == null) {
                break missingId;
            }

            id = R.id.image_view_disclosure_icon;
            AppCompatImageView imageViewDisclosureIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDisclosureIcon == null) {
                break missingId;
            }

            id = R.id.text_view_description;
            MaterialTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) {
                break missingId;
            }

            id = R.id.text_view_information;
            MaterialTextView textViewInformation = ViewBindings.findChildViewById(rootView, id);
            if (textViewInformation == null) {
                break missingId;
            }

            id = R.id.text_view_title;
            MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            return new FragmentSinglePermissionBinding((NestedScrollView) rootView, buttonGrantPermission, imageViewDisclosureIcon, textViewDescription, textViewInformation, textViewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
