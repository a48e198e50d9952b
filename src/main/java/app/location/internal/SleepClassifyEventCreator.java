/*
 * Decodes a SleepClassifyEvent from a SafeParcel with nine fields: ids 1 to 7 and 9 are ints, and
 * id 8 is a boolean. The values are gathered into locals during the loop and passed to the
 * constructor after the end check. Every field defaults to 0 or false.
 */
package app.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.SleepClassifyEvent;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SleepClassifyEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        int i7 = 0;
        // i8 holds field 9, not field 8, because field 8 is the boolean. The constructor keeps id
        // order, so flag comes eighth and i8 ninth: a parcel with field 8 true and field 9 = 5
        // ends in (..., true, 5).
        int i8 = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Each branch consumes exactly the field it matches, so the loop advances through the
            // object one field at a time.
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
                case 5:
                    i5 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    i6 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    i7 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 8:
                    flag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 9:
                    i8 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SleepClassifyEvent(i, i2, i3, i4, i5, i6, i7, flag, i8);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SleepClassifyEvent[i];
    }
}
