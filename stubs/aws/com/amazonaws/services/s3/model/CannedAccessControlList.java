// Stand-in for S3's canned access lists.
package com.amazonaws.services.s3.model;

public enum CannedAccessControlList {
    PublicRead
}
