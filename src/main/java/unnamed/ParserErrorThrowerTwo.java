/*
 * Always throws a checked ParserException with atom as its message.
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;

public final class ParserErrorThrowerTwo {
    public static void throwParserException(String atom) throws ParserException {
        throw new ParserException(atom);
    }
}
