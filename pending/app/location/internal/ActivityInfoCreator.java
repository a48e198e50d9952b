/*
 * Rebuilds a zzbx from a SafeParcel-encoded Parcel. It reads the object header to find where the
 * object ends, then walks the field headers one by one. Fields 1 to 4 are stored as ints and any
 * other id is skipped, so fields missing from the parcel stay 0.
 */
package app.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.zzbx;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ActivityInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the header int, which select the
            // field, so a header of 0x00040003 picks case 3.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    i3 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    i4 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzbx(i, i2, i3, i4);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzbx[i];
    }
}
