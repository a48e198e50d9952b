/*
 * Turns a status reply from the location service into a Boolean task outcome: TRUE on success, an
 * exception otherwise. clear does nothing here.
 */
package app.location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzaa;

import api.ResolvableStatusException;
import api.StatusException;
import location.client.StatusCallbackStub;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResultCallback extends StatusCallbackStub {

    public final TaskCompletionSource resultCallback;

    public ResultCallback(TaskCompletionSource resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onResult(zzaa response) throws RemoteException {
        Status status = response.d;

        // A missing status becomes a StatusException built with code 8 and a fixed message, so the
        // caller still gets a failed task.
        if (status == null) {
            resultCallback.trySetException(new StatusException(new Status(8, "Got null status from location service", null, null)));
        } else {
            int statusCode = status.d;
            // Only an exact 0 counts as success here, whereas VoidTaskCallback also accepts
            // negative values. A failing status whose f_3 is non-null is raised as a
            // ResolvableStatusException.
            if (statusCode == 0) {
                resultCallback.setResult(Boolean.TRUE);
            } else {
                boolean hasResolution = status.f_3 != null;
                resultCallback.trySetException(hasResolution ? new ResolvableStatusException(status) : new StatusException(status));
            }
        }
    }

    @Override
    public final void clear() {

    }
}
