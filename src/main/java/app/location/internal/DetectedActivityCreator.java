/*
 * Decodes a DetectedActivity from a SafeParcel with two int fields, ids 1 and 2, passed to the
 * constructor in that order. Missing fields become 0 and unknown ids are skipped.
 */
package app.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.DetectedActivity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DetectedActivityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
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
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // After the loop the position must equal the end offset; otherwise decoding fails instead
        // of returning a partly read activity.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DetectedActivity(i, i2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DetectedActivity[i];
    }
}
