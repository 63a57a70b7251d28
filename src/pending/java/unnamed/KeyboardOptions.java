/*
 * Keyboard options value whose only stored field is keyboardType, derived from a bit flag.
 * Equality and hashing depend only on that field. toString reports every other option as a fixed
 * Unspecified or null value.
 */
package unnamed;

public final class KeyboardOptions {
    public final int keyboardType;

    public KeyboardOptions(int i) {
        // If bit 4 of i is set, keyboardType is 0; otherwise it is 8. For example, i = 4 or 5
        // gives 0, and i = 0 or 3 gives 8.
        this.keyboardType = (i & 4) != 0 ? 0 : 8;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardOptions)) {
            return false;
        }
        KeyboardOptions keyboardOptions = (KeyboardOptions) obj;
        return this.keyboardType == keyboardOptions.keyboardType;
    }

    @Override
    public final int hashCode() {
        // The other inputs are the constant -1, so keyboardType is the only part that varies the
        // hash.
        int i = Integer.hashCode(-1) * 961;
        return HashCodes.combine(-1, HashCodes.combine(this.keyboardType, i, 31), 29791);
    }

    @Override
    public final String toString() {
        return CoroutineStateErrors.appendAndBuild(StringsKt.concat("KeyboardOptions(capitalization=", "Unspecified", ", autoCorrectEnabled=null, keyboardType=", KeyboardTypes.describe(this.keyboardType), ", imeAction="), "Unspecified", ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)");
    }
}
