/*
 * Always throws zzer carrying the given message and never returns normally.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzer;

public final class BarcodeErrorThrower {
   public static void throwBarcodeError(String message) throws zzer {
      throw new zzer(message);
   }
}
