/*
 * capacity only sizes the builder; the message is value followed by suffix as digits, thrown as
 * IllegalArgumentException.
 */
package unnamed;

public final class IllegalArgumentThrowerA {
   public static void throwIllegalArgument(int capacity, Object value, int suffix) {
      throw new IllegalArgumentException(new StringBuilder(capacity).append(value).append(suffix).toString());
   }
}
