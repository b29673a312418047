/*
 * Always throws GeneralSecurityException built from pathText, e.toString() and message in that
 * order. A null e raises NullPointerException before the throw.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class GeneralSecurityThrower2 {
    public static void throwSecurity(Object e, String pathText, Object message)
            throws GeneralSecurityException {
        throw new GeneralSecurityException(new StringBuilder(pathText).append(e.toString()).append(message).toString());
    }
}
