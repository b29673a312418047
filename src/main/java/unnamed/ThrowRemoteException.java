/*
 * Throws a checked RemoteException that carries no message.
 */
package unnamed;

import android.os.RemoteException;

public final class ThrowRemoteException {

    public static void fail()
            throws RemoteException {
        throw new RemoteException();
    }
}
