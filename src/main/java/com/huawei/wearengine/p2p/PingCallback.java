/*
 * Binder interface that delivers a ping result as one int. The Stub, registered under the
 * P2pPingCallback token, unpacks transactions and calls onPing.
 */
package com.huawei.wearengine.p2p;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PingCallback extends IInterface {

    public static abstract class Stub extends Binder implements PingCallback {

        public Stub() {
            attachInterface(this, "com.huawei.wearengine.p2p.P2pPingCallback");
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Only transaction 1 carries data: it checks the token, reads one int and replies with no
         * exception. The descriptor query echoes the token, and unknown codes go to Binder's
         * default handling.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("com.huawei.wearengine.p2p.P2pPingCallback");
                    onPing(data.readInt());
                    reply.writeNoException();
                    return true;
                case 1598968902:
                    reply.writeString("com.huawei.wearengine.p2p.P2pPingCallback");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    void onPing(int i);
}
