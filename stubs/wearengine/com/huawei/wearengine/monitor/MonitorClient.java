// Stand-in for the Huawei Wear Engine SDK's monitor client: reports a paired watch's connection
// changes to the registered listeners.
package com.huawei.wearengine.monitor;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.wearengine.PairedWatch;
import com.huawei.wearengine.device.Device;

public class MonitorClient {
    public Task<Void> register(Device device, MonitorItem item, MonitorListener listener) {
        PairedWatch.addMonitor(device, listener);
        return Tasks.fromResult(null);
    }

    public Task<Void> unregister(MonitorListener listener) {
        PairedWatch.removeMonitor(listener);
        return Tasks.fromResult(null);
    }
}
