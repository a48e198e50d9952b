/*
 * Singly linked chain of listener registrations. release walks from this node to the tail,
 * disabling each node's operation and removing each node's key from its registry.
 */
package app.location.internal;

public final class ListenerChain {
    public final LocationCallbackRegistry registry;
    public final BooleanResultOperation operation;
    public final ListenerKey key;
    public final ListenerChain next;

    public ListenerChain(LocationCallbackRegistry registry, BooleanResultOperation operation, ListenerKey key, ListenerChain next) {
        this.registry = registry;
        this.operation = operation;
        this.key = key;
        this.next = next;
    }

    public final void release() {
        BooleanResultOperation operation = this.operation;
        // Disabling comes before removal, so the operation is already off by the time the registry
        // drops its key.
        operation.enabled = false;

        registry.removeListener(key);
        ListenerChain listenerHolder = this.next;
        if (listenerHolder != null) {
            listenerHolder.release();
        }
    }
}
