/*
 * Decodes an ActivityTransitionEvent from a SafeParcel. Fields 1 and 2 are ints and field 3 is a
 * long, each defaulting to 0.
 */
package app.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.ActivityTransitionEvent;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ActivityTransitionEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        // The long is declared before the second int, but the constructor receives field 1, field
        // 2 and then field 3, following the ids rather than the order of declaration.
        long j = 0;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    j = SafeParcelReader.readLong(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ActivityTransitionEvent(i, i2, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ActivityTransitionEvent[i];
    }
}
