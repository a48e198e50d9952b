/*
 * Binder stub for settings callbacks that handles only transaction code 1. It reads a
 * LocationSettingsResult, hands it to the SettingsResultCallback's holder and then drops that
 * holder.
 */
package location.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsResult;

import com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder;

public abstract class SettingsCallbackStub extends BinderStub {
    public SettingsCallbackStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override // location.client.BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel) throws RemoteException {
        if (i != 1) {
            // Returning false reports any other code as unhandled.
            return false;
        }
        LocationSettingsResult locationSettingsResult = ActionCallbacks.readTypedObject(parcel, LocationSettingsResult.CREATOR);
        SettingsResultCallback settingsResultCallback = (SettingsResultCallback) this;
        ResultHolder<LocationSettingsResult> callback = settingsResultCallback.callback;
        callback.setResult(locationSettingsResult);
        // Nulling the holder releases it once the result has been delivered.
        settingsResultCallback.callback = null;
        return true;
    }
}
