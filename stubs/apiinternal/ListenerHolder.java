/** Stand-in for Play services' ListenerHolder (whose listener and key fields the copied location client clears directly), which the served class keeps private: only the members this app's code calls. */
package apiinternal;

/** Holds a listener and the key it was registered under; notifiers are delivered while the listener is set. */
public final class ListenerHolder<L> {
    public volatile L listener;
    public volatile ListenerKey<L> listenerKey;

    public ListenerHolder(L listener, String listenerType) {
        this.listener = listener;
        this.listenerKey = new ListenerKey<>(listener, listenerType);
    }

    /** Hands the listener to [notifier]; once cleared, the notifier is told it failed. */
    public void notifyListener(Notifier<? super L> notifier) {
        // Delivers synchronously on the caller's thread, unlike Play services, which posts
        // delivery to the holder's looper or executor.
        L current = this.listener;
        if (current == null) {
            notifier.onNotifyListenerFailed();
            return;
        }
        try {
            notifier.notifyListener(current);
        } catch (RuntimeException e) {
            notifier.onNotifyListenerFailed();
            throw e;
        }
    }

    /** Delivers one event to a listener. */
    public interface Notifier<L> {
        void notifyListener(L listener);

        void onNotifyListenerFailed();
    }

    /** Identifies a listener registration by the listener object and its type name. */
    public static final class ListenerKey<L> {
        private final L listener;
        private final String listenerType;

        public ListenerKey(L listener, String listenerType) {
            this.listener = listener;
            this.listenerType = listenerType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ListenerKey)) {
                return false;
            }
            ListenerKey<?> other = (ListenerKey<?>) o;
            return listener == other.listener && listenerType.equals(other.listenerType);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(listener) * 31 + listenerType.hashCode();
        }
    }
}
