/*
 * Always throws IOException with minutes followed by the string forms of seconds, secondsLeft and
 * durationRemaining, in order and unseparated.
 */
package unnamed;

import java.io.IOException;

public final class IoErrorThrowerThree2 {
    public static void throwIo(String minutes, Object seconds,
            Object secondsLeft, Object durationRemaining) throws IOException {
        throw new IOException(
                new StringBuilder(minutes).append(seconds).append(secondsLeft).append(durationRemaining).toString());
    }
}
