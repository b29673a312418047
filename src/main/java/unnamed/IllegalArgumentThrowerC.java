/*
 * Throws IllegalArgumentException whose message is prefix followed by value, with the given cause
 * attached.
 */
package unnamed;

public final class IllegalArgumentThrowerC {
   public static void throwIllegalArgument(String prefix, Object value, Throwable cause) {
      throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString(), cause);
   }
}
