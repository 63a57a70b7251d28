/*
 * Extends BaseSession with public mutable fields for a timestamp and several helper objects, and
 * neither constructor assigns any of them.
 */
package unnamed;

public final class ReadSession extends BaseSession {

   public Limiter stateHolder;
   public long timestamp;
   public TaskDispatcher2 sourceReader;
   public SegmentQueue segmentQueue;
   public DragGestureDetector bufferPool;
   public PressGestureDetector callbackSink;

   public ReadSession() {
      super();
      throw null;
   }

   public ReadSession(int ignored) {
   }
}
