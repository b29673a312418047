/*
 * Throws IllegalArgumentException whose message is prefix, then the int in digits, then first and
 * second.
 */
package unnamed;

public final class IllegalArgumentThrowerE {
   public static void throwIllegalArgument(String prefix, int value, Object first, Object second) {
      throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append(first).append(second).toString());
   }
}
