// Stand-in for the S3 client interface: stores a file under a bucket and key.
package com.amazonaws.services.s3;

import com.amazonaws.services.s3.model.CannedAccessControlList;

import java.io.File;
import java.io.IOException;

public interface AmazonS3 {
    void putObject(String bucketName, String key, File file, CannedAccessControlList acl) throws IOException;
}
