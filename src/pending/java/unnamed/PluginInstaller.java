package unnamed;

/**
 * Adds an interceptor block to the already installed {@link Plugin}.
 */
public final class PluginInstaller implements PluginFactory<TriFunction<? super PluginInstaller.PluginInstallScope, ? super RequestBuilder, ? super Continuation<? super ClientCall>, ? extends Object>> {
    /**
     * The installer is stateless, so one shared instance serves all pipelines.
     */
    public static final PluginInstaller INSTANCE = new PluginInstaller();

    @Override
    public final void install(PipelineBuilder pipelineBuilder, FunctionBase function) {
        TriFunction block = (TriFunction) function;

        // Plugin descriptor used in the error message
        Plugin.Descriptor pluginKey = Plugin.DESCRIPTOR;

        TypedKey<DependencyContainer> key = PluginKeys.REGISTRY;
        // A missing registry attribute is handled the same as a registry without the plugin.
        DependencyContainer configContainer = (DependencyContainer) pipelineBuilder.attributes.getOrNull(PluginKeys.REGISTRY);

        Object plugin = null;
        if (configContainer != null) {
            plugin = configContainer.getInstance(Plugin.KEY);
        }

        // This fails fast. install(Plugin.KEY) must already have run in the client config, or no
        // interceptor is added.
        if (plugin == null) {
            throw new IllegalStateException(
                "Plugin " + pluginKey + " is not installed. Consider using `install(" + Plugin.KEY + ")` in client config first."
            );
        }

        Plugin installedPlugin = (Plugin) plugin;

        // Create a new interceptor with the given block and add it to the plugin's interceptor list
        SendPipelineInterceptor interceptor = new SendPipelineInterceptor(block, pipelineBuilder, null);
        // Each call appends another interceptor. Repeated installs of the same block are not
        // filtered out.
        installedPlugin.interceptors.add(interceptor);
    }

    /**
     * Scope passed to the interceptor block. Gives access to the config
     * and coroutine context.
     */
    public static final class PluginInstallScope implements CoroutineScope {
        public final ValueResolver config;
        public final CoroutineContext coroutineContext;

        public PluginInstallScope(ValueResolver config, CoroutineContext coroutineContext) {
            // A null argument throws NullPointerException before any field is set.
            config.getClass(); // null check
            coroutineContext.getClass(); // null check
            this.config = config;
            this.coroutineContext = coroutineContext;
        }

        @Override
        public final CoroutineContext getCoroutineContext() {
            return this.coroutineContext;
        }
    }
}
