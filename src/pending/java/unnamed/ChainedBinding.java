/*
 * Builds an immutable linked chain of key-value bindings, each node holding one key, its value and
 * the rest of the chain. createFor returns a chain in which the key is bound to the new value, or
 * removed when the value is null, and builds new nodes instead of changing existing ones. getRaw
 * walks node by node until a key matches.
 */
package unnamed;

public final class ChainedBinding<K> extends AbstractConverter {
    public final KeyWrapper<K> key;
    public final K value;
    public final AbstractConverter next;

    public ChainedBinding(KeyWrapper<K> key, K value, AbstractConverter next) {
        super(23);
        this.key = key;
        this.value = value;
        this.next = next;
    }

    @Override
    public final AbstractConverter createFor(TypeKey key, Object value) {
        AbstractConverter context = this;
        KeyWrapper<K> key2 = this.key;
        // Any older binding for this key further down is stripped by recursing with null; this
        // node is copied only when that tail actually changed, so an unchanged chain is shared
        // rather than rebuilt.
        if (!key.equals((Object) key2)) {
            AbstractConverter nextAppender = this.next;
            AbstractConverter newNext = nextAppender.createFor(key, (Object) null);
            if (newNext != nextAppender) {
                context = new ChainedBinding<>(key2, this.value, newNext);
            }
        } else {
            context = this.next;
        }
        if (value != null) {
            return new ChainedBinding((KeyWrapper) key, value, context);
        } else {
            return context;
        }
    }

    // Retrieves a value by key
    @Override
    public final Object getRaw(TypeKey key) {
        if (key.equals(this.key)) {
            return ClassMapping.javaClassOf(key).cast(this.value);
        }
        return this.next.getRaw(key);
    }

    // Creates a string representation of the element
    @Override
    public final String toString() {
        return IterableUtils.joinToString(IterableUtils.reversed(SequenceConversions.toList(SequenceUtils.generateSequence(this, new CaseLambda(9)))),
                (CharSequence) null, "{", "}",
                new CaseLambda(10), 25);
    }
}
