/*
 * Throws IllegalArgumentException whose message joins prefix with first, second and third, in that
 * order.
 */
package unnamed;

public final class IllegalArgumentThrowerF {
   public static void throwIllegalArgument(String prefix, Object first, Object second, Object third) {
      throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
   }
}
