/*
 * Always throws IllegalArgumentException whose message is str, then the float as Float.toString
 * prints it, then suffix. For example, 1.5f appears as "1.5".
 */
package unnamed;

public final class IllegalArgumentThrowerFive {
    public static void throwIllegalArgument(String str, float f, Object suffix) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(f);
        builder.append(suffix);
        throw new IllegalArgumentException(builder.toString());
    }
}
