// Stand-in for the Huawei Wear Engine SDK's permission client. Nobody is there to tap the consent
// screen, so the user grants what is asked.
package com.huawei.wearengine.auth;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;

public class AuthClient {
    public Task<Void> requestPermission(AuthCallback callback, Permission... permissions) {
        callback.onOk(permissions.clone());
        return Tasks.fromResult(null);
    }
}
