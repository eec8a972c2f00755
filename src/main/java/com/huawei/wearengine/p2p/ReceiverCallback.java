/*
 * Binder interface through which raw bytes and TransferData messages reach the implementer; the
 * Stub decodes each incoming transaction into one of the two calls.
 */
package com.huawei.wearengine.p2p;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ReceiverCallback extends IInterface {

    public static abstract class Stub extends Binder implements ReceiverCallback {

        public Stub() {
            attachInterface(this, "com.huawei.wearengine.p2p.ReceiverCallback");
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("com.huawei.wearengine.p2p.ReceiverCallback");
                    byte[] bArr = data.createByteArray();
                    onData(bArr);
                    reply.writeNoException();
                    // The same array passed to onData, including any changes onData made, is
                    // written back into the reply after the no-exception marker.
                    reply.writeByteArray(bArr);
                    return true;
                case 2:
                    TransferData transferData;
                    data.enforceInterface("com.huawei.wearengine.p2p.ReceiverCallback");
                    // A leading 0 int marks a null message; any other value means a TransferData
                    // follows, read in the base TransferData layout.
                    if (data.readInt() != 0) {
                        transferData = TransferData.CREATOR.createFromParcel(data);
                    } else {
                        transferData = null;
                    }
                    onMessage(transferData);
                    reply.writeNoException();
                    return true;
                // Binder's descriptor query, answered with the ReceiverCallback token.
                case 1598968902:
                    reply.writeString("com.huawei.wearengine.p2p.ReceiverCallback");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    void onData(byte[] bArr);

    void onMessage(TransferData transferData);
}
