/*
 * Throws BaseEncoding.DecodingException whose message is prefix followed by the int value in
 * decimal digits.
 */
package unnamed;

import com.google.common.io.BaseEncoding;

public final class DecodingThrower {
   public static void throwDecoding(String prefix, int value) throws BaseEncoding.DecodingException {
      throw new BaseEncoding.DecodingException(new StringBuilder(prefix).append(value).toString());
   }
}
