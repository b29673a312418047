/*
 * capacity only sizes the builder; the message is value followed by suffix as digits.
 */
package unnamed;

public final class IllegalStateThrowerC {
   public static void throwIllegalState(int capacity, Object value, int suffix) {
      throw new IllegalStateException(new StringBuilder(capacity).append(value).append(suffix).toString());
   }
}
