/*
 * Immutable name/value pair whose constructor throws NullPointerException on a null value, though
 * a null name is accepted.
 */
package unnamed;

public final class Credentials {

    public final String name;
    public final String value;

    public Credentials(String name, String value) {
        value.getClass();
        this.name = name;
        this.value = value;
    }
}
