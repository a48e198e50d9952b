/*
 * A holder that cannot be instantiated. Its only method delegates to ParcelUtil.create, so both
 * read the same int-flag-then-object layout and advance the parcel past the flag and, when
 * present, the object.
 */
package location.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads binder callback arguments.
 */
public final class ActionCallbacks {
    private ActionCallbacks() {
    }

    /** The parcelable that follows a non-zero presence int, or null when the flag is 0. */
    public static <T extends Parcelable> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        return ParcelUtil.create(parcel, creator);
    }
}
