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
}
