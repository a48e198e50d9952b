// Stand-in for the AWS Mobile SDK for Android (aws-android-sdk-s3), which no registry here serves.
package com.amazonaws.services.s3;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.regions.Region;

import java.io.File;

/**
 * An S3 client whose buckets are folders on this machine: the root is the system property
 * aws.s3.root, by default s3-standin under java.io.tmpdir; an object is the file root/bucket/key.
 */
public class AmazonS3Client {
    private final AWSCredentials credentials;
    private final Region region;
    private String endpoint;

    public AmazonS3Client(AWSCredentials credentials, Region region) {
        this.credentials = credentials;
        this.region = region;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public Region getRegion() {
        return region;
    }

    /** The local file that holds this object. */
    public File objectFile(String bucket, String key) {
        // objectFile exists only here; nothing reaches S3, and credentials and endpoint go unused.
        String root = System.getProperty("aws.s3.root",
                new File(System.getProperty("java.io.tmpdir"), "s3-standin").getPath());
        return new File(new File(root, bucket), key);
    }
}
