package unnamed;

/**
 * Creates plugin instances and attaches them to a {@link PipelineBuilder}.
 */
public interface PluginRegistration<TConfig, TPlugin> {
    /**
     * @return the key of this plugin
     */
    AttributeKey<TPlugin> getKey();

    /**
     * Builds a plugin instance from a block applied to the configuration.
     */
    TPlugin create(Function1<? super TConfig, Unit> block);

    /**
     * Receives an instance made by create and installs it into pipeline.
     */
    void attach(TPlugin plugin, PipelineBuilder pipeline);
}
