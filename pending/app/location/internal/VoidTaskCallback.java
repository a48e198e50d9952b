/*
 * Completes a Void task from a service status reply. A value up to zero gives a null result and a
 * larger one gives a StatusException. Subclasses override clear to add their own cleanup.
 */
package app.location.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzaa;

import api.StatusException;
import location.client.StatusCallbackStub;
import com.google.android.gms.tasks.TaskCompletionSource;

public class VoidTaskCallback extends StatusCallbackStub {

    public final TaskCompletionSource<Void> completionSource;

    public VoidTaskCallback(TaskCompletionSource<Void> completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void onResult(zzaa response) {
        Status status = response.d;
        boolean success = status.d <= 0;

        if (success) {
            // setResult and setException throw if the task is already complete, so each instance
            // expects exactly one reply.
            completionSource.setResult(null);
        } else {

            completionSource.setException(new StatusException(status));
        }
    }

    @Override
    public void clear() {

    }
}
