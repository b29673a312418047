// Stands in for the Motorola Bluetooth heart-rate service interface (com.motorola.bluetooth.hrm, never on a registry):
// the AIDL callback through which the heart-rate service hands over readings, with its binder
// Stub and Proxy.
package com.motorola.bluetooth.hrm;

import android.bluetooth.BluetoothDevice;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBluetoothHrmCallback extends IInterface {
    void indicationLeCb(BluetoothDevice device, String service, int length, byte[] data) throws RemoteException;

    void notificationLeCb(BluetoothDevice device, String service, int length, byte[] data) throws RemoteException;

    abstract class Stub extends Binder implements IBluetoothHrmCallback {
        private static final String DESCRIPTOR = "com.motorola.bluetooth.hrm.IBluetoothHrmCallback";
        static final int TRANSACTION_indicationLeCb = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_notificationLeCb = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IBluetoothHrmCallback asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IBluetoothHrmCallback) return (IBluetoothHrmCallback) local;
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_indicationLeCb || code == TRANSACTION_notificationLeCb) {
                data.enforceInterface(DESCRIPTOR);
                BluetoothDevice device = data.readInt() != 0 ? BluetoothDevice.CREATOR.createFromParcel(data) : null;
                String service = data.readString();
                int length = data.readInt();
                byte[] bytes = data.createByteArray();
                if (code == TRANSACTION_indicationLeCb) {
                    indicationLeCb(device, service, length, bytes);
                } else {
                    notificationLeCb(device, service, length, bytes);
                }
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IBluetoothHrmCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private void send(int code, BluetoothDevice device, String service, int length, byte[] bytes) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (device != null) {
                        data.writeInt(1);
                        device.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(service);
                    data.writeInt(length);
                    data.writeByteArray(bytes);
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void indicationLeCb(BluetoothDevice device, String service, int length, byte[] data) throws RemoteException {
                send(TRANSACTION_indicationLeCb, device, service, length, data);
            }

            @Override
            public void notificationLeCb(BluetoothDevice device, String service, int length, byte[] data) throws RemoteException {
                send(TRANSACTION_notificationLeCb, device, service, length, data);
            }
        }
    }
}
