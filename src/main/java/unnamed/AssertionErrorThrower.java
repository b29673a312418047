/*
 * Always throws AssertionError, which is an Error rather than an Exception. Its message is the
 * prefix with the three values concatenated.
 */
package unnamed;

public final class AssertionErrorThrower {
    public static void throwAssertionError(String prefix, Object first, Object second, Object third) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        throw new AssertionError(builder.toString());
    }
}
