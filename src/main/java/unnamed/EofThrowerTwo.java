/*
 * Always throws EOFException built from seconds, secondsLeft, " actual: " and durationRemaining in
 * that order, so "Need " with 8 and 3 gives "Need 8 actual: 3".
 */
package unnamed;

import java.io.EOFException;

public final class EofThrowerTwo {
    public static void throwEof(String seconds, long secondsLeft, long durationRemaining) throws EOFException {
        throw new EOFException(
                new StringBuilder(seconds).append(secondsLeft).append(" actual: ").append(durationRemaining).toString());
    }
}
