/*
 * Decodes a zzl from a safe-parcel Parcel, reading an int (field 1), a zzj (field 2) and two
 * binders (fields 3 and 4), and skipping any id it does not know.
 */
package location.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzj;
import com.google.android.gms.internal.location.zzl;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClientRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.validateObjectHeader(parcel);
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        zzj zzj = null;
        // Field 1 defaults to 1 when the parcel omits it, while the zzj and both binders stay
        // null.
        int i = 1;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                i = SafeParcelReader.readInt(parcel, readInt);
            } else if (c == 2) {
                zzj = SafeParcelReader.createParcelable(parcel, readInt, zzj.CREATOR);
            } else if (c == 3) {
                iBinder = SafeParcelReader.readIBinder(parcel, readInt);
            } else if (c != 4) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                iBinder2 = SafeParcelReader.readIBinder(parcel, readInt);
            }
        }
        // Throws if reading did not stop exactly at the end the header declared, so an overread
        // object is not accepted.
        SafeParcelReader.ensureAtEnd(parcel, v);
        return new zzl(i, zzj, iBinder, iBinder2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzl[i];
    }
}
