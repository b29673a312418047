/*
 * Always throws a checked IOException whose message is header, optionsOrCount, arg and charIndex
 * concatenated in that order.
 */
package unnamed;

import java.io.IOException;

public final class IoErrorThrowerFour {
    public static void throwIoException(String header, int optionsOrCount, Object arg, int charIndex) throws IOException {
        StringBuilder builder = new StringBuilder(header);
        builder.append(optionsOrCount);
        builder.append(arg);
        builder.append(charIndex);
        throw new IOException(builder.toString());
    }
}
