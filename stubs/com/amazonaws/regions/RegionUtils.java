// Stand-in for the AWS Mobile SDK for Android (aws-android-sdk-core), which no registry here serves.
package com.amazonaws.regions;

/** Looks regions up by name. */
public final class RegionUtils {
    private RegionUtils() {
    }

    /** The region with this name, or null for a name that is no region. */
    public static Region getRegion(String regionName) {
        // Knows only the names listed in Regions.
        for (Regions r : Regions.values()) {
            if (r.getName().equals(regionName)) return new Region(regionName);
        }
        return null;
    }
}
