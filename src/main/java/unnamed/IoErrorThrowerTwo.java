/*
 * Always throws a checked IOException whose message is str with the int i appended directly.
 */
package unnamed;

import java.io.IOException;

public final class IoErrorThrowerTwo {
    public static void throwIoException(String str, int i) throws IOException {
        StringBuilder builder = new StringBuilder(str);
        builder.append(i);
        throw new IOException(builder.toString());
    }
}
