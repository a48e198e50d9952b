/*
 * Bridges a Status result and cancellation to a TaskCompletionSource. A value up to zero completes
 * the task with null, a larger value fails it with a StatusException, and onCanceled cancels the
 * task.
 */
package app.location.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import api.StatusException;
import calls.ResultHolder;
import tasks.CancelListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResultTaskListener implements ResultHolder, CancelListener {

    public final TaskCompletionSource completionSource;

    public ResultTaskListener(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void setResult(AbstractSafeParcelable result) {
        Status status = (Status) result;

        // The test is <= 0, so -1 completes the task just as 0 does, while 1 fails it.
        boolean hasValidStatus = status.d <= 0;

        if (hasValidStatus) {
            completionSource.setResult(null);
        } else {

            completionSource.setException(new StatusException(status));
        }
    }

    @Override
    public final void onCanceled() {
        completionSource.task.cancel();
    }
}
