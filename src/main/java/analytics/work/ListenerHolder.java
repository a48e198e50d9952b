package analytics.work;

import checks.ArgChecks;

/**
 * Wraps a listener and rejects null at construction.
 */
public final class ListenerHolder {
    public final Listener listener;

    public ListenerHolder(final Listener listener) {
        super();
        ArgChecks.checkNotNull(listener);
        this.listener = listener;
    }

    public interface Listener {
    }
}
