/*
 * Value object pairing a library name with a version string. Equality and hashing use both fields,
 * and equals accepts any Dependency whose getters return the same two values.
 */
package unnamed;

import javax.annotation.Nonnull;

public final class LibraryVersion extends Dependency {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // A null version stops construction with an exception, so getVersion never returns null.
        if (version == null) {
            NullChecks.throwNullPointer("Null version");
            throw null;
        }
        this.version = version;
    }

    @Override
    @Nonnull
    public final String getLibraryName() {
        return libraryName;
    }

    @Override
    @Nonnull
    public final String getVersion() {
        return version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        return (o instanceof Dependency)
                && libraryName.equals(((Dependency) o).getLibraryName())
                && version.equals(((Dependency) o).getVersion());
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal instances produce the same hash.
        return ((libraryName.hashCode() ^ 1000003) * 1000003) ^ version.hashCode();
    }

    @Override
    public final String toString() {
        return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
    }
}
