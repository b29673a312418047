/*
 * Throws ParseException with the given message and error offset, both unchanged.
 */
package unnamed;

import java.text.ParseException;

public final class ParseThrowerA {
   public static void throwParse(String message, int offset) throws ParseException {
      throw new ParseException(message, offset);
   }
}
