/*
 * Throws RejectedExecutionException whose message is first's text followed directly by second's,
 * with no separator.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

public final class RejectedExecutionThrower {
   public static void throwRejected(Object first, Object second) {
      String message = (new StringBuilder()).append(first).append(second).toString();
      throw new RejectedExecutionException(message);
   }
}
