/*
 * Throws IllegalStateException whose message is prefix, then first, then second.
 */
package unnamed;

public final class IllegalStateThrowerH {
   public static void throwIllegalState(String prefix, Object first, Object second) {
      throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString().toString());
   }
}
