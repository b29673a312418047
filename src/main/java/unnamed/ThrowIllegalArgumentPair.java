/*
 * Throws IllegalArgumentException with first and second concatenated. A null argument becomes the
 * text null.
 */
package unnamed;

public final class ThrowIllegalArgumentPair {

    public static void fail(java.lang.Object first, java.lang.Object second) {
        String msg =  "" + first + second;
        throw new IllegalArgumentException(msg);
    }
}
