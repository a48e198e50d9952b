/*
 * VoidTaskCallback that also owns a ListenerChain. Clearing it releases the whole chain from that
 * node onward.
 */
package app.location.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegistrationCallback extends VoidTaskCallback {
    public final ListenerChain registration;

    public RegistrationCallback(TaskCompletionSource<Void> completionSource, ListenerChain registration) {
        super(completionSource);
        this.registration = registration;
    }

    @Override
    public final void clear() {
        registration.release();
    }
}
