/*
 * Builds the message from prefix, then value, then suffix cast to a character (for example 46 ends
 * it with '.'), and throws IllegalArgumentException.
 */
package unnamed;

public final class CharArgumentThrower {
   public static void throwIllegalArgument(String prefix, Object value, int suffix) {
      String message = new StringBuilder(prefix).append(value).append((char)suffix).toString();
      throw new IllegalArgumentException(message.toString());
   }
}
