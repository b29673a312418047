/*
 * Throws NoSuchElementException whose message is prefix, first and second concatenated in that
 * order without separators.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ThrowNoSuchElement {

    public static void fail(java.lang.String prefix, java.lang.Object first, java.lang.Object second) {
        String msg =  new StringBuilder(prefix).append(first).append(second).toString();
        throw new NoSuchElementException(msg);
    }
}
