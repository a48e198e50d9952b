/*
 * Subclasses build each call as newData, then their own writes, then one of the two transact
 * helpers. The helpers take over the request parcel and always recycle it, so it must not be
 * touched after the call.
 */
package location.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface: writes the interface token into each request and sends it to
 * the remote binder. Subclasses name the interface descriptor.
 */
public class BaseProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    /** A request parcel that already holds the interface token. */
    protected final Parcel newData() {
        Parcel data = Parcel.obtain();
        // The token goes first because the receiving side checks it before reading any arguments.
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /** Sends [data] under [code] and returns the reply, after checking it for a remote exception. */
    protected final Parcel transactForReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make this a two-way call that blocks until the remote side replies.
            this.remote.transact(code, data, reply, 0);
            // readException rethrows an exception that the remote side wrote into the reply;
            // otherwise the reply is left positioned at the result.
            reply.readException();
            // The caller owns the returned reply and must recycle it after reading.
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends [data] under [code] and only checks the reply for a remote exception. */
    protected final void transactVoid(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
