/*
 * Decodes a zzbc from a safe-parcel Parcel: an op int, a zzba, a PendingIntent and three binders
 * are matched by field id and handed to the zzbc constructor in id order.
 */
package location.client;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.internal.location.zzbc;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationRequestUpdateDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        IBinder iBinder = null;
        zzba zzba = null;
        IBinder iBinder2 = null;
        PendingIntent pendingIntent = null;
        IBinder iBinder3 = null;
        int v = SafeParcelReader.validateObjectHeader(parcel);
        // Field 1 defaults to 1 when absent, the same value ListenerRegistry sends for
        // registrations, and every object field defaults to null.
        int i = 1;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    zzba = SafeParcelReader.createParcelable(parcel, readInt, zzba.CREATOR);
                    break;
                case 3:
                    iBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 4:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 5:
                    iBinder2 = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 6:
                    iBinder3 = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                // Id 0 and ids above 6 are skipped using the size in their header, so the loop
                // keeps its place.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, v);
        // Slots follow ListenerRegistry's calls: op, request, listener binder, PendingIntent,
        // callback binder, then result callback binder.
        return new zzbc(i, zzba, iBinder, pendingIntent, iBinder2, iBinder3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzbc[i];
    }
}
