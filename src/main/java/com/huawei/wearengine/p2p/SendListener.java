/*
 * Listener receiving a long progress value and an int status code.
 */
package com.huawei.wearengine.p2p;

public interface SendListener {
    void onProgress(long j);

    void onStatus(int i);
}
