/*
 * Always throws IOException with message followed by the string forms of clientName, durationLeft
 * and secondsLeft, in that order and unseparated.
 */
package unnamed;

import java.io.IOException;

public final class IoErrorThrowerFour2 {
    public static void throwIo(String message, Object clientName, Object durationLeft,
            Object secondsLeft) throws IOException {
        throw new IOException(
                new StringBuilder(message).append(clientName).append(durationLeft).append(secondsLeft).toString());
    }
}
