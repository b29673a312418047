/*
 * Builds a UacfApiException message and throws it through a generic rethrow helper, so fail
 * declares no throws clause.
 */
package unnamed;

import io.uacf.core.api.UacfApiException;

public final class ThrowUacfApiException {

    public static void fail(
            java.lang.String prefix,
            java.lang.Object first,
            java.lang.Object second,
            java.lang.Object third,
            java.lang.Object fourth,
            java.lang.Object fifth) {
        try {
            // The literal newline plus "id=" sits between first and second. The remaining parts
            // follow with no separators.
            String msg =  (((((new StringBuilder(prefix)).append(first)).append((Object)"\nid=")).append(second)).append(third)).append(fourth).append(fifth).toString();
            throw new UacfApiException(msg);
        } catch (Throwable throwable) {
            // Because the cast to T is erased, the same throwable object propagates. The
            // RuntimeException return type only lets this line be written as a throw.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
