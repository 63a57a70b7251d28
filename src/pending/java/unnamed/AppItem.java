package unnamed;

import android.graphics.drawable.Drawable;

import java.util.Set;

/**
 * Value holder whose equals and hashCode both cover all seven fields.
 */
public final class AppItem {
    public final String appName;
    public final String packageName;
    public final Drawable iconResource;
    public final Set<PermissionType> permissions;
    public final String version;
    public final String hashcode;
    public final String size;

    public AppItem() {
        // Always throws NullPointerException, so instances come only from the full constructor.
        throw null;
    }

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
        return Equality.areEqual(this.appName, appItem.appName) && Equality.areEqual(this.packageName, appItem.packageName) && Equality.areEqual(this.iconResource, appItem.iconResource) && Equality.areEqual(this.permissions, appItem.permissions) && Equality.areEqual(this.version, appItem.version) && Equality.areEqual(this.hashcode, appItem.hashcode) && Equality.areEqual(this.size, appItem.size);
    }

    public int hashCode() {
        // Calls hashCode directly on appName, iconResource, permissions and size, so these must be
        // non-null before hashing, even though equals accepts nulls.
        int e = HashCombiner.combineString(this.appName.hashCode() * 31, this.packageName, 31);
        // the protected and selected flags are always false here
        int g = HashCombiner.combineBoolean((this.iconResource.hashCode() + e) * 31, false, 31);
        return this.size.hashCode() + HashCombiner.combineString(HashCombiner.combineString(HashCombiner.combineBoolean((this.permissions.hashCode() + g) * 31, false, 31), this.version, 31), this.hashcode, 31);
    }

    public String toString() {
        StringBuilder builder = ErrorLog.builderOf("AppItem(appName=", this.appName, ", packageName=", this.packageName, ", iconResource=");
        builder.append(this.iconResource);
        // These two fixed false flags match the constant false values mixed into hashCode.
        builder.append(", isProtected=false, permissions=");
        builder.append(this.permissions);
        builder.append(", isSelected=false, version=");
        ErrorLog.appendAll(builder, this.version, ", hashcode=", this.hashcode, ", size=");
        return CoroutineStateErrors.finish(builder, this.size, ")");
    }
}
