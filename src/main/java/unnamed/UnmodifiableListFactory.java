/*
 * Copies the array into a local ArrayList, calling Objects.requireNonNull on each element, then
 * returns an unmodifiable view. Because the list never leaves the method, the view is the only
 * reference to it. An empty array gives an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class UnmodifiableListFactory {
   public static List listOf(Object[] elements) {
      ArrayList list = new ArrayList(elements.length);
      int length = elements.length;

      for(int i = 0; i < length; ++i) {
         Object element = elements[i];
         Objects.requireNonNull(element);
         list.add(element);
      }

      return Collections.unmodifiableList(list);
   }
}
