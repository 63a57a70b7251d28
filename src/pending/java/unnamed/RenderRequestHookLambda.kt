/*
 * Runs the handler on the request builder with the current subject and continues the pipeline with
 * any non-null content it returns.
 */
package unnamed

private class RenderRequestHookLambda(
    private val handler: suspend HttpRequestBuilder.(Any?) -> OutgoingContent?
) : suspend PipelineContext<Any, HttpRequestBuilder>.(Any?) -> Unit {

    override suspend fun invoke(pipeline: PipelineContext<Any, HttpRequestBuilder>, subject: Any?) {
        val content = pipeline.context.handler(subject)
        content?.let {
            pipeline.proceedWith(content)
        }
    }

}
