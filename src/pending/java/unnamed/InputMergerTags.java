/*
 * Holds the InputMerger log tag, built by Logger.tagWithPrefix.
 */
package unnamed;

public final class InputMergerTags {
    public static final String tag = Logger.tagWithPrefix("InputMerger");
}
