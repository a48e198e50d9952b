// Stand-in for the AWS Mobile SDK for Android (aws-android-sdk-s3), which no registry here serves.
package com.amazonaws.mobileconnectors.s3.transferutility;

/** Hears a transfer's state changes, progress and errors. */
public interface TransferListener {
    void onStateChanged(int id, TransferState state);

    void onProgressChanged(int id, long bytesCurrent, long bytesTotal);

    void onError(int id, Exception ex);
}
