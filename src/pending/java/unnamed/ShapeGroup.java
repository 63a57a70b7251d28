/*
 * Holds a named list of child content factories and a hidden flag. createContent wraps the whole
 * group in one ShapeContent, and toString lists the children.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Represents a named set of shapes.
 */
public final class ShapeGroup
        implements ContentFactory {
    public final String name;
    public final List<ContentFactory> items;

    public final boolean hidden;

    public ShapeGroup(final String name, final List<ContentFactory> items, final boolean hidden) {
        this.name = name;
        this.items = items;
        this.hidden = hidden;
    }

    @Override
    public final Node createContent(final RenderDrawable drawable, final Layer layer, final Parent parent) {
        // ShapeContent takes parent second and this group third, unlike the order of this method's
        // own parameters.
        return new ShapeContent(drawable, parent, this, layer);
    }

    @Override
    public final String toString() {
        return "ShapeGroup{" +
                "name='" + name + '\'' +
                " Shapes: " + Arrays.toString(items.toArray()) +
                '}';
    }
}
