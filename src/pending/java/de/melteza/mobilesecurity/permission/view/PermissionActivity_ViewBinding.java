/*
 * Wires the permission activity's toolbar field in its constructor, from c.b called with the root
 * view, the toolbar_permission id and MaterialToolbar as the type.
 */
package de.melteza.mobilesecurity.permission.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.c;

import com.google.android.material.appbar.MaterialToolbar;

import de.melteza.mobilesecurity.R;

public class PermissionActivity_ViewBinding implements Unbinder {

    public PermissionActivity_ViewBinding(PermissionActivity activity, View view) {
        activity.toolbar = c.b(view, R.id.toolbar_permission, "field 'toolbar'", MaterialToolbar.class);
    }

    @Override
    public void unbind() {
    }

}
