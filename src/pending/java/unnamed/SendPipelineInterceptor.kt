package unnamed

/**
 * Runs the send [handler] for a request with a scope built from the sender and the client's config.
 */
internal class SendPipelineInterceptor(
    private val handler: suspend (SendHook.PluginInstallScope, SendRequest) -> ClientCall,
    private val client: PipelineBuilder
) {
    suspend operator fun invoke(
        context: ValueResolver,
        request: SendRequest
    ): ClientCall {
        // A fresh scope is built per request, pairing the given context with the client's config.
        val scope = SendHook.PluginInstallScope(context, client.config)
        return handler(scope, request)
    }
}
