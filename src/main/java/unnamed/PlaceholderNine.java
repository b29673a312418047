/*
 * The doNothing method has an empty body, so calling it has no effect.
 */
package unnamed;

public final class PlaceholderNine {
    public static void doNothing() {
    }
}
