/*
 * Field-less value type: every instance equals every other, toString reports a null label and
 * action, and hashCode always throws NullPointerException.
 */
package unnamed;

public final class CustomAccessibilityAction {
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof CustomAccessibilityAction);
    }

    @Override
    public int hashCode() {
        throw null;
    }

    public String toString() {
        return "CustomAccessibilityAction(label=null, action=null)";
    }
}
