// Stand-in for the Huawei Wear Engine SDK's point-to-point client: pings the watch app, sends it
// messages and files (Payload) and registers receivers for what it sends back, all with the
// stand-in watch (PairedWatch). The SDK's own callback classes in this package are used as they are.
package com.huawei.wearengine.p2p;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.wearengine.PairedWatch;
import com.huawei.wearengine.WearEngineException;
import com.huawei.wearengine.device.Device;

import java.io.IOException;
import java.nio.file.Files;

public class P2pClient {
    /** A ping waiting for the watch app's answer. */
    static class PingTask {
        final IntCallback callback;

        PingTask(IntCallback callback) {
            this.callback = callback;
        }
    }

    /** A receiver registration on the binder side (see NoOpReceiverCallback). */
    static class ReceiverTask {
    }

    public Task<Void> ping(Device device, IntCallback callback) {
        new PingCallbackAdapter(new PingTask(callback)).onPing(PairedWatch.ping(device));
        return Tasks.fromResult(null);
    }

    public Task<Void> send(Device device, Payload payload, SendListener listener) {
        try {
            byte[] data = payload.getSourceType() == 2
                    ? Files.readAllBytes(payload.getFile().toPath()) : payload.getData();
            PairedWatch.deliver(device, data);
            listener.onProgress(data.length);
            listener.onStatus(PairedWatch.SEND_SUCCESS);
            return Tasks.fromResult(null);
        } catch (WearEngineException e) {
            listener.onStatus(e.getErrorCode());
            return Tasks.fromException(e);
        } catch (IOException e) {
            return Tasks.fromException(e);
        }
    }

    public Task<Void> registerReceiver(Device device, PayloadCallback receiver) {
        PairedWatch.addReceiver(device, receiver);
        return Tasks.fromResult(null);
    }

    public Task<Void> unregisterReceiver(PayloadCallback receiver) {
        PairedWatch.removeReceiver(receiver);
        return Tasks.fromResult(null);
    }
}
