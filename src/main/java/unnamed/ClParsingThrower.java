/*
 * Always throws CLParsingException for the given element, with a message of seconds followed by
 * secondsLeft in decimal, so "x" and 3 give "x3".
 */
package unnamed;

import androidx.constraintlayout.core.parser.CLElement;
import androidx.constraintlayout.core.parser.CLParsingException;

public final class ClParsingThrower {
    public static void throwClParsing(String seconds, int secondsLeft, CLElement hours) throws CLParsingException {
        throw new CLParsingException(new StringBuilder(seconds).append(secondsLeft).toString(), hours);
    }
}
