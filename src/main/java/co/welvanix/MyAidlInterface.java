package co.welvanix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for passing a child profile or a pair of ids between processes.
 */
public interface MyAidlInterface extends IInterface {
    /**
     * The profile may be null; a flag int on the wire marks that case.
     */
    void sendProfile(String msg, ChildProfile user) throws RemoteException;

    void sendPair(String parent_id, String child_id) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class MyAidlInterfaceStub extends Binder implements MyAidlInterface {
        /**
         * Written as the interface token and checked by enforceInterface. Both processes must use
         * this exact string, which differs from this interface's own name.
         */
        private static final String DESCRIPTOR = "co.welvanix.IMyAidlInterface";
        /**
         * Codes must be the same on both sides: 1 carries a string and a profile, 2 carries two
         * strings.
         */
        static final int TRANSACTION_send_parcelable = 1;
        static final int TRANSACTION_send_pecablable = 2;

        public MyAidlInterfaceStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an co.welvanix.IMyAidlInterface
         * interface, generating a proxy if needed.
         */
        public static MyAidlInterface asInterface(IBinder obj) {
            if (obj == null) return null;
            // Within one process the stub itself is returned, so calls skip marshalling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof MyAidlInterface) return ((MyAidlInterface) iin);
            return new MyAidlInterface.MyAidlInterfaceStub.MyAidlInterfaceProxy(obj);
        }

        public static MyAidlInterface getDefaultImpl() {
            return MyAidlInterface.MyAidlInterfaceStub.MyAidlInterfaceProxy.defaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    break;
                }
                case TRANSACTION_send_parcelable: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    ChildProfile _arg1;
                    // An int precedes the profile: 0 means null, and any other value means a
                    // ChildProfile follows. Reads here must mirror the proxy's write order.
                    if ((0 != data.readInt())) {
                        _arg1 = ChildProfile.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    this.sendProfile(_arg0, _arg1);
                    // Lets the proxy's readException return normally.
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_send_pecablable: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    this.sendPair(_arg0, _arg1);
                    reply.writeNoException();
                    break;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class MyAidlInterfaceProxy implements MyAidlInterface {
            /**
             * Null unless assigned; used only when transact reports the code unhandled.
             */
            public static MyAidlInterface defaultImpl;
            private IBinder remote;


            MyAidlInterfaceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void sendProfile(String msg, ChildProfile user) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(msg);
                    if ((user != null)) {
                        _data.writeInt(1);
                        user.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = this.remote.transact(MyAidlInterface.MyAidlInterfaceStub.TRANSACTION_send_parcelable, _data, _reply, 0);
                    // transact returns false when the remote side does not handle the code. The
                    // call then goes to defaultImpl if one is set.
                    if (!_status && MyAidlInterface.MyAidlInterfaceStub.getDefaultImpl() != null) {
                        MyAidlInterface.MyAidlInterfaceStub.getDefaultImpl().sendProfile(msg, user);
                        return;
                    }
                    _reply.readException();
                } finally {
                    // Parcels come from a pool and are returned here even when transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void sendPair(String mParent_id, String mChild_id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(mParent_id);
                    _data.writeString(mChild_id);
                    boolean _status = this.remote.transact(MyAidlInterface.MyAidlInterfaceStub.TRANSACTION_send_pecablable, _data, _reply, 0);
                    if (!_status && MyAidlInterface.MyAidlInterfaceStub.getDefaultImpl() != null) {
                        MyAidlInterface.MyAidlInterfaceStub.getDefaultImpl().sendPair(mParent_id, mChild_id);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
