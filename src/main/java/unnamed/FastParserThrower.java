/*
 * Always throws FastParser.ParseException with duration followed by hours cast to char, so "at "
 * with 65 gives "at A".
 */
package unnamed;

import com.google.android.gms.common.server.response.FastParser;

public final class FastParserThrower {
    public static void throwParse(String duration, int hours) throws FastParser.ParseException {
        throw new FastParser.ParseException(new StringBuilder(duration).append((char) hours).toString());
    }
}
