// Stand-in for the S3 TransferUtility: runs each upload on a background thread through its S3
// client (the AmazonS3Client stand-in keeps objects on this machine) and reports the outcome
// through the returned TransferObserver.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.CannedAccessControlList;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class TransferUtility {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final AmazonS3 s3;

    private TransferUtility(AmazonS3 s3) {
        this.s3 = s3;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The AWS TransferUtility throws IllegalArgumentException for a missing file or a directory.
     * This stub accepts any file, so such an upload fails later and the failure is reported
     * through the observer.
     */
    public TransferObserver upload(String bucket, String key, File file, CannedAccessControlList acl) {
        TransferObserver observer = new TransferObserver(NEXT_ID.getAndIncrement(), file.length());
        EXECUTOR.execute(() -> {
            try {
                s3.putObject(bucket, key, file, acl);
                observer.finish(null);
            } catch (Exception e) {
                observer.finish(e);
            }
        });
        return observer;
    }

    public static class Builder {
        private AmazonS3 s3;
        private Context context;

        public Builder s3Client(AmazonS3 client) {
            s3 = client;
            return this;
        }

        public Builder context(Context appContext) {
            context = appContext;
            return this;
        }

        public TransferUtility build() {
            if (s3 == null) {
                throw new IllegalArgumentException("AmazonS3 client is required please set using .s3Client(yourClient)");
            }
            if (context == null) {
                throw new IllegalArgumentException("Context is required please set using .context(applicationContext)");
            }
            return new TransferUtility(s3);
        }
    }
}
