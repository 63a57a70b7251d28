/*
 * Immutable value pairing one changelog entry with its version name and version code, plus a flag
 * marking the entry that opens that version. Ordering puts higher version codes first and, within
 * one code, puts a flagged element ahead of unflagged ones; equals and hashCode both use all four
 * fields.
 */
package unnamed;

import de.melteza.mobilesecurity.changelog.ChangePojo;

import java.util.Objects;

public final class ChangelogItemElement implements Comparable<ChangelogItemElement> {
	public final ChangePojo pojo;
	public final boolean firstItemOfVersion;
	public final String version;
	public final int versionCode;

	public ChangelogItemElement(ChangePojo pojo, boolean firstItemOfVersion, String version, int versionCode) {
		// Throws NullPointerException when version is null, which hashCode depends on because it
		// calls version.hashCode() directly.
		version.getClass();
		this.pojo = pojo;
		this.firstItemOfVersion = firstItemOfVersion;
		this.version = version;
		this.versionCode = versionCode;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ChangelogItemElement) {
				ChangelogItemElement element = (ChangelogItemElement) other;
				return this.pojo.equals(element.pojo) && this.firstItemOfVersion == element.firstItemOfVersion && Objects.equals(this.version, element.version) && this.versionCode == element.versionCode;
			} else {
				return false;
			}
		} else {
			return true;
		}
	}

	@Override
	public int compareTo(ChangelogItemElement other) {
		// Throws NullPointerException for a null argument before any field is read.
		other.getClass();
		int thisCode = this.versionCode;
		int otherCode = other.versionCode;
		int result;
		if (thisCode == otherCode) {
			// On equal codes the receiver comes first if flagged, else the argument comes first if
			// flagged, else they tie; with codes 5 and 3, Integer.compare gives 1, negated to -1,
			// so 5 sorts first.
			if (this.firstItemOfVersion) {
				result = -1;
			} else if (other.firstItemOfVersion) {
				result = 1;
			} else {
				result = 0;
			}
		} else {
			// higher version codes sort first
			result = Integer.compare(thisCode, otherCode) * -1;
		}

		return result;
	}

	@Override
	public int hashCode() {
		int combined = ((this.pojo.hashCode() * 31 + Boolean.hashCode(this.firstItemOfVersion)) * 31 + this.version.hashCode()) * 31;
		return Integer.hashCode(this.versionCode) + combined;
	}

	@Override
	public String toString() {
		return "ChangelogItemElement(pojo=" + this.pojo + ", firstItemOfVersion=" + this.firstItemOfVersion + ", version=" + this.version + ", versionCode=" + this.versionCode + ")";
	}
}
