/*
 * Throws IllegalStateException whose message is prefix followed by first and then second's string
 * form.
 */
package unnamed;

public final class StateErrorThrowerA {
   public static void throwIllegalState(String prefix, Object first, Object second) {
      String message = new StringBuilder(prefix).append(first).append(second).toString();
      throw new IllegalStateException(message.toString());
   }
}
