/*
 * Decodes a zzs from a SafeParcel with five fields: a boolean, two longs, a float and an int.
 * Unlike most creators here, not every default is zero, so a field that is absent keeps the value
 * set before the loop.
 */
package app.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.zzs;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The defaults for missing fields are true for field 1, 50 for field 2, 0.0f for field 3,
        // Long.MAX_VALUE for field 4 and Integer.MAX_VALUE for field 5. For example, a parcel that
        // holds only field 3 = 2.5f gives zzs(true, 50, 2.5f, Long.MAX_VALUE, Integer.MAX_VALUE).
        boolean flag = true;
        long j = 50;
        float f = 0.0f;
        long j2 = Long.MAX_VALUE;
        int i = Integer.MAX_VALUE;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    flag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 2:
                    j = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    f = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 4:
                    j2 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 5:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzs(flag, j, f, j2, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzs[i];
    }
}
