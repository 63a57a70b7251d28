package unnamed;

/**
 * Wraps another spec and shifts its time axis by {@code offset}.
 */
public final class OffsetWrapper<V extends gf> implements bl5<V> {

    /**
     * Both fields are final, so equals and hashCode stay stable once the wrapper is built.
     */
    public final bl5<V> delegate;
    public final long offset;

    public OffsetWrapper(bl5<V> delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final boolean a() {
        return this.delegate.a();
    }

    @Override
    public final long e(V videoEnd, V videoWidth, V videoHeight) {
        // The delegate's value is shifted forward by the offset; for example, 100 with an offset
        // of 30 gives 130.
        return this.delegate.e(videoEnd, videoWidth, videoHeight) + this.offset;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof OffsetWrapper)) {
            return false;
        }
        OffsetWrapper<?> other = (OffsetWrapper<?>) object;
        // Equal only when the offsets match and the delegates compare equal through w52.a.
        return other.offset == this.offset && w52.a(other.delegate, this.delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode() * 31 + Long.hashCode(this.offset);
    }

    // Before the offset has elapsed, the third value is returned unchanged.
    @Override
    public final V k(long readyTime, V videoEnd, V videoWidth, V videoHeight) {
        if (readyTime < this.offset) {
            return videoHeight;
        }
        // The delegate sees time measured from its own start; for example, readyTime 50 with an
        // offset of 30 passes 20.
        return this.delegate.k(readyTime - this.offset, videoEnd, videoWidth, videoHeight);
    }

    // Before the offset has elapsed, the first value is returned unchanged.
    @Override
    public final V r(long readyTime, V videoEnd, V videoWidth, V videoHeight) {
        if (readyTime < this.offset) {
            return videoEnd;
        }
        return this.delegate.r(readyTime - this.offset, videoEnd, videoWidth, videoHeight);
    }
}
