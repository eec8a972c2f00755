package com.huawei.wearengine.p2p;

// Receiver callback that ignores everything it receives.
class NoOpReceiverCallback extends ReceiverCallback.Stub {
    /**
     * The task argument is accepted but never stored.
     */
    NoOpReceiverCallback(P2pClient.ReceiverTask task) {
    }

    public void onData(byte[] bArr) {
    }

    public void onMessage(TransferData transferData) {
    }
}
