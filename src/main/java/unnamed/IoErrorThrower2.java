/*
 * Always throws IOException with message followed by secondsLeft in decimal.
 */
package unnamed;

import java.io.IOException;

public final class IoErrorThrower2 {
    public static void throwIo(String message, int secondsLeft) throws IOException {
        throw new IOException(new StringBuilder(message).append(secondsLeft).toString());
    }
}
