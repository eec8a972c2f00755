// Stand-in for the watch itself (and the phone's wear engine service that reaches it). Tests drive
// it: pair and connect a watch, choose how the watch app answers pings, read what the phone sent
// and send messages from the watch to the phone.
package com.huawei.wearengine;

import com.huawei.wearengine.device.Device;
import com.huawei.wearengine.monitor.MonitorData;
import com.huawei.wearengine.monitor.MonitorItem;
import com.huawei.wearengine.monitor.MonitorListener;
import com.huawei.wearengine.p2p.Payload;
import com.huawei.wearengine.p2p.PayloadCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PairedWatch {
    /** Ping answer of a watch app that is installed and running. */
    public static final int PING_APP_RUNNING = 202;
    /** Ping answer when the watch is not connected. */
    public static final int PING_NOT_CONNECTED = 200;
    /** Send result of a message delivered to the watch app. */
    public static final int SEND_SUCCESS = 207;
    /** Wear engine error code for a watch that is not connected. */
    public static final int ERROR_DEVICE_NOT_CONNECTED = 16;

    private static final Map<String, Device> bonded = new LinkedHashMap<>();
    private static final Map<String, Boolean> connected = new LinkedHashMap<>();
    private static final Map<MonitorListener, Device> monitors = new LinkedHashMap<>();
    private static final Map<PayloadCallback, Device> receivers = new LinkedHashMap<>();
    private static final List<byte[]> received = new ArrayList<>();
    private static int pingAnswer = PING_APP_RUNNING;

    private PairedWatch() {
    }

    /** Test hook: a watch is paired with the phone (not yet connected). */
    public static synchronized Device pair(String uuid, String name) {
        Device device = new Device(uuid, name);
        bonded.put(uuid, device);
        connected.put(uuid, false);
        return device;
    }

    /** Test hook: the paired watch connects; connection monitors hear of it. */
    public static void connect(String uuid) {
        setConnected(uuid, true);
    }

    /** Test hook: the paired watch drops its connection; connection monitors hear of it. */
    public static void disconnect(String uuid) {
        setConnected(uuid, false);
    }

    /** Test hook: what the watch app answers to a ping while connected. */
    public static synchronized void setPingAnswer(int code) {
        pingAnswer = code;
    }

    /** Test hook: every message and file the phone delivered to the watch, oldest first. */
    public static synchronized List<byte[]> received() {
        return new ArrayList<>(received);
    }

    /** Test hook: the watch app sends a message; the phone's receivers for this watch get it. */
    public static void sendToPhone(String uuid, byte[] data) {
        List<PayloadCallback> targets = new ArrayList<>();
        synchronized (PairedWatch.class) {
            for (Map.Entry<PayloadCallback, Device> e : receivers.entrySet()) {
                if (e.getValue().getUuid().equals(uuid)) {
                    targets.add(e.getKey());
                }
            }
        }
        for (PayloadCallback target : targets) {
            target.onPayload(new Payload.PayloadBuilder().setData(data).build());
        }
    }

    /** Test hook: forget all watches, listeners and messages. */
    public static synchronized void reset() {
        bonded.clear();
        connected.clear();
        monitors.clear();
        receivers.clear();
        received.clear();
        pingAnswer = PING_APP_RUNNING;
    }

    public static synchronized List<Device> bondedDevices() {
        return new ArrayList<>(bonded.values());
    }

    public static synchronized boolean isConnected(String uuid) {
        return Boolean.TRUE.equals(connected.get(uuid));
    }

    public static synchronized int ping(Device device) {
        return isConnected(device.getUuid()) ? pingAnswer : PING_NOT_CONNECTED;
    }

    public static synchronized void deliver(Device device, byte[] data) {
        if (!isConnected(device.getUuid())) {
            throw new WearEngineException(ERROR_DEVICE_NOT_CONNECTED);
        }
        received.add(data.clone());
    }

    public static synchronized void addMonitor(Device device, MonitorListener listener) {
        monitors.put(listener, device);
    }

    public static synchronized void removeMonitor(MonitorListener listener) {
        monitors.remove(listener);
    }

    public static synchronized void addReceiver(Device device, PayloadCallback receiver) {
        receivers.put(receiver, device);
    }

    public static synchronized void removeReceiver(PayloadCallback receiver) {
        receivers.remove(receiver);
    }

    private static void setConnected(String uuid, boolean isConnected) {
        List<MonitorListener> targets = new ArrayList<>();
        synchronized (PairedWatch.class) {
            connected.put(uuid, isConnected);
            for (Map.Entry<MonitorListener, Device> e : monitors.entrySet()) {
                if (e.getValue().getUuid().equals(uuid)) {
                    targets.add(e.getKey());
                }
            }
        }
        MonitorData data = new MonitorData(isConnected ? MonitorData.CONNECTED : MonitorData.DISCONNECTED);
        for (MonitorListener target : targets) {
            target.onChanged(0, MonitorItem.MONITOR_ITEM_CONNECTION, data);
        }
    }
}
