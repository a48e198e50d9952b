// Stand-in for the AWS Mobile SDK for Android (aws-android-sdk-core), which no registry here serves.
package com.amazonaws.regions;

/** The AWS regions the app names. */
public enum Regions {
    US_EAST_1("us-east-1"),
    /**
     * Real enum lists many more regions.
     */
    AP_SOUTH_1("ap-south-1");

    private final String name;

    Regions(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
