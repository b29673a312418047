/*
 * Throws IllegalStateException whose message is prefix followed by first, second, third and
 * fourth, with no separators between them.
 */
package unnamed;

public final class IllegalStateThrowerI {
   public static void throwIllegalState(String prefix, Object first, Object second, Object third, Object fourth) {
      String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
      throw new IllegalStateException(message);
   }
}
