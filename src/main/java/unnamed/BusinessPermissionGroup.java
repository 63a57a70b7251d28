/*
 * Immutable value pairing a set of runtime permission names with a set of special-access
 * permissions, compared and hashed by both sets together.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class BusinessPermissionGroup {
    public final Set<String> runtimePermissions;
    public final Set<SpecialAccessPermission> specialPermissions;

    @SuppressWarnings("unchecked")
    public BusinessPermissionGroup(Set<String> runtimePermissions, Set<? extends SpecialAccessPermission> specialPermissions) {
        // getClass() throws NullPointerException on a null set, so neither field can end up null;
        // both sets are kept by reference as passed in.
        runtimePermissions.getClass();
        specialPermissions.getClass();
        this.runtimePermissions = runtimePermissions;
        this.specialPermissions = (Set<SpecialAccessPermission>) specialPermissions;
    }

    /**
     * Mask 3 has both bits set, so both null arguments are replaced by Collections.emptySet()
     * before reaching the checking constructor.
     */
    public BusinessPermissionGroup() {
        this(null, null, 3);
    }

    @Override
    public final int hashCode() {
        // Mixes the two set hashes as special + 31 × runtime, so groups that equals treats as
        // equal always hash alike.
        return this.specialPermissions.hashCode() + (this.runtimePermissions.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BusinessPermissionGroup(runtimePermissions=" + this.runtimePermissions + ", specialPermissions=" + this.specialPermissions + ")";
    }

    // Bits of mask select which arguments fall back to an empty set.
    public BusinessPermissionGroup(Set runtimePermissions, Set specialPermissions, int mask) {
        // Example: mask 2 keeps runtimePermissions as given and swaps only specialPermissions for
        // an empty set.
        this((mask & 1) != 0 ? Collections.emptySet() : runtimePermissions, (mask & 2) != 0 ? Collections.emptySet() : specialPermissions);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BusinessPermissionGroup)) {
            return false;
        }
        BusinessPermissionGroup businessPermissionGroup = (BusinessPermissionGroup) other;
        return Objects.equals(this.runtimePermissions, businessPermissionGroup.runtimePermissions) && Objects.equals(this.specialPermissions, businessPermissionGroup.specialPermissions);
    }
}
