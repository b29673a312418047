/*
 * Appends the offset and a period to prefix, so "bad at " and 7 give "bad at 7.", and also passes
 * the offset as the error offset.
 */
package unnamed;

import java.text.ParseException;

public final class ParseThrowerB {
   public static void throwParse(String prefix, int offset) throws ParseException {
      throw new ParseException(new StringBuilder(prefix).append(offset).append((Object)".").toString(), offset);
   }
}
