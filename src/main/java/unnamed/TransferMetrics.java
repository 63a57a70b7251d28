package unnamed;

public final class TransferMetrics {
    public long bytesSent;
    public long bytesReceived;

    public long bytesTotal;

    public long bytesLimit;

    public int retryCount = -1;

    /** Blends {@code l} and {@code weight} at a 1:3 ratio; {@code l} is returned unchanged when {@code weight} is zero. */
    public static long weightedSum(long l, long weight) {
        if (weight == 0L) {
            return l;
        }
        // Each term is divided before scaling, so remainders drop: l=8, weight=16 gives 2+12=14.
        return (l / 4) + ((weight / 4) * 3);
    }
}
