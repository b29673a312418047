/*
 * Throws IndexOutOfBoundsException whose message reads prefix, index, middle and size, for example
 * "Index: " 5 ", Size: " 3.
 */
package unnamed;

public final class IndexThrower {
   public static void throwIndexOutOfBounds(String prefix, int index, Object middle, int size) {
      throw new IndexOutOfBoundsException(new StringBuilder(prefix).append(index).append(middle).append(size).toString());
   }
}
