/*
 * Appends first and second to the caller's builder, then throws IllegalStateException with the
 * builder's text. The builder stays modified.
 */
package unnamed;

public final class ThrowIllegalStateBuilder {

    public static void fail(java.lang.StringBuilder builder, java.lang.Object first, java.lang.Object second) {
        builder.append(first);
        builder.append(second);
        String msg =  builder.toString();
        throw new IllegalStateException(msg.toString());
    }
}
