// Stand-in for the Huawei Wear Engine SDK's permissions.
package com.huawei.wearengine.auth;

public class Permission {
    public static final Permission DEVICE_MANAGER = new Permission("device_manager");
    public static final Permission NOTIFY = new Permission("notify");
    public static final Permission SENSOR = new Permission("sensor");
    public static final Permission MOTION_SENSOR = new Permission("motion_sensor");
    public static final Permission WEAR_USER_STATUS = new Permission("wear_user_status");

    private final String name;

    private Permission(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
