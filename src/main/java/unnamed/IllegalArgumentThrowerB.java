/*
 * Throws IllegalArgumentException whose message is prefix followed by the value's string form.
 */
package unnamed;

public final class IllegalArgumentThrowerB {
   public static void throwIllegalArgument(String prefix, Object value) {
      String message = new StringBuilder(prefix).append(value).toString();
      throw new IllegalArgumentException(message);
   }
}
