/** Stand-in for Play services' Preconditions as the shrunk app names it here (message first): only the members this app's code calls. */
package common;

import com.google.android.gms.common.internal.Preconditions;

public final class ArgChecks {
    private ArgChecks() {
    }

    /** Throws a NullPointerException when [reference] is null; returns it otherwise. */
    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** Throws an IllegalArgumentException with [message] unless [expression] holds. */
    public static void checkArgument(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }
}
