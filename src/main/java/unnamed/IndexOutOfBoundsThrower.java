/*
 * Always throws IndexOutOfBoundsException whose message is str, i, then suffix. For example,
 * "Index ", 5 and " too big" give "Index 5 too big".
 */
package unnamed;

public final class IndexOutOfBoundsThrower {
    public static void throwIndexOutOfBounds(String str, int i, Object suffix) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(i);
        builder.append(suffix);
        throw new IndexOutOfBoundsException(builder.toString());
    }
}
