/*
 * Throws an IndexOutOfBoundsException that carries no message.
 */
package unnamed;

public final class ThrowIndexOutOfBounds {

    public static void fail() {
        throw new IndexOutOfBoundsException();
    }
}
