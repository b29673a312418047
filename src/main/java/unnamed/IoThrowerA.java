/*
 * Throws IOException whose message joins prefix and four values, in order; callers must handle the
 * checked exception.
 */
package unnamed;

import java.io.IOException;

public final class IoThrowerA {
   public static void throwIo(String prefix, Object first, Object second, Object third, Object fourth) throws IOException {
      throw new IOException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString());
   }
}
