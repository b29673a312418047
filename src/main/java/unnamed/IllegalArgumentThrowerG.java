/*
 * Throws IllegalArgumentException whose message is prefix, then the long value in digits, then
 * suffix's text.
 */
package unnamed;

public final class IllegalArgumentThrowerG {
   public static void throwIllegalArgument(String prefix, long value, Object suffix) {
      String message = new StringBuilder(prefix).append(value).append(suffix).toString();
      throw new IllegalArgumentException(message.toString());
   }
}
