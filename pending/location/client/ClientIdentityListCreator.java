/*
 * Rebuilds a zzj from a safe-parcel Parcel by reading field 1 through zzs.CREATOR, field 2 as a
 * ClientIdentity list and field 3 as a string, skipping other ids, then passing all three to the
 * zzj constructor.
 */
package location.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.internal.location.zzj;
import com.google.android.gms.location.zzs;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClientIdentityListCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.validateObjectHeader(parcel);
        // Fields 1 and 2 start from zzj.h and zzj.g, so a parcel that omits them keeps those
        // values, while the string stays null.
        List list = zzj.g;
        String str = null;
        List list2 = list;
        zzs zzs = zzj.h;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which are the field id; the full
            // header is still passed on so the reader can find the field's size.
            char c = (char) readInt;
            if (c == 1) {
                zzs = SafeParcelReader.createParcelable(parcel, readInt, zzs.CREATOR);
            } else if (c == 2) {
                list2 = SafeParcelReader.createTypedList(parcel, readInt, ClientIdentity.CREATOR);
            } else if (c != 3) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                str = SafeParcelReader.createString(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, v);
        return new zzj(zzs, list2, str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzj[i];
    }
}
