/*
 * awaitSend passes the data, a ResultLambda and the continuation to the handler. It returns the
 * suspension marker if the handler suspends, and Unit otherwise.
 */
package unnamed;

public final class SuspendHelperKt {
	public static final Object awaitSend(ResultHandler resultHandler, String data, ContinuationBase sc) {

		Object result = resultHandler.handle(data, new ResultLambda(15), sc);

		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;

		// 在未挂起的情况下返回 Unit
		return Unit.INSTANCE;

	}
}
