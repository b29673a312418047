/*
 * Always throws a checked TimeoutException whose message is str with first and then second
 * appended. Callers must declare or catch it.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

public final class TimeoutThrower {
    public static void throwTimeoutException(String str, Object first, Object second) throws TimeoutException {
        StringBuilder builder = new StringBuilder(str);
        builder.append(first);
        builder.append(second);
        throw new TimeoutException(builder.toString());
    }
}
