/*
 * Abstract remote call on a LocationClient that completes a Boolean task. Its public enabled flag
 * starts true and is cleared by ListenerChain.release.
 */
package app.location.internal;

import calls.RemoteCall;
import location.client.LocationClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class BooleanResultOperation implements RemoteCall<LocationClient, TaskCompletionSource<Boolean>> {
    public boolean enabled = true;
}
