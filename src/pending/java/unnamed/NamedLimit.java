/*
 * A limit source that pairs a value metric with a maximum metric, both named from the one name
 * passed in.
 */
package unnamed;

public final class NamedLimit implements LimitSource {
    public final String name;
    public final NamedMetric value;
    public final NamedMetric maximum;

    public NamedLimit(String str) {
        this.name = str;
        this.value = new NamedMetric(str);
        // The maximum metric's name is the given name followed by " maximum", so "heap" gives
        // "heap maximum".
        this.maximum = new NamedMetric(str.concat(" maximum"));
    }

    @Override
    public final Metric getMaximum() {
        return this.maximum;
    }

    @Override
    public final Metric getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
