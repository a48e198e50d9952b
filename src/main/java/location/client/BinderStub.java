/*
 * Base binder for callback interfaces: it registers itself under a descriptor and routes each
 * incoming transaction to dispatchTransaction, which subclasses override.
 */
package location.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(String str) {
        attachInterface(this, str);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransaction(int i, Parcel parcel) throws RemoteException {
        // Throwing null raises a NullPointerException, so a subclass has to override this to
        // handle any transaction.
        throw null;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 0xFFFFFF are system transactions handled by Binder itself.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // Application transactions must carry the matching interface token, or
            // enforceInterface throws a SecurityException.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(i, parcel);
    }
}
