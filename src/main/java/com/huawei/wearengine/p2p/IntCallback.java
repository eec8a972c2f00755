/*
 * Callback interface that hands a single integer result code to its implementer.
 */
package com.huawei.wearengine.p2p;

public interface IntCallback {
    void onCode(int i);
}
