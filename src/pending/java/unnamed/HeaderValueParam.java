/*
 * A name/value pair whose equals and hashCode both ignore letter case, so it behaves as one key in
 * hash-based collections whatever the casing.
 */
package unnamed;

import java.util.Locale;

public final class HeaderValueParam {
    public final String name;
    public final String value;

    public HeaderValueParam(String str, String str2) {
        // A null name or value throws a NullPointerException here.
        str.getClass();
        str2.getClass();
        this.name = str;
        this.value = str2;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof HeaderValueParam) && StringUtils.equalsIgnoreCase(((HeaderValueParam) obj).name, this.name, true) && StringUtils.equalsIgnoreCase(((HeaderValueParam) obj).value, this.value, true)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String str = this.name;
        Locale locale = Locale.ROOT;
        // Lowercasing with Locale.ROOT keeps the hash the same whatever the device locale, in line
        // with the case-blind equals.
        String lowerCase = str.toLowerCase(locale);
        lowerCase.getClass();
        int hashCode = lowerCase.hashCode();
        String lowerCase2 = this.value.toLowerCase(locale);
        lowerCase2.getClass();
        // The name's hash is added twice, once multiplied by 31, so the result is the value's hash
        // plus 32 times the name's hash.
        return lowerCase2.hashCode() + hashCode * 31 + hashCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HeaderValueParam(name=");
        sb.append(this.name);
        sb.append(", value=");
        return CoroutineStateErrors.formatWithSuffix(sb, this.value, ", escapeValue=false)");
    }
}
