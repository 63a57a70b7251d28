/*
 * Stand-in for androidx.databinding:viewbinding (the view-binding runtime), which the registry does
 * not serve: the interface the generated bindings implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
