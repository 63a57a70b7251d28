/*
 * Forwards a received authentication result to a handler.
 */
package unnamed;

public final class ResultConsumer implements ResultCallback {
   public final ResultHandler delegate;

   public ResultConsumer(ResultHandler delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void accept(Object value) {
      AuthFlow.AuthResult result = (AuthFlow.AuthResult)value;
      // A null value is replaced by a result with code -3, so the handler never receives null.
      if (result == null) {
         result = new AuthFlow.AuthResult(-3);
      }

      this.delegate.handle(result);
   }
}
