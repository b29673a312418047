// Stands in for the Motorola Bluetooth heart-rate service interface (com.motorola.bluetooth.hrm, never on a registry):
// the AIDL interface of the phone's heart-rate service, with its binder Stub and Proxy. This
// host has no such service; a proxy on a binder that is gone fails with a RemoteException.
package com.motorola.bluetooth.hrm;

import android.bluetooth.BluetoothDevice;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBluetoothHrm extends IInterface {
    int connectLe(BluetoothDevice device, String service, IBluetoothHrmCallback callback) throws RemoteException;

    int disconnectLe(BluetoothDevice device, String service) throws RemoteException;

    int getLeData(BluetoothDevice device, String service, int characteristic) throws RemoteException;

    abstract class Stub extends Binder implements IBluetoothHrm {
        private static final String DESCRIPTOR = "com.motorola.bluetooth.hrm.IBluetoothHrm";
        static final int TRANSACTION_connectLe = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_disconnectLe = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getLeData = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IBluetoothHrm asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IBluetoothHrm) return (IBluetoothHrm) local;
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_connectLe: {
                    data.enforceInterface(DESCRIPTOR);
                    BluetoothDevice device = data.readInt() != 0 ? BluetoothDevice.CREATOR.createFromParcel(data) : null;
                    String service = data.readString();
                    IBluetoothHrmCallback callback = IBluetoothHrmCallback.Stub.asInterface(data.readStrongBinder());
                    int result = connectLe(device, service, callback);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_disconnectLe: {
                    data.enforceInterface(DESCRIPTOR);
                    BluetoothDevice device = data.readInt() != 0 ? BluetoothDevice.CREATOR.createFromParcel(data) : null;
                    int result = disconnectLe(device, data.readString());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getLeData: {
                    data.enforceInterface(DESCRIPTOR);
                    BluetoothDevice device = data.readInt() != 0 ? BluetoothDevice.CREATOR.createFromParcel(data) : null;
                    String service = data.readString();
                    int result = getLeData(device, service, data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IBluetoothHrm {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private static void writeDevice(Parcel data, BluetoothDevice device) {
                if (device != null) {
                    data.writeInt(1);
                    device.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
            }

            private int call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int connectLe(BluetoothDevice device, String service, IBluetoothHrmCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                writeDevice(data, device);
                data.writeString(service);
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                return call(TRANSACTION_connectLe, data);
            }

            @Override
            public int disconnectLe(BluetoothDevice device, String service) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                writeDevice(data, device);
                data.writeString(service);
                return call(TRANSACTION_disconnectLe, data);
            }

            @Override
            public int getLeData(BluetoothDevice device, String service, int characteristic) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                writeDevice(data, device);
                data.writeString(service);
                data.writeInt(characteristic);
                return call(TRANSACTION_getLeData, data);
            }
        }
    }
}
