/*
 * Produces a Response from a RealInterceptorChain by repeatedly taking its next attempt,
 * connecting it if it is not ready, and completing it. An attempt that yields a follow-up puts
 * that follow-up at the front of the chain's deferred queue, where it is tried next. IO failures
 * accumulate on the first one as suppressed exceptions, and that first failure is thrown when a
 * failure is NonRetryableException or canRetry refuses.
 */
package unnamed;

import java.io.IOException;

public final class RetryingCall implements DataSourceProvider {
   public final RealInterceptorChain chain;

   public RetryingCall(RealInterceptorChain chain) {
      this.chain = chain;
   }

   @Override
   public final Response getDataSource() {
      try {
         RealInterceptorChain chain = this.chain;
         IOException firstFailure = null;
         // Tries attempts one after another until one succeeds, the call is canceled or no retry is left.
         while (!chain.call.canceled) {
            try {
               Exchange.Attempt attempt = chain.nextAttempt();
               if (!attempt.isReady()) {
                  Exchange.Outcome outcome = attempt.startConnect();
                  // finishConnect runs only when startConnect returned neither a follow-up attempt
                  // nor a failure.
                  if (outcome.next == null && outcome.failure == null) {
                     outcome = attempt.finishConnect();
                  }
                  Exchange.Attempt next = outcome.next;
                  Throwable failure = outcome.failure;
                  if (failure != null) {
                     // Throwing inside the try sends an IOException through the same recording and
                     // retry checks as one from complete(). Other throwables go straight to the
                     // outer catch.
                     throw failure;
                  }
                  if (next != null) {
                     chain.deferred.addFirst(next);
                     continue;
                  }
               }
               return attempt.complete();
            } catch (IOException e) {
               if (firstFailure == null) {
                  firstFailure = e;
               } else {
                  Exceptions.addSuppressed(firstFailure, e);
               }
               if (e instanceof NonRetryableException) {
                  throw firstFailure;
               }
               if (!chain.canRetry(null)) {
                  throw firstFailure;
               }
            }
         }
         // Reached only when the loop sees the call canceled.
         Errors.fail("Canceled");
         return null;
      } catch (Throwable thrown) {
         // The outer catch rethrows every throwable unchanged, including the collected
         // IOException, which the method does not declare.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Exchange getNavigator() {
      return this.chain;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
