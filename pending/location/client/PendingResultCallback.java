/*
 * Status callback binder used by RequestUpdatesOp and RemoveUpdatesOp: each status result passes
 * zzaa.d straight to the operation that created it, and release does nothing.
 */
package location.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzaa;

import apiinternal.ResultHolder;

public final class PendingResultCallback extends StatusCallbackStub {
    public final ResultHolder<Status> callback;

    public PendingResultCallback(ResultHolder<Status> resultHolder) {
        this.callback = resultHolder;
    }

    @Override
    public final void onStatusResult(zzaa zzaa) {
        this.callback.setResult(zzaa.d);
    }

    @Override
    public final void release() {
    }
}
