/*
 * Always throws NullPointerException carrying the given message. The methods raise,
 * throwNullPointerException, throwWith, throwWithMessage and fail each delegate to
 * throwNullPointer, so every entry point throws the same exception with an unchanged message.
 */
package unnamed;

public final class NullPointerThrower {
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    // The same helper under the other names its callers use.
    public static void raise(String message) {
        throwNullPointer(message);
    }

    public static void throwNullPointerException(String message) {
        throwNullPointer(message);
    }

    public static void throwWith(String message) {
        throwNullPointer(message);
    }

    public static void throwWithMessage(String message) {
        throwNullPointer(message);
    }

    public static void fail(String message) {
        throwNullPointer(message);
    }
}
