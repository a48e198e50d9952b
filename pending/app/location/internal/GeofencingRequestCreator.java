/*
 * Rebuilds a GeofencingRequest from a SafeParcel. Field 1 is a typed list decoded item by item
 * with zzbe.CREATOR, field 2 is an int, and fields 3 and 4 are strings. Each value waits in a
 * local until the loop ends and is then passed in id order, which differs from the order in which
 * the locals are declared.
 */
package app.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.location.GeofencingRequest;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GeofencingRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Only field 3 has a non-null default. Field 4 and the list stay null when absent, and the
        // int stays 0.
        String str = "";
        ArrayList arrayList = null;
        String str2 = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    arrayList = SafeParcelReader.createTypedList(parcel, readInt, zzbe.CREATOR);
                    break;
                case 2:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GeofencingRequest(arrayList, i, str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GeofencingRequest[i];
    }
}
