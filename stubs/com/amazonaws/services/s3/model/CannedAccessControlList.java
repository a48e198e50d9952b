// Stand-in for the AWS Mobile SDK for Android (aws-android-sdk-s3), which no registry here serves.
package com.amazonaws.services.s3.model;

/** The canned ACLs an upload can carry. */
public enum CannedAccessControlList {
    Private("private"),
    /**
     * Real enum has more, e.g. AuthenticatedRead.
     */
    PublicRead("public-read");

    private final String cannedAclHeader;

    CannedAccessControlList(String header) {
        this.cannedAclHeader = header;
    }

    @Override
    public String toString() {
        return cannedAclHeader;
    }
}
