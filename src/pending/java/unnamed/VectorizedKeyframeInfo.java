/*
 * Immutable pairing of a keyframe's vector value with its easing Interpolator, compared and hashed
 * by both fields.
 */
package unnamed;

public final class VectorizedKeyframeInfo<V extends Spec> {
    public final Interpolator easing;
    public final V vectorValue;

    public VectorizedKeyframeInfo(Spec spec, Interpolator interpolator) {
        // Unchecked cast: a Spec that is not actually a V is not detected here.
        this.vectorValue = (V) spec;
        this.easing = interpolator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VectorizedKeyframeInfo)) {
            return false;
        }
        VectorizedKeyframeInfo vectorizedKeyframeInfo = (VectorizedKeyframeInfo) obj;
        return Equality.areEqual(this.vectorValue, vectorizedKeyframeInfo.vectorValue) && Equality.areEqual(this.easing, vectorizedKeyframeInfo.easing);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(0) adds 0, so the result is (easing hash + 31 × value hash) × 31; a
        // null field throws NullPointerException here.
        return Integer.hashCode(0) + ((this.easing.hashCode() + (this.vectorValue.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The arc mode text is fixed at 0; no field backs it.
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vectorValue + ", easing=" + this.easing + ", arcMode=ArcMode(value=0))";
    }
}
