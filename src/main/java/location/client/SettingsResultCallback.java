/*
 * Settings callback binder holding the result holder that SettingsCallbackStub fills on code 1;
 * the constructor rejects a null holder.
 */
package location.client;

import com.google.android.gms.location.LocationSettingsResult;

import com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder;
import com.google.android.gms.common.internal.Preconditions;

public final class SettingsResultCallback extends SettingsCallbackStub {
    public ResultHolder<LocationSettingsResult> callback;

    public SettingsResultCallback(ResultHolder<LocationSettingsResult> resultHolder) {
        boolean z = true;
        if (resultHolder == null) {
            z = false;
        }
        // Preconditions.checkArgument throws IllegalArgumentException with this message when the
        // holder is null.
        Preconditions.checkArgument(z, "listener can't be null.");
        this.callback = resultHolder;
    }
}
