/*
 * The doNothing method has an empty body, so calling it has no effect.
 */
package unnamed;

public final class PlaceholderTwelve {
    public static void doNothing() {
    }
}
