/*
 * Wraps a coroutine context together with a Throwable and answers every context operation from the
 * wrapped context. minusKey and plus return the delegate's result directly, so that result is no
 * longer wrapped and no longer carries the error. The error stays readable through its public
 * field.
 */
package unnamed;

public final class ThrowingContext implements CoroutineContext {
   public final Throwable error;
   public final CoroutineContext delegate;

   public ThrowingContext(CoroutineContext context, Throwable throwable) {
      this.delegate = context;
      this.error = throwable;
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
      return this.delegate.minusKey(key);
   }

   @Override
   public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
      return this.delegate.get(key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return this.delegate.plus(context);
   }

   @Override
   public final <R> R fold(R initial, BiAction<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
      return this.delegate.fold(initial, operation);
   }
}
