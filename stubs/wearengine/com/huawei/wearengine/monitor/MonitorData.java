// Stand-in for the Huawei Wear Engine SDK's monitor reading; for the connection item the int data
// is CONNECTED or DISCONNECTED.
package com.huawei.wearengine.monitor;

public class MonitorData {
    public static final int CONNECTED = 2;
    public static final int DISCONNECTED = 3;

    private final int intData;

    public MonitorData(int intData) {
        this.intData = intData;
    }

    public int getIntData() {
        return intData;
    }

    public String getStringData() {
        return String.valueOf(intData);
    }

    public boolean getBooleanData() {
        return intData == CONNECTED;
    }
}
