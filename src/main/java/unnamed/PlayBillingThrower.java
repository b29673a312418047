/*
 * Always throws zzgc carrying the given message and never returns normally.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzgc;

public final class PlayBillingThrower {
   public static void throwPlayBilling(String message) throws zzgc {
      throw new zzgc(message);
   }
}
