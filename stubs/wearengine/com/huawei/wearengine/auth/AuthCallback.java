// Stand-in for the Huawei Wear Engine SDK's permission request callback.
package com.huawei.wearengine.auth;

public interface AuthCallback {
    void onOk(Permission[] permissions);

    void onCancel();
}
