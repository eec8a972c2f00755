/*
 * Defines a three-call binder interface for a timer: registering and unregistering listeners, and
 * starting the timer with an action string. It also holds the two sides that carry those calls
 * across processes. A caller obtains an instance through Stub.asInterface, which hands back the
 * local object when the binder lives in the same process and otherwise wraps it in Proxy. Proxy
 * writes the interface token and arguments into a Parcel and sends them with a transaction code.
 * Stub.onTransact then checks the token, reads the arguments in the same order and calls the
 * implementation.
 */
package co.welvanix;

/**
 * Each method declares RemoteException because, through Proxy, it is a blocking call into another
 * process that can fail there.
 */
public interface TimerApi extends android.os.IInterface {
    void registerListener(co.welvanix.MyAidlInterface listener) throws android.os.RemoteException;
    void unregisterListener(co.welvanix.MyAidlInterface listener) throws android.os.RemoteException;
    void startTimer(String action) throws android.os.RemoteException;
    /** Local-side IPC implementation stub class. */
    abstract class Stub extends android.os.Binder implements co.welvanix.TimerApi {
        /**
         * Written first into every request, checked by enforceInterface, and used as the key for
         * queryLocalInterface, so both sides must hold the same string.
         */
        private static final String DESCRIPTOR = "co.welvanix.TimerApi";
        /** Construct the stub and attach it to the interface. */
        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface on it returns the
            // object itself and asInterface skips Proxy for in-process callers.
            this.attachInterface(this, DESCRIPTOR);
        }
        /**
         * Cast an IBinder object into an co.welvanix.TimerApi interface,
         * generating a proxy if needed.
         */
        public static co.welvanix.TimerApi asInterface(android.os.IBinder obj) {
            // A null binder gives a null interface rather than a Proxy around nothing.
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof co.welvanix.TimerApi))) {
                return ((co.welvanix.TimerApi) iin);
            }
            // The binder belongs to another process, so it is wrapped and each method call becomes
            // a transact.
            return new co.welvanix.TimerApi.Stub.Proxy(obj);
        }
        /**
         * Returns Proxy.sDefaultImpl, which Proxy falls back to when a transaction reports that it
         * was not handled.
         */
        public static co.welvanix.TimerApi getDefaultImpl() {
            return co.welvanix.TimerApi.Stub.Proxy.sDefaultImpl;
        }
        @Override public android.os.IBinder asBinder() {
            return this;
        }
        /**
         * Dispatches on the transaction code. Each case reads arguments in the order Proxy wrote
         * them, then writes the no-exception header that Proxy's readException expects.
         */
        @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case TRANSACTION_startTimer: {
                    // Rejects a Parcel whose token is not DESCRIPTOR, so a request meant for
                    // another interface never reaches startTimer.
                    data.enforceInterface(DESCRIPTOR);
                    this.startTimer(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // The listener arrives as a raw binder and is turned back into an interface by
                    // the listener type's own asInterface.
                    this.unregisterListener(co.welvanix.MyAidlInterface.MyAidlInterfaceStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerListener: {
                    data.enforceInterface(DESCRIPTOR);
                    this.registerListener(co.welvanix.MyAidlInterface.MyAidlInterfaceStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                // Answers the framework's descriptor query with DESCRIPTOR; this case performs no
                // token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            // Unknown codes go to Binder's own handling, and when that reports them as not
            // handled, Proxy's fallback can take over.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side: holds the remote binder and turns each call into one synchronous transact.
         */
        private static class Proxy implements co.welvanix.TimerApi {
            private android.os.IBinder mRemote;
            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }
            @Override public android.os.IBinder asBinder() {
                return mRemote;
            }
            @Override public void registerListener(co.welvanix.MyAidlInterface listener) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder instead of calling asBinder on
                    // null.
                    _data.writeStrongBinder(((listener != null)) ? (listener.asBinder()) : (null));
                    // Flag 0 makes the call wait for the reply. transact returns false when the
                    // remote side did not handle the code.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_registerListener, _data, _reply, 0);
                    // The call is rerouted locally only when the code went unhandled and a default
                    // implementation is set. Otherwise readException runs and rethrows any
                    // exception the remote side reported.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().registerListener(listener);
                        return;
                    }
                    _reply.readException();
                }
                finally {
                    // Both Parcels return to their pool on every path, including the early return
                    // and thrown exceptions.
                    _reply.recycle();
                    _data.recycle();
                }
            }
            public void unregisterListener(co.welvanix.MyAidlInterface listener) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((listener != null)) ? (listener.asBinder()) : (null));
                    // Same token, binder and fallback steps as registerListener; only the
                    // transaction code differs.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterListener, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().unregisterListener(listener);
                        return;
                    }
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            public void startTimer(String action) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The action string is the only argument, and onTransact reads it back with
                    // readString.
                    _data.writeString(action);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_startTimer, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().startTimer(action);
                        return;
                    }
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            /**
             * Shared by every Proxy. While it is null, an unhandled transaction falls through to
             * readException instead of being rerouted.
             */
            public static co.welvanix.TimerApi sDefaultImpl;
        }
        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION: startTimer is +0, unregisterListener +1
         * and registerListener +2. Proxy and onTransact both use these, so a mismatch would run
         * the wrong method.
         */
        static final int TRANSACTION_registerListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_unregisterListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_startTimer = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }
}
