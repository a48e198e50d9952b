/*
 * Comparator for sorting ActivityTransition objects. It returns only -1, 0 or 1 rather than
 * subtracting the values, so large field values cannot overflow the result.
 */
package app.location.internal;

import com.google.android.gms.location.ActivityTransition;

import java.util.Comparator;

import com.google.android.gms.common.internal.Preconditions;

/**
 * A null argument fails Preconditions before any comparison.
 */
public final class ActivityTransitionComparator implements Comparator {
    // Orders by the first int field, then by the second one.
    @Override
    public final int compare(Object obj, Object obj2) {
        ActivityTransition transition = (ActivityTransition) obj;
        ActivityTransition other = (ActivityTransition) obj2;
        Preconditions.checkNotNull(transition);
        Preconditions.checkNotNull(other);
        int primary = transition.getActivityType();
        int otherPrimary = other.getActivityType();
        // Tracing it: types 3 and 7 return -1 here, while 7 and 3 skip this branch and fall
        // through to the final return 1.
        if (primary != otherPrimary) {
            if (primary < otherPrimary) {
                return -1;
            }
        } else {
            int secondary = transition.getTransitionType();
            int otherSecondary = other.getTransitionType();
            // When the types are equal the transition types decide, and 0 comes back only when
            // both pairs match, as with (3,1) against (3,1).
            if (secondary == otherSecondary) {
                return 0;
            }
            if (secondary < otherSecondary) {
                return -1;
            }
        }
        return 1;
    }
}
