/*
 * Passes request pipeline failures to a handler that may replace the error.
 */
package unnamed

suspend fun PipelineContext<Any, HttpRequestBuilder>.installRequestError(handler: suspend ErrorContext.(cause: Throwable) -> Throwable?) {
	try {
		proceed()
	} catch (cause: Throwable) {
		val contextHandlerCause: Throwable? = handler.invoke(RequestErrorContext(context), cause)
		// If the handler returns null, the exception is swallowed.
		if (contextHandlerCause != null) {
			throw contextHandlerCause
		}
	}
}
