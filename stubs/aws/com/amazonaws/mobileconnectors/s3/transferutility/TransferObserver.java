// Stand-in for the S3 TransferUtility's handle on one transfer: reports its state, progress and
// error to the listener on the main thread; a listener set after the transfer ended still gets
// its final state.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

public class TransferObserver {
    private final int id;
    private final Handler main = new Handler(Looper.getMainLooper());
    private TransferListener listener;
    private TransferState state = TransferState.WAITING;
    private long bytesTotal;
    private Exception error;

    TransferObserver(int id, long bytesTotal) {
        this.id = id;
        this.bytesTotal = bytesTotal;
    }

    public void setTransferListener(TransferListener transferListener) {
        TransferState ended;
        Exception failure;
        synchronized (this) {
            listener = transferListener;
            ended = state == TransferState.COMPLETED || state == TransferState.FAILED ? state : null;
            failure = error;
        }
        if (ended != null) {
            main.post(() -> report(transferListener, ended, failure));
        }
    }

    void finish(Exception failure) {
        TransferListener current;
        TransferState ended = failure == null ? TransferState.COMPLETED : TransferState.FAILED;
        synchronized (this) {
            state = ended;
            error = failure;
            current = listener;
        }
        if (current != null) {
            main.post(() -> report(current, ended, failure));
        }
    }

    /**
     * This stub reports only the end of a transfer: one progress call at the full size, then
     * COMPLETED or FAILED. The AWS SDK also reports IN_PROGRESS and partial progress along the
     * way.
     */
    private void report(TransferListener target, TransferState ended, Exception failure) {
        if (failure != null) {
            target.onError(id, failure);
        } else {
            target.onProgressChanged(id, bytesTotal, bytesTotal);
        }
        target.onStateChanged(id, ended);
    }
}
