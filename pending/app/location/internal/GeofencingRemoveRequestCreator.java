/*
 * Decodes a zzbq from a SafeParcel. Field 1 is a string list, field 2 is a PendingIntent read
 * through PendingIntent.CREATOR, and field 3 is a string. The three values go to the constructor
 * in that order.
 */
package app.location.internal;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.zzbq;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GeofencingRemoveRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The list and the intent stay null when their fields are absent, while the string keeps
        // its non-null initial value.
        ArrayList<String> arrayList = null;
        PendingIntent pendingIntent = null;
        String str = "";
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    arrayList = SafeParcelReader.createStringList(parcel, readInt);
                    break;
                case 2:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field order inside the parcel does not matter, because only the ids decide which
        // constructor slot a value fills.
        return new zzbq(arrayList, pendingIntent, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzbq[i];
    }
}
