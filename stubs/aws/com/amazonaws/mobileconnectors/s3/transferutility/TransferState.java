// Stand-in for the S3 TransferUtility's transfer states.
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState {
    WAITING,
    COMPLETED,
    FAILED
}
