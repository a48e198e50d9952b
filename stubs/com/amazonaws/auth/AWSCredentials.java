// Stand-in for the AWS Mobile SDK for Android (aws-android-sdk-core), which no registry here serves.
package com.amazonaws.auth;

/** The access key pair a client signs its requests with. */
public interface AWSCredentials {
    String getAWSAccessKeyId();

    String getAWSSecretKey();
}
