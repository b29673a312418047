/*
 * Throws EOFException whose message reports the limit and the content and ends with an ellipsis
 * character.
 */
package unnamed;

import java.io.EOFException;

public final class EofThrower {
   public static void throwEofNotFound(long limit, Object content) throws EOFException {
      String message = "\\n not found: limit=" + limit + " content=" + content + "…";
      throw new EOFException(message);
   }
}
