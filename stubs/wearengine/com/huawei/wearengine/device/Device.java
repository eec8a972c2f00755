// Stand-in for the Huawei Wear Engine SDK's device: a paired watch (see PairedWatch).
package com.huawei.wearengine.device;

import com.huawei.wearengine.PairedWatch;

public class Device {
    private final String uuid;
    private final String name;

    public Device(String uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public boolean isConnected() {
        return PairedWatch.isConnected(uuid);
    }
}
