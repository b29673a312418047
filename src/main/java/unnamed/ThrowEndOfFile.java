/*
 * Throws a checked EOFException that carries no message.
 */
package unnamed;

import java.io.EOFException;

public final class ThrowEndOfFile {

    public static void fail()
            throws EOFException {
        throw new EOFException();
    }
}
