package app.location.internal;

import tasks.CompletionSource;

/**
 * On clear, it releases the whole listener chain so stale registrations stop receiving results.
 */
public final class RegistrationCallback extends VoidTaskCallback {
    public final ListenerChain registration;

    public RegistrationCallback(CompletionSource<Void> completionSource, ListenerChain registration) {
        super(completionSource);
        this.registration = registration;
    }

    @Override
    public final void clear() {
        registration.release();
    }
}
