package unnamed;

/**
 * Generic abstraction for applying nodes to a tree structure.
 * Supports inserting, moving, removing and applying blocks to the current node.
 */
public interface NodeApplier<N> {

    // Current node where operations are performed
    public abstract N getCurrent();

    // Move down to the given child node
    public abstract void down(N node);

    // Remove count children starting at index
    public abstract void remove(int index, int count);

    // Move one or more children in the tree
    public abstract void move(int from, int to, int count);

    // Clear all entries or children
    public abstract void clear();

    // Insert a node at the given index (top-down pass)
    public abstract void insertTopDown(int index, N instance);

    // Insert a node at the given index (bottom-up pass)
    public abstract void insertBottomUp(int index, N instance);

    // Called at the end of change processing
    public default void onEndChanges() {
    }

    // Apply an operation over the current node
    public default void apply(Object nodes, BiAction block) {
        // The block receives the current node first and the given nodes second.
        block.invoke(this.getCurrent(), nodes);
    }

    // Release the current node if it's releasable
    public default void releaseCurrent() {
        Object node = this.getCurrent();
        // A current node that is null or not releasable is ignored.
        ReleasableNode placeholder = node instanceof ReleasableNode ? (ReleasableNode) node : null;
        if (placeholder != null) {
            placeholder.release();
        }
    }
}
