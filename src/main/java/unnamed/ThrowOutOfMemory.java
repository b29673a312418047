/*
 * Throws a new OutOfMemoryError that carries no message.
 */
package unnamed;

public final class ThrowOutOfMemory {

    public static void fail() {
        throw new OutOfMemoryError();
    }
}
