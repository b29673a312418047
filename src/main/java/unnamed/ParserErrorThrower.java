/*
 * Always throws a checked ParserException whose message is value then number. The capacity only
 * presizes the StringBuilder and is not printed.
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;

public final class ParserErrorThrower {
    public static void throwParserException(int capacity, Object value, int number) throws ParserException {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(value);
        builder.append(number);
        throw new ParserException(builder.toString());
    }
}
