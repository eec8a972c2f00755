// Stand-in for the Huawei Wear Engine SDK's device client: lists the watches paired with the phone.
package com.huawei.wearengine.device;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.wearengine.PairedWatch;

import java.util.List;

public class DeviceClient {
    public Task<List<Device>> getBondedDevices() {
        return Tasks.fromResult(PairedWatch.bondedDevices());
    }
}
