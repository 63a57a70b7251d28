/*
 * Wraps the view tree of the fragment_multi_permission layout: inflate inflates it and passes the
 * root to bind, which looks up four required child views by ID and keeps them with the root in
 * final fields. Callers reach the scroll-view root through getRoot and the container, icon,
 * permission RecyclerView and title through the public fields. Instances are built only by bind,
 * so every field is non-null; a missing view raises an exception instead.
 */
package de.melteza.mobile.alib_permissions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import de.melteza.mobilesecurity.R;

public final class FragmentMultiPermissionBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout constraintLayoutDisclosureFragment;

    @NonNull
    public final AppCompatImageView imageViewDisclosureIcon;

    @NonNull
    public final RecyclerView rvPermissionList;

    @NonNull
    public final MaterialTextView textViewTitle;

    private FragmentMultiPermissionBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout constraintLayoutDisclosureFragment, @NonNull AppCompatImageView imageViewDisclosureIcon, @NonNull RecyclerView rvPermissionList, @NonNull MaterialTextView textViewTitle) {
        this.rootView = rootView;
        this.constraintLayoutDisclosureFragment = constraintLayoutDisclosureFragment;
        this.imageViewDisclosureIcon = imageViewDisclosureIcon;
        this.rvPermissionList = rvPermissionList;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMultiPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the XML root's layout attributes are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMultiPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that parent only supplies layout parameters, then adds the
        // view by hand; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_multi_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMultiPermissionBinding bind(@NonNull View rootView) {
        // Tracks the ID of the view currently being looked up so a missing one can be reported.
        int id;
        // Each lookup sets id before searching, and a null result breaks out of this labelled
        // block, so id holds the first view not found and the code after the block reports it; the
        // success path returns from inside the block.
        missingId: {
            id = R.id.constraint_layout_disclosure_fragment;
            ConstraintLayout constraintLayoutDisclosureFragment = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutDisclosureFragment == null) {
                break missingId;
            }

            id = R.id.image_view_disclosure_icon;
            AppCompatImageView imageViewDisclosureIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDisclosureIcon == null) {
                break missingId;
            }

            id = R.id.rv_permission_list;
            RecyclerView rvPermissionList = ViewBindings.findChildViewById(rootView, id);
            if (rvPermissionList == null) {
                break missingId;
            }

            id = R.id.text_view_title;
            MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            return new FragmentMultiPermissionBinding((NestedScrollView) rootView, constraintLayoutDisclosureFragment, imageViewDisclosureIcon, rvPermissionList, textViewTitle);
        }
        // getResourceName turns the numeric ID into its readable resource name so the exception
        // message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
