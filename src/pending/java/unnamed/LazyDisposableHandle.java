package unnamed;

/**
 * Creates a DisposableHandle from the factory when onCreate runs, passing
 * Defaults.DEFAULT_CONTEXT, and disposes it when onDispose runs.
 */
public final class LazyDisposableHandle implements EffectObserver {
    public DisposableHandle disposable;
    public final Function1<FactoryContext, DisposableHandle> factory;

    @SuppressWarnings("unchecked")
    public LazyDisposableHandle(Function1<? super FactoryContext, ? extends DisposableHandle> factory) {
        this.factory = (Function1<FactoryContext, DisposableHandle>) factory;
    }

    @Override
    public final void onCreate() {
        // A second onCreate overwrites the earlier handle without disposing it.
        this.disposable = this.factory.invoke(Defaults.DEFAULT_CONTEXT);
    }

    @Override
    public final void onDispose() {
        DisposableHandle disposableHandle = this.disposable;
        if (disposableHandle != null) {
            disposableHandle.dispose();
        }
        // Cleared after disposing, so a repeated onDispose, or one before onCreate, does nothing.
        this.disposable = null;
    }

    @Override
    public final void onResume() {
    }
}
