/*
 * Base for location operations run through a GoogleApiClient; a failed call's Status is returned
 * directly as the operation's failure result.
 */
package location.client;

import com.google.android.gms.common.api.Status;

import app.location.internal.BaseOperation;
import api.LocationSettingsResultHolder;
import apiinternal.GoogleApiClient;

public abstract class BaseLocationOp extends BaseOperation {
    public BaseLocationOp(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final LocationSettingsResultHolder createFailedResult(Status status) {
        return status;
    }
}
