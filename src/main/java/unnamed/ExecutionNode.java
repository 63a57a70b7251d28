/*
 * Node of a singly linked list that pairs a Runnable with the Executor meant to run it; next is
 * the only mutable link, and EMPTY is a shared node whose runnable and executor are both null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutionNode
{
    public final Runnable runnable;
    public final Executor executor;
    public ExecutionNode next;
    public static final ExecutionNode EMPTY;

    static {
        EMPTY = new ExecutionNode();
    }

    public ExecutionNode(final Runnable runnable, final Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }

    public ExecutionNode() {
        this.runnable = null;
        this.executor = null;
    }
}
