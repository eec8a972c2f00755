/*
 * Binder interface through which send progress and a status code arrive; the Stub unpacks incoming
 * transactions and calls the implementer's methods.
 */
package com.huawei.wearengine.p2p;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface P2pSendCallback extends IInterface {

    public static abstract class Stub extends Binder implements P2pSendCallback {

        public Stub() {
            attachInterface(this, "com.huawei.wearengine.p2p.P2pSendCallback");
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Transaction 1 carries an int for onStatus and transaction 2 a long for onProgress. Each
         * checks the interface token first, so a parcel written for another interface is rejected
         * before any value is read.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("com.huawei.wearengine.p2p.P2pSendCallback");
                    onStatus(data.readInt());
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.huawei.wearengine.p2p.P2pSendCallback");
                    onProgress(data.readLong());
                    reply.writeNoException();
                    return true;
                // Binder's interface-descriptor query, answered with the token registered in the
                // constructor.
                case 1598968902:
                    reply.writeString("com.huawei.wearengine.p2p.P2pSendCallback");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    void onProgress(long j);

    void onStatus(int i);
}
