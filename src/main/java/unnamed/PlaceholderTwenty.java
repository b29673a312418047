/*
 * The doNothing method has an empty body, so calling it has no effect.
 */
package unnamed;

public final class PlaceholderTwenty {
    public static void doNothing() {
    }
}
