/*
 * Decodes a SleepSegmentEvent from a SafeParcel. Fields 1 and 2 are longs and fields 3 to 5 are
 * ints, each defaulting to 0 and passed to the constructor in id order.
 */
package app.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.SleepSegmentEvent;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SleepSegmentEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long j = 0;
        long j2 = 0;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        // Each read or skip advances dataPosition, and the loop stops once the position reaches
        // the end offset taken from the header.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    j = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 2:
                    j2 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    i3 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // For example, a parcel holding only fields 1 and 3, with values 1000 and 2, yields
        // SleepSegmentEvent(1000, 0, 2, 0, 0).
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SleepSegmentEvent(j, j2, i, i2, i3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SleepSegmentEvent[i];
    }
}
