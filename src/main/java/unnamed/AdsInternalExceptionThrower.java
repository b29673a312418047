/*
 * Always throws zzhbt, passing the given string to its constructor; it never returns normally.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhbt;

public final class AdsInternalExceptionThrower {
    public static void throwAdsInternal(String seconds) throws zzhbt {
        throw new zzhbt(seconds);
    }
}
