/*
 * Always throws a checked ParserException whose message is value, offset, expected and limit in
 * that order. The capacity only sets the StringBuilder's initial size.
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;

public final class ParserErrorThrowerFour {
    public static void throwParserException(int capacity, Object value, int offset, Object expected, int limit) throws ParserException {
        StringBuilder message = new StringBuilder(capacity);
        message.append(value);
        message.append(offset);
        message.append(expected);
        message.append(limit);
        throw new ParserException(message.toString());
    }
}
