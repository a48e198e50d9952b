// Stand-in for the AWS Mobile SDK for Android (aws-android-sdk-s3), which no registry here serves.
package com.amazonaws.mobileconnectors.s3.transferutility;

/** The states a transfer goes through. */
public enum TransferState {
    WAITING,
    IN_PROGRESS,
    PAUSED,
    RESUMED_WAITING,
    COMPLETED,
    CANCELED,
    FAILED,
    /**
     * Real enum has more states.
     */
    UNKNOWN
}
