/*
 * Always throws ejml's ParseError carrying pathText as its message.
 */
package unnamed;

import org.ejml.equation.ParseError;

public final class ParseErrorThrower {
    public static void throwParseError(String pathText) {
        throw new ParseError(pathText);
    }
}
