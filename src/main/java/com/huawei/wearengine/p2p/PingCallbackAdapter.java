package com.huawei.wearengine.p2p;

// Forwards ping results from the binder to the task's callback.
class PingCallbackAdapter extends PingCallback.Stub {
    final P2pClient.PingTask task;

    PingCallbackAdapter(P2pClient.PingTask task) {
        this.task = task;
    }

    /**
     * The code is passed through unchanged, on whichever Binder thread delivers the call.
     */
    public void onPing(int code) {
        this.task.callback.onCode(code);
    }
}
