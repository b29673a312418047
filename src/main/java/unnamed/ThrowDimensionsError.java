/*
 * Throws IllegalArgumentException. A prefix plus width 640 and height 480 gives a message ending
 * in 640x480.
 */
package unnamed;

public final class ThrowDimensionsError {

    public static void fail(java.lang.String prefix, int width, int height) {
        throw new IllegalArgumentException((new StringBuilder(prefix)).append(width).append('x').append(height).toString());
    }
}
