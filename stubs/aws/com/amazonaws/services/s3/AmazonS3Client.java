// Stand-in for the S3 client: a bucket store on this machine. Objects are copied under the
// directory named by the system property "s3.stub.dir" (default: <java.io.tmpdir>/s3-stub), at
// <dir>/<bucket>/<key>; nothing goes to AWS. getStoredObject is how a test finds an upload.
package com.amazonaws.services.s3;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.services.s3.model.CannedAccessControlList;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class AmazonS3Client implements AmazonS3 {
    public AmazonS3Client(AWSCredentials credentials) {
    }

    @Override
    public void putObject(String bucketName, String key, File file, CannedAccessControlList acl) throws IOException {
        File target = getStoredObject(bucketName, key);
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /** Where an object of this bucket and key is (or would be) stored. */
    public static File getStoredObject(String bucketName, String key) {
        File root = new File(System.getProperty("s3.stub.dir",
                new File(System.getProperty("java.io.tmpdir"), "s3-stub").getPath()));
        return new File(new File(root, bucketName), key);
    }
}
