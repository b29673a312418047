/*
 * Throws IllegalStateException whose message joins prefix with first, second and third, in that
 * order.
 */
package unnamed;

public final class StateErrorThrowerB {
   public static void throwIllegalState(String prefix, Object first, Object second, Object third) {
      String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
      throw new IllegalStateException(message);
   }
}
