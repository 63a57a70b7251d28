package unnamed;

public final class ShapeFactory implements ShapeHolder {
    public static final ShapeFactory INSTANCE = new ShapeFactory();

    @Override
    public final Outline createShape(long size, LayoutDirection layoutDirection, Density density) {
        float f = 30.0f;
        float px = density.toPx(f);
        // The size packs width in the high 32 bits and height in the low 32 bits, both as float
        // bits. The rectangle extends 30 (converted by density) past the left and right edges; the
        // height is unchanged.
        return new Outline.Rectangle(new FloatRect(-px, 0.0f, Float.intBitsToFloat((int) (size >> 32)) + px, Float.intBitsToFloat((int) (size & 4294967295L))));
    }
}
