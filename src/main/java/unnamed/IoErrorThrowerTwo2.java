/*
 * Always throws IOException with pathText followed by the string form of message.
 */
package unnamed;

import java.io.IOException;

public final class IoErrorThrowerTwo2 {
    public static void throwIo(String pathText, Object message) throws IOException {
        throw new IOException(new StringBuilder(pathText).append(message).toString());
    }
}
