/*
 * Decodes an ActivityTransitionResult from a SafeParcel. Field 1 is a list of
 * ActivityTransitionEvent entries and field 2 is a Bundle, and both are null when absent.
 */
package app.location.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ActivityTransitionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        ArrayList arrayList = null;
        // The loop runs up to the header's end offset. A field with an unknown id, such as 3, is
        // skipped by its size, so extra fields from a writer do not break decoding.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    arrayList = SafeParcelReader.createTypedList(parcel, readInt, ActivityTransitionEvent.CREATOR);
                    break;
                case 2:
                    bundle = SafeParcelReader.createBundle(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the list and then the Bundle, the reverse of the order in which
        // they are declared above.
        return new ActivityTransitionResult(arrayList, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ActivityTransitionResult[i];
    }
}
