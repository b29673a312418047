package unnamed;

public final class DebugFailUtil {
    public static void fail(String tag, String message) {
        // The tag and message are joined into the message of the IllegalArgumentException.
        throw new IllegalArgumentException(tag + message);
    }
}
