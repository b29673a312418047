package unnamed;

/**
 * The null check that view bindings make on a missing root or child view.
 */
public final class Preconditions {
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
