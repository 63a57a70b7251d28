/*
 * Holds one shared JsonReader.Options instance built from five fixed names.
 */
package unnamed;

public final class JsonOptionsHolder {
    public static final JsonReader.Options JSON_OPTIONS = JsonReader.Options.of("nm", "p", "s", "r", "hd");
}
