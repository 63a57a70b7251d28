/*
 * Serves two callbacks on a StateHolder4, chosen by kind. Kind 0 marks the state dirty and calls
 * its onInvalidate. Any other kind draws the state's content into a DrawingScope scaled by scaleX
 * and scaleY.
 */
package unnamed;

public final class ScopedInvoker implements Function1 {
   public final int kind;
   public final StateHolder4 state;

   public ScopedInvoker(StateHolder4 state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      StateHolder4 state = this.state;
      switch (kind) {
      case 0:
         state.dirty = true;
         state.onInvalidate.invoke();
         return Unit.INSTANCE;
      default:
         DrawingScope scope = (DrawingScope)value;
         DrawBlock content = state.content;
         float scaleX = state.scaleX;
         float scaleY = state.scaleY;
         CanvasDrawing.DrawingContext context = scope.getDrawingContext();
         long size = context.getSize();
         context.getCanvas().save();
         try {
            context.transform.scale(scaleX, scaleY, 0L);
            content.draw(scope);
         } finally {
            DrawingHelpers.restore(context, size);
         }
         return Unit.INSTANCE;
      }
   }
}
