/*
 * A Source that reads ahead in an upstream BufferedSource without consuming it, by copying from
 * the upstream buffer at its own position. It records the upstream's head segment and that
 * segment's read position, and every read checks that they are unchanged. Once the upstream has
 * consumed bytes, the peek is invalid and reads fail. Closing only marks the peek as closed and
 * leaves the upstream open.
 */
package unnamed;

import java.io.IOException;

public final class PeekSource implements Source {

   public boolean closed;
   public long position;
   public final BufferedSource upstream;
   public final Buffer peekBuffer;
   public Segment peekSegment;
   public int peekPos;

   public PeekSource(BufferedSource upstream) {
      this.upstream = upstream;
      this.peekBuffer = upstream.getBuffer();
      Segment head = this.peekBuffer.head;
      this.peekSegment = head;
      // The buffer may be empty now; in that case peekPos is -1 and the head segment is recorded
      // on the first successful read.
      this.peekPos = head != null ? head.pos : -1;
   }

   @Override
   public final void close() {
      this.closed = true;
   }

   @Override
   public final Timeout timeout() {
      return this.upstream.timeout();
   }

   @Override
   public final long read(Buffer sink, long byteCount) throws IOException {
      sink.getClass();
      if (byteCount >= 0L) {
         if (!this.closed) {
            Segment peekSegment = this.peekSegment;
            Buffer peekBuffer = this.peekBuffer;
            if (peekSegment != null) {
               Segment head = peekBuffer.head;
               // A different head segment or a moved head position means the upstream has consumed
               // bytes, so the peek offset no longer points at the same data.
               if (peekSegment != head) {
                  Failures.illegalState("Peek source is invalid because upstream source was used");
                  return 0L;
               }
               int peekPos = this.peekPos;
               head.getClass();
               if (peekPos != head.pos) {
                  Failures.illegalState("Peek source is invalid because upstream source was used");
                  return 0L;
               }
            }
            if (byteCount == 0L) {
               return 0L;
            }
            // The upstream is asked for one byte past the current position; if it cannot supply
            // that byte, the stream is exhausted and -1 is returned.
            long required = this.position + 1L;
            if (!this.upstream.request(required)) {
               return -1L;
            }
            if (this.peekSegment == null) {
               Segment head = peekBuffer.head;
               if (head != null) {
                  this.peekSegment = head;
                  this.peekPos = head.pos;
               }
            }
            // Only bytes already buffered are copied; for example, with 5 bytes buffered, position
            // 3 and byteCount 10, two bytes are copied and position becomes 5.
            long toCopy = Math.min(byteCount, peekBuffer.size - this.position);
            this.peekBuffer.copyTo(sink, this.position, toCopy);
            this.position += toCopy;
            return toCopy;
         }
         Failures.illegalState("closed");
         return 0L;
      }
      Failures.illegalArgument(TextFormat.append(byteCount, "byteCount < 0: "));
      return 0L;
   }
}
