/*
 * Throws IllegalStateException whose message is prefix followed by the value's text.
 */
package unnamed;

public final class IllegalStateThrowerF {
   public static void throwIllegalState(String prefix, Object value) {
      throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
   }
}
