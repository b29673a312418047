package unnamed;

/**
 * The view bindings' report of a layout that lacks a view they require: it fails the binding
 * with a NullPointerException naming the view, as a view binding does.
 */
public final class MissingViewReporter {

    private MissingViewReporter() {
    }

    public static void report(String message) {
        NullPointerThrower.throwNullPointer(message);
    }
}
