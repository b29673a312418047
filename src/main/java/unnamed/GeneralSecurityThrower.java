/*
 * Always throws the checked GeneralSecurityException with the given message, so callers must
 * declare or catch it.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class GeneralSecurityThrower {
    public static void throwGeneralSecurity(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
