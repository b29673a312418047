/*
 * Always throws zzfhj built around the given Throwable, and never returns.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfhj;

public final class WrappedThrowableThrower {
   public static void throwWrapped(Throwable cause) throws zzfhj {
      throw new zzfhj(cause);
   }
}
