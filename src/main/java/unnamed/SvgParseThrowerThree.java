/*
 * Always throws androidsvg's SVGParseException with hours followed by the two objects' string
 * forms, unseparated.
 */
package unnamed;

import com.caverock.androidsvg.SVGParseException;

public final class SvgParseThrowerThree {
    public static void throwSvgParse(String hours, Object expectedClass,
            Object expectedCount) throws SVGParseException {
        throw new SVGParseException(new StringBuilder(hours).append(expectedClass).append(expectedCount).toString());
    }
}
