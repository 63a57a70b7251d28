/*
 * Lottie shape model whose type decides what toContent builds: the first constructor makes a type
 * 0 rectangle turned into RectangleContent, the second a type 1 shape turned into RepeaterContent.
 * Both kinds store their values in the same fields, so each field's meaning depends on type.
 */
package unnamed;

public final class RectangleShape implements ContentModel {
    public final String name;
    public final AnimatableValue position;
    /**
     * Object because it holds an AnimatablePointValue for type 0 and an AnimatableTransform for
     * type 1.
     */
    public final Object size;
    public final AnimatableFloatValue cornerRadius;
    public final boolean hidden;
    // 0: rectangle, 1: the second shape kind built by the other constructor
    public final int type;

    public RectangleShape(String name, AnimatableValue position, AnimatablePointValue size, AnimatableFloatValue cornerRadius, boolean hidden) {
        this.type = 0;
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.hidden = hidden;
    }

    // The two float values and the transform share the rectangle's fields
    public RectangleShape(String name, AnimatableFloatValue copies, AnimatableFloatValue offset, AnimatableTransform transform, boolean hidden) {
        this.type = 1;
        this.name = name;
        this.cornerRadius = copies;
        this.position = offset;
        this.size = transform;
        this.hidden = hidden;
    }

    @Override
    public final Content toContent(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
        switch (this.type) {
            case 0: {
                return new RectangleContent(drawable, layer, this);
            }
            default: {
                return new RepeaterContent(drawable, layer, this);
            }
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0: {
                // Only type 0 reaches this cast, where size was set from the first constructor.
                return "RectangleShape{position=" + this.position + ", size=" + ((AnimatableValue) this.size) + "}";
            }
            default: {
                // Type 1 has no custom text and uses Object's default.
                return super.toString();
            }
        }
    }
}
