// Stand-in for the AWS Mobile SDK for Android (aws-android-sdk-core), which no registry here serves.
package com.amazonaws.regions;

/** One AWS region, by its name (e.g. ap-south-1). */
public final class Region {
    private final String name;

    Region(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
