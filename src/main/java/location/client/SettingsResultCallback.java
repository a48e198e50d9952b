package location.client;

import com.google.android.gms.location.LocationSettingsResult;

import com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder;
import common.ArgChecks;

/**
 * Holds the settings result holder until the service replies.
 */
public final class SettingsResultCallback extends SettingsCallbackStub {
    public ResultHolder<LocationSettingsResult> callback;

    public SettingsResultCallback(ResultHolder<LocationSettingsResult> resultHolder) {
        boolean z = true;
        if (resultHolder == null) {
            z = false;
        }
        // Rejects a null holder with IllegalArgumentException.
        ArgChecks.checkArgument("listener can't be null.", z);
        this.callback = resultHolder;
    }
}
