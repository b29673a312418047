/*
 * Always throws a checked ParserException whose message is buffer then challenge. The capacity
 * only sizes the StringBuilder and is not printed.
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;

public final class ParserErrorThrowerThree {
    public static void throwParserException(int capacity, Object buffer, int challenge) throws ParserException {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(buffer);
        builder.append(challenge);
        throw new ParserException(builder.toString());
    }
}
