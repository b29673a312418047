/*
 * Always throws EOFException with both counts, so 8 and 3 give "Length to read: 8 actual: 3".
 */
package unnamed;

import java.io.EOFException;

public final class EofThrower2 {
    public static void throwEof(int expectedCount, int actualCount) throws EOFException {
        throw new EOFException("Length to read: " + expectedCount + " actual: " + actualCount);
    }
}
