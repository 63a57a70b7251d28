/*
 * Adapts a blocking InputStream to the ByteSource interface. Each read checks the Deadline, then
 * copies straight into a writable segment of the SegmentBuffer sink and updates the segment limit
 * and the sink size. close closes the wrapped stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class StreamSource implements ByteSource {
    public final InputStream stream;
    public final Deadline timeout;

    public StreamSource(InputStream stream, Deadline timeout) {
        this.stream = stream;
        this.timeout = timeout;
    }

    @Override
    public void close() throws IOException {
        this.stream.close();
    }

    @Override
    public Deadline timeout() {
        return this.timeout;
    }

    public String toString() {
        return "source(" + this.stream + ')';
    }

    @Override
    public long read(SegmentBuffer sink, long byteCount) throws IOException {
        // A zero count returns before the deadline is checked or a segment is taken.
        if (byteCount == 0L) {
            return 0L;
        }
        if (!(byteCount >= 0)) {
            CoroutineStateErrors.reportIllegalArgument(ErrorLog.prefixed(byteCount, "byteCount < 0: "));
            return 0L;
        }
        try {
            this.timeout.checkDeadline();
            BufferSegment segment = sink.writableSegment(1);
            // Reads at most what the 8192-byte segment has left: limit 8000 and byteCount 1000
            // allow 192 bytes.
            int maxToCopy = (int) Math.min(byteCount, 8192 - segment.limit);
            int bytesRead = this.stream.read(segment.data, segment.limit, maxToCopy);
            if (bytesRead == -1) {
                // An empty segment is popped off the sink and recycled, so no empty segment stays
                // in the buffer after end of stream.
                if (segment.pos == segment.limit) {
                    sink.head = segment.pop();
                    SegmentRecycler.recycle(segment);
                }
                return -1L;
            }
            segment.limit += bytesRead;
            sink.size += bytesRead;
            return bytesRead;
        } catch (AssertionError e) {
            if (IoFailures.isIoError(e)) {
                throw new IOException(e);
            }
            throw e;
        }
    }
}
