/*
 * Always throws Guava's unchecked VerifyException with the given message.
 */
package unnamed;

import com.google.common.base.VerifyException;

public final class VerifyThrower {
    public static void throwVerifyException(String message) {
        throw new VerifyException(message);
    }
}
