package unnamed;

public final class IllegalArgumentHelper {
    public static void throwIllegalArgumentMessage(String prefix, String name, String suffix) {
        // The three parts are joined as given into the message.
        throw new IllegalArgumentException(prefix + name + suffix);
    }
}
