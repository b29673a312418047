/*
 * Throws IllegalArgumentException whose message is prefix, then three values, then suffix cast to
 * a character; for example, suffix 46 ends the message with '.'.
 */
package unnamed;

public final class IllegalArgumentThrowerD {
   public static void throwIllegalArgument(String prefix, Object first, Object second, Object third, int suffix) {
      String message = new StringBuilder(prefix).append(first).append(second).append(third).append((char)suffix).toString();
      throw new IllegalArgumentException(message.toString());
   }
}
