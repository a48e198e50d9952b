// Stand-in for the AWS Mobile SDK for Android (aws-android-sdk-s3), which no registry here serves.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;

import java.io.File;

/** Uploads files to and downloads them from the client's buckets. */
public class TransferUtility {
    private final AmazonS3Client s3;
    private final Context appContext;

    TransferUtility(AmazonS3Client s3, Context appContext) {
        this.s3 = s3;
        this.appContext = appContext;
    }

    public static Builder builder() {
        return new Builder();
    }

    public TransferObserver upload(String bucket, String key, File file, CannedAccessControlList cannedAcl) {
        // cannedAcl is ignored and nothing goes to S3: the file is copied to the client's local
        // object file.
        return new TransferObserver(file, s3.objectFile(bucket, key));
    }

    public TransferObserver upload(String bucket, String key, File file) {
        return upload(bucket, key, file, null);
    }

    public TransferObserver download(String bucket, String key, File file) {
        return new TransferObserver(s3.objectFile(bucket, key), file);
    }

    public static class Builder {
        private AmazonS3Client s3;
        private Context appContext;

        public Builder s3Client(AmazonS3Client s3Client) {
            this.s3 = s3Client;
            return this;
        }

        public Builder context(Context context) {
            this.appContext = context.getApplicationContext();
            return this;
        }

        public TransferUtility build() {
            if (s3 == null) throw new IllegalArgumentException("AmazonS3 client is required please set using .s3Client(yourClient)");
            if (appContext == null) throw new IllegalArgumentException("Context is required please set using .context(applicationContext)");
            return new TransferUtility(s3, appContext);
        }
    }
}
