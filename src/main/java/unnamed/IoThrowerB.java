/*
 * Throws IOException whose message is prefix followed by first and then second.
 */
package unnamed;

import java.io.IOException;

public final class IoThrowerB {
   public static void throwIo(String prefix, Object first, Object second) throws IOException {
      throw new IOException(new StringBuilder(prefix).append(first).append(second).toString());
   }
}
