// Stand-in for the Huawei Wear Engine SDK's monitor listener.
package com.huawei.wearengine.monitor;

public interface MonitorListener {
    void onChanged(int resultCode, MonitorItem item, MonitorData data);
}
