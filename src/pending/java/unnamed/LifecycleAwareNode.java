/*
 * A node that reports attach and detach to an InfectionController and supplies its size through a
 * replaceable callback. onAttach and onDetach set the controller's state and point its context at
 * this node or at null, so the controller only reaches the node while it is attached. measureSize
 * asks sizeProvider for bounds only while attached and caches each non-null result in lastSize,
 * which getMeasuredSize packs into a long.
 */
package unnamed;

public final class LifecycleAwareNode extends NodeBase implements TaggedStream, RendererProvider {
    public NodeData nodeData;
    public InfectionController owner;
    public SingleArgFunction<? super ContinuationHandle<? super UnitValue>, ? extends Object> onAttachBlock;
    public SingleArgFunction<? super ContinuationHandle<? super UnitValue>, ? extends Object> onDetachBlock;
    public SingleArgFunction<? super Session, FloatRect> sizeProvider;
    public final LazyValue renderer;
    /**
     * Starts as FloatRect.EMPTY and is handed back whenever the node is detached or the provider
     * returns null.
     */
    public FloatRect lastSize;

    public LifecycleAwareNode(InfectionController owner, ContextMenuAreaCoroutine attachBlock, ContextMenuDetachCoroutine detachBlock, HandleBoundsFunction boundsFunction) {
        FloatRect rect;
        this.owner = owner;
        this.onAttachBlock = attachBlock;
        this.onDetachBlock = detachBlock;
        this.sizeProvider = boundsFunction;
        // The renderer is created on the first getRenderer call, not during construction.
        this.renderer = LazyFactory.create(new TaskDispatcher2(24, this));
        rect = FloatRect.EMPTY;
        this.lastSize = rect;
    }

    @Override
    public final long getMeasuredSize(Session session) {
        return measureSize(session).packedSize();
    }

    @Override
    public final Renderer getRenderer() {
        return (Renderer) this.renderer.getValue();
    }

    @Override
    public final FloatRect measureSize(Session session) {
        FloatRect rect;
        if (!isAttached) {
            return this.lastSize;
        }
        rect = this.sizeProvider.invoke(session);
        if (rect == null) {
            return this.lastSize;
        }
        this.lastSize = rect;
        return rect;
    }

    @Override
    public final void onAttach() {
        InfectionController infectionController = this.owner;
        infectionController.state = AttachState.Attached;
        infectionController.context = this;
    }

    @Override
    public final void onDetach() {
        InfectionController infectionController = this.owner;
        infectionController.state = AttachState.Detached;
        infectionController.context = null;
    }
}
