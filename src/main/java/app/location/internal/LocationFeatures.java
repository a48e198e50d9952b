/*
 * Feature descriptors for this client, each at version 1. The features array lists all five, and
 * supportContextFeature is also kept as its own field so that code can refer to it directly.
 */
package app.location.internal;

import com.google.android.gms.common.Feature;

public final class LocationFeatures {
    public static final Feature supportContextFeature = new Feature("support_context_feature_id", 1L);

    public static final Feature[] features;

    static {
        Feature feature = new Feature("name_ulr_private", 1L);
        Feature feature2 = new Feature("name_sleep_segment_request", 1L);
        features = new Feature[]{feature, feature2, supportContextFeature, new Feature("get_current_location", 1L), new Feature("get_last_activity_feature_id", 1L)};
    }
}
