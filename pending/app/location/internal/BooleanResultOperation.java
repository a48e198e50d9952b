package app.location.internal;

import calls.RemoteCall;
import location.client.LocationClient;
import tasks.CompletionSource;

/**
 * The registration chain clears enabled to mark that this operation has been released.
 */
public abstract class BooleanResultOperation implements RemoteCall<LocationClient, CompletionSource<Boolean>> {
    public boolean enabled = true;
}
