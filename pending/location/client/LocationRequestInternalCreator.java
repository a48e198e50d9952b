/*
 * Decodes a zzba from a safe-parcel Parcel, reading fields by id up to the declared end and
 * passing all of them to the zzba constructor; newArray supports typed array reads.
 */
package location.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.location.LocationRequest;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationRequestInternalCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults: null strings and request, zzba.o for
        // the list, false for all five flags and Long.MAX_VALUE for field 14.
        String str = null;
        String str2 = null;
        String str3 = null;
        LocationRequest locationRequest = null;
        List list = zzba.o;
        long j = Long.MAX_VALUE;
        int v = SafeParcelReader.validateObjectHeader(parcel);
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        boolean z5 = false;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header are the field id, so '\b', '\t', '\n', '\f' and '\r'
            // are ids 8, 9, 10, 12 and 13.
            switch ((char) readInt) {
                case 1:
                    locationRequest = SafeParcelReader.createParcelable(parcel, readInt, LocationRequest.CREATOR);
                    break;
                case 5:
                    list = SafeParcelReader.createTypedList(parcel, readInt, ClientIdentity.CREATOR);
                    break;
                case 6:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\b':
                    z2 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\t':
                    z3 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\n':
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 11:
                    z4 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\f':
                    z5 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\r':
                    str3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 14:
                    j = SafeParcelReader.readLong(parcel, readInt);
                    break;
                // Ids this switch does not handle, including 2, 3 and 4, are skipped using the
                // size in their header, which keeps the loop aligned.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if the loop did not stop exactly at the declared end.
        SafeParcelReader.ensureAtEnd(parcel, v);
        // Constructor order: request, ClientIdentity list, field 6 string, flags 7 to 9, field 10
        // string, flags 11 and 12, field 13 string, then the field 14 long.
        return new zzba(locationRequest, list, str, z, z2, z3, str2, z4, z5, str3, j);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzba[i];
    }
}
