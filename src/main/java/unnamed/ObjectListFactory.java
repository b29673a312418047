/*
 * Returns an unmodifiable one-element list; a null element throws NullPointerException.
 */
package unnamed;

import java.util.List;

public final class ObjectListFactory {
   public static List listOf(Object element) {
      return UnmodifiableListFactory.listOf(new Object[]{element});
   }
}
