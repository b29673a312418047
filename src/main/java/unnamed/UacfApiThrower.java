/*
 * Never returns normally: the UacfApiException built from both strings is caught and passed to
 * rethrow, whose unchecked cast lets it leave without a throws clause.
 */
package unnamed;

import io.uacf.core.api.UacfApiException;

public final class UacfApiThrower {
   public static UacfApiException throwUacfApi(String first, String second) {
      try {
         throw new UacfApiException(first, second);
      } catch (Throwable thrown) {
         // rethrow throws before it can return, so the outer throw is never reached.
         throw rethrow(thrown);
      }
   }

   // Rethrows the checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
