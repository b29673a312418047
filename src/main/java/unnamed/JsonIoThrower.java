/*
 * Throws JsonIOException with prefix plus value.toString(); a null value throws
 * NullPointerException instead.
 */
package unnamed;

import com.google.gson.JsonIOException;

public final class JsonIoThrower {
   public static void throwJsonIo(String prefix, Object value) {
      throw new JsonIOException(new StringBuilder(prefix).append((Object)value.toString()).toString());
   }
}
