package app.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.SleepClassifyEvent;

import safeparcel.ParcelReader;

/**
 * Reads nine fields; field 8 is the only boolean, and field 9 lands in the eighth int constructor
 * argument.
 */
public final class SleepClassifyEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Every int field defaults to 0 and the flag defaults to false when the parcel leaves it
        // out.
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        int i7 = 0;
        int i8 = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps only the low 16 bits, which is the field id; the readers still
            // need the full int for the size.
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    i2 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    i3 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    i4 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    i5 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    i6 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    i7 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 8:
                    flag = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 9:
                    i8 = ParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, end);
        // The argument order differs from the field-id order: field 9 goes before the boolean from
        // field 8.
        return new SleepClassifyEvent(i, i2, i3, i4, i5, i6, i7, i8, flag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SleepClassifyEvent[i];
    }
}
