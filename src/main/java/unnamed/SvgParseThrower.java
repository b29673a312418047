/*
 * Always throws androidsvg's SVGParseException with pathText followed by the string form of
 * message.
 */
package unnamed;

import com.caverock.androidsvg.SVGParseException;

public final class SvgParseThrower {
    public static void throwSvgParse(String pathText, Object message) throws SVGParseException {
        throw new SVGParseException(new StringBuilder(pathText).append(message).toString());
    }
}
