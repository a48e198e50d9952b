/*
 * Receiving-side binder base class for DeviceOrientationListener. It extends BinderStub, and
 * subclasses create it through the protected constructor.
 */
package app.location.internal;

import android.os.Parcel;
import android.os.RemoteException;

import location.client.BinderStub;

public class DeviceOrientationListenerStub extends BinderStub implements DeviceOrientationListener {
    public static final int transactionCode = 0;

    protected DeviceOrientationListenerStub() {
        super(null);
    }

    @Override
    public final boolean dispatchTransaction(int transactionCode, Parcel data) throws RemoteException {

        throw null;
    }
}
