package unnamed;

public final class IllegalStateThrower {
    /**
     * The message is the prefix with the int appended directly after it.
     */
    public static void throwIllegalState(String prefix, int value) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        throw new IllegalStateException(builder.toString());
    }

    /** The message as given; the same helper under the other names its callers use. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void exception(String message) {
        throw new IllegalStateException(message);
    }
}
