package unnamed;

/**
 * Abstract and stateless, so each subclass supplies only onFrame.
 */
public abstract class FrameCallback {
    public abstract void onFrame(float scale, long maxSegmentDuration, DrawTarget target);
}
