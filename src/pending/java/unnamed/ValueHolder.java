/*
 * Node holding a text string that it exposes as its text; resolve ignores its arguments and
 * returns itself.
 */
package unnamed;

public final class ValueHolder extends ModifierNodes.Node implements TextValue, ValueProvider {
    public String text;

    @Override
    public final Object getText() {
        return this.text;
    }

    @Override
    public final Object resolve(Density density, Object obj) {
        return this;
    }
}
