/*
 * Always throws ejml's ParseError with pathText followed by the string form of message.
 */
package unnamed;

import org.ejml.equation.ParseError;

public final class ParseErrorThrowerTwo {
    public static void throwParseError(String pathText, Object message) {
        throw new ParseError(new StringBuilder(pathText).append(message).toString());
    }
}
