/*
 * Casts the value to MediaParser.InputReader; a value of the wrong type throws ClassCastException,
 * and null passes through.
 */
package unnamed;

import android.media.MediaParser;

public final class InputReaderCaster {
   public static MediaParser.InputReader castInputReader(Object value) {
      return (MediaParser.InputReader)value;
   }
}
