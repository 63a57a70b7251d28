/*
 * AbstractConverter subclass that only passes its kind to the superclass.
 */
package unnamed;

public final class FontPath extends AbstractConverter {
    public FontPath(int kind) {
        super(kind);
    }
}
