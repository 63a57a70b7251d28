/*
 * Declares a raw Comparable item exposing a range, source and validity flag.
 */
package unnamed;

public interface Orderable extends Comparable {
    Range getRange();

    Source getSource();

    boolean isValid();
}
