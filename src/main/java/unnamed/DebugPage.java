/*
 * Immutable value that pairs a display name, a Fragment and an Integer icon. Equality, hashing and
 * text are all built from those three fields.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class DebugPage {
    public final String name;
    public final Fragment fragment;
    public final Integer icon;

    public DebugPage(String str, Fragment fragment, Integer num) {
        this.name = str;
        this.fragment = fragment;
        this.icon = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DebugPage)) {
                return false;
            }
            DebugPage debugPage = (DebugPage) obj;
            // Each field is dereferenced without a null check, so a page built with a null name,
            // fragment or icon throws NullPointerException here rather than returning false.
            if (!this.name.equals(debugPage.name) || !this.fragment.equals(debugPage.fragment) || !this.icon.equals(debugPage.icon)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the hashes as (name*31 + fragment)*31 + icon, the same fields equals compares, so
        // equal pages always hash alike.
        return this.icon.hashCode() + ((this.fragment.hashCode() + (this.name.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DebugPage(name=" + this.name + ", fragment=" + this.fragment + ", icon=" + this.icon + ")";
    }
}
