/*
 * Adapts service calls whose declared return type is CompletableFuture. get inspects the type
 * argument and picks an adapter. CompletableFuture<ApiResponse<T>> gets ResponseCallAdapter, which
 * completes with the whole response. Any other CompletableFuture<T> gets BodyCallAdapter, which
 * completes with the body, or fails with HttpException when the response is unsuccessful. Each
 * adapter wraps the call in a CallCompletableFuture and enqueues a callback holding that future.
 * Cancelling with interruption also cancels the call.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

public final class CompletableFutureCallAdapterFactory extends CallAdapter.CallAdapterFactory {
   @Override
   @Nullable
   public final CallAdapter get(Type returnType, Annotation[] annotations) {
      // Any other raw return type gets no adapter from this factory.
      if (TypeUtils.getRawType(returnType) != CompletableFuture.class) {
         return null;
      } else {
         if (returnType instanceof ParameterizedType) {
            Type innerType;
            // CompletableFuture<User> gives inner type User, which is not ApiResponse, so
            // BodyCallAdapter(User) is returned. CompletableFuture<ApiResponse<User>> continues
            // below and yields ResponseCallAdapter(User).
            if (TypeUtils.getRawType(innerType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) returnType)) != ApiResponse.class) {
               return new CompletableFutureCallAdapterFactory.BodyCallAdapter(innerType);
            }

            // A bare ApiResponse with no type argument is rejected. Null is returned if fail
            // returns at all.
            if (!(innerType instanceof ParameterizedType)) {
               CoroutineStateErrors.fail("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
               return null;
            }

            Type responseType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) innerType);
            return new CompletableFutureCallAdapterFactory.ResponseCallAdapter(responseType);
         }

         // Reached only for a raw CompletableFuture with no type argument.
         CoroutineStateErrors.fail("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
      }

      return null;
   }

   /**
    * Future that keeps the call it came from, so cancelling the future can reach the call.
    */
   public static final class CallCompletableFuture<T> extends CompletableFuture<T> {
      public final ServiceCall call;

      public CallCompletableFuture(ServiceCall call) {
         this.call = call;
      }

      @Override
      public final boolean cancel(boolean mayInterruptIfRunning) {
         // Only cancel(true) cancels the underlying call. cancel(false) marks the future cancelled
         // and leaves the call running.
         if (mayInterruptIfRunning) {
            this.call.cancel();
         }

         return super.cancel(mayInterruptIfRunning);
      }
   }

   public static final class ResponseCallAdapter<R> implements CallAdapter<R, CompletableFuture<ApiResponse<R>>> {
      public final Type responseType;

      public ResponseCallAdapter(Type responseType) {
         this.responseType = responseType;
      }

      @Override
      public final Type responseType() {
         return this.responseType;
      }

      @Override
      public final Object adapt(ServiceCall call) {
         // The future exists before enqueue so the callback can complete it, whenever the response
         // arrives.
         CompletableFutureCallAdapterFactory.CallCompletableFuture<ApiResponse<R>> future = new CompletableFutureCallAdapterFactory.CallCompletableFuture<>(call);
         call.enqueue(new CompletableFutureCallAdapterFactory.ResponseCallAdapter.ResponseCallback(future));
         return future;
      }

      public final class ResponseCallback implements Callback3<R> {
         public final CompletableFutureCallAdapterFactory.CallCompletableFuture<ApiResponse<R>> future;

         public ResponseCallback(CompletableFutureCallAdapterFactory.CallCompletableFuture<ApiResponse<R>> future) {
            this.future = future;
         }

         @Override
         public final void onResponse(Call<R> call, ApiResponse<R> response) {
            // Every response completes the future normally, unsuccessful statuses included, so
            // callers must inspect the ApiResponse.
            this.future.complete(response);
         }

         @Override
         public final void onFailure(Call<R> call, Throwable throwable) {
            this.future.completeExceptionally(throwable);
         }
      }
   }

   public static final class BodyCallAdapter<R> implements CallAdapter<R, CompletableFuture<R>> {
      public final Type responseType;

      public BodyCallAdapter(Type responseType) {
         this.responseType = responseType;
      }

      @Override
      public final Type responseType() {
         return this.responseType;
      }

      @Override
      public final Object adapt(ServiceCall call) {
         CompletableFutureCallAdapterFactory.CallCompletableFuture<R> future = new CompletableFutureCallAdapterFactory.CallCompletableFuture<>(call);
         call.enqueue(new CompletableFutureCallAdapterFactory.BodyCallAdapter.BodyCallback(future));
         return future;
      }

      public final class BodyCallback implements Callback3<R> {
         public final CompletableFutureCallAdapterFactory.CallCompletableFuture<R> future;

         public BodyCallback(CompletableFutureCallAdapterFactory.CallCompletableFuture<R> future) {
            this.future = future;
         }

         @Override
         public final void onResponse(Call<R> call, ApiResponse<R> response) {
            // Only a successful raw response completes with the body. Any other response fails the
            // future with an HttpException that wraps it.
            if (response.rawResponse.successful) {
               this.future.complete(response.body);
               return;
            }

            this.future.completeExceptionally(new HttpException(response));
         }

         @Override
         public final void onFailure(Call<R> call, Throwable throwable) {
            // Call failures reach the future as exceptional completion, for both adapters.
            this.future.completeExceptionally(throwable);
         }
      }
   }
}
