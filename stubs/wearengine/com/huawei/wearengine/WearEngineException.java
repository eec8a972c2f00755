// Stand-in for the Huawei Wear Engine SDK's error: carries a wear engine error code.
package com.huawei.wearengine;

public class WearEngineException extends RuntimeException {
    private final int errorCode;

    public WearEngineException(int errorCode) {
        super("Wear Engine error " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
