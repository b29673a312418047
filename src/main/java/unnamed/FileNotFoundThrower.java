/*
 * Throws FileNotFoundException whose message is prefix followed by the value's string form, for
 * example "missing: " plus x.
 */
package unnamed;

import java.io.FileNotFoundException;

public final class FileNotFoundThrower {
   public static void throwFileNotFound(String prefix, Object value) throws FileNotFoundException {
      String message = new StringBuilder(prefix).append(value).toString();
      throw new FileNotFoundException(message);
   }
}
