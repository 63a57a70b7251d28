/*
 * Pipeline whose buildPipeline wraps a request in three stages. A primary stage sits over
 * upstream, a secondary stage adds a RetryPolicy bound to this pipeline, and a buffered stage uses
 * bufferSize. The outer stage is then compiled with the default config.
 */
package unnamed;

public final class RequestPipeline extends BasePipeline {
    public final Errors bufferSize;

    public RequestPipeline(LogLevel loglevel) {
        loglevel.getClass();
        super(new DispatchingHandler(13, new SharedHelpers()), loglevel);
        this.bufferSize = new Errors(22);
    }

    @Override
    public final PipelineResult buildPipeline(RequestSpec requestspec) {
        PrimaryStage pipelinestage = new PrimaryStage(requestspec, this.upstream);
        RetryPolicy networkdispatcher = new RetryPolicy(this);
        SecondaryStage pipelinestage1 = new SecondaryStage(pipelinestage, networkdispatcher);
        PipelineStage pipelinestage2 = new BufferedStage(pipelinestage1, this.bufferSize);
        return pipelinestage2.compile(Config.DEFAULT, this.context, RequestOptions.INSTANCE);
    }

    @Override
    public final void close() {
    }
}
