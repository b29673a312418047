/*
 * Always throws androidsvg's SVGParseException carrying pathText as its message.
 */
package unnamed;

import com.caverock.androidsvg.SVGParseException;

public final class SvgParseThrowerTwo {
    public static void throwSvgParse(String pathText) throws SVGParseException {
        throw new SVGParseException(pathText);
    }
}
