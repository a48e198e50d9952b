/*
 * Holds a single listener, and checkNotNull rejects a null listener before it is stored.
 */
package analytics.work;

import com.google.android.gms.common.internal.Preconditions;

public final class ListenerHolder {
    public final Listener listener;

    public ListenerHolder(final Listener listener) {
        super();
        Preconditions.checkNotNull(listener);
        this.listener = listener;
    }

    public interface Listener {
    }
}
