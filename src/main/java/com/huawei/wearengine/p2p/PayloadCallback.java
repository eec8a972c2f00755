/*
 * Callback interface that is given a single Payload object.
 */
package com.huawei.wearengine.p2p;

public interface PayloadCallback {
    void onPayload(Payload payload);
}
