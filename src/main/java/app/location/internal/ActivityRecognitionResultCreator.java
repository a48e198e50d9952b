/*
 * Decodes an ActivityRecognitionResult from a SafeParcel. Field 1 is a list of DetectedActivity
 * parcels, fields 2 and 3 are longs, field 4 is an int and field 5 is a Bundle. The loop fills the
 * locals by id, and the constructor receives them in id order once the whole object has been read.
 */
package app.location.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ActivityRecognitionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // When fields are absent, the list and the Bundle stay null and the numbers stay 0.
        ArrayList arrayList = null;
        Bundle bundle = null;
        int i = 0;
        long j = 0;
        long j2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Fields may arrive in any order and may repeat; a repeated id overwrites the earlier
            // value, so the last one wins.
            switch ((char) readInt) {
                case 1:
                    arrayList = SafeParcelReader.createTypedList(parcel, readInt, DetectedActivity.CREATOR);
                    break;
                case 2:
                    j = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    j2 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 4:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    bundle = SafeParcelReader.createBundle(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ActivityRecognitionResult(arrayList, j, j2, i, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ActivityRecognitionResult[i];
    }
}
