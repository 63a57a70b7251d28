/*
 * Modifier element holding a three-argument lambda that yields a ModifierNode. It passes 12 to the
 * AbstractConverter constructor.
 */
package unnamed;

public final class IconContentModifier extends AbstractConverter implements ModifierNode.Element {
    public final TriFunction<ModifierNode, androidx.compose.runtime.a, Integer, ModifierNode> contentLambda;

    public IconContentModifier(TriFunction contentLambda) {
        super(12);
        this.contentLambda = contentLambda;
    }
}
