/*
 * Immutable description of an app (name, package, icon, permission set, version, hash string and
 * size text) with two mutable flags for protection and list selection. Equality and hashing use
 * only the seven constructor values, so toggling a flag never changes how two items compare.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.Set;

public final class AppItem {
    public final String appName;
    public final String packageName;
    public final Drawable iconResource;
    public final Set<PermissionType> permissions;
    public final String version;
    public final String hashcode;
    public final String size;
    /** Whether the app is under app control, and whether it is picked in the list's action mode (AppListItemAdapter). */
    public boolean isProtected;
    public boolean isSelected;

    public AppItem() {
        // The no-argument constructor always throws NullPointerException, so items are only usable
        // through the seven-argument one.
        throw null;
    }

    /**
     * Stores the references as given; the permissions set is not copied, so later changes to the
     * passed set show through this item.
     */
    public AppItem(String appName, String packageName, Drawable iconResource, Set<PermissionType> permissions, String version, String hashcode, String size) {
        this.appName = appName;
        this.packageName = packageName;
        this.iconResource = iconResource;
        this.permissions = permissions;
        this.version = version;
        this.hashcode = hashcode;
        this.size = size;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppItem)) {
            return false;
        }
        AppItem appItem = (AppItem) obj;
        // Objects.equals lets any field be null here; isProtected and isSelected are left out of
        // the comparison.
        return java.util.Objects.equals(this.appName, appItem.appName) && java.util.Objects.equals(this.packageName, appItem.packageName) && java.util.Objects.equals(this.iconResource, appItem.iconResource) && java.util.Objects.equals(this.permissions, appItem.permissions) && java.util.Objects.equals(this.version, appItem.version) && java.util.Objects.equals(this.hashcode, appItem.hashcode) && java.util.Objects.equals(this.size, appItem.size);
    }

    public int hashCode() {
        // Unlike equals, this dereferences appName, iconResource, permissions and size, so an item
        // with any of them null throws NullPointerException when hashed, for example as a HashSet
        // element.
        int e = HashCombiner.combineString(this.appName.hashCode() * 31, this.packageName, 31);
        // the protected and selected flags are always false here
        int g = HashCombiner.combineBoolean((this.iconResource.hashCode() + e) * 31, false, 31);
        return this.size.hashCode() + HashCombiner.combineString(HashCombiner.combineString(HashCombiner.combineBoolean((this.permissions.hashCode() + g) * 31, false, 31), this.version, 31), this.hashcode, 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AppItem(appName=").append(this.appName).append(", packageName=").append(this.packageName).append(", iconResource=");
        builder.append(this.iconResource);
        // The flag values are printed as fixed text and are not read from the fields.
        builder.append(", isProtected=false, permissions=");
        builder.append(this.permissions);
        builder.append(", isSelected=false, version=");
        builder.append(this.version).append(", hashcode=").append(this.hashcode).append(", size=");
        return builder.append(this.size).append(")").toString();
    }
}
