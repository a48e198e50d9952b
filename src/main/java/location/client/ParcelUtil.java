/*
 * The presence int is read in every case. After a null result the parcel has moved past the flag;
 * otherwise the creator reads the object that follows it.
 */
package location.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads optional parcelables written with a presence flag.
 */
public final class ParcelUtil {
    private ParcelUtil() {
    }

    /** The parcelable that follows a non-zero presence int, or null when the flag is 0. */
    public static <T extends Parcelable> T create(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
