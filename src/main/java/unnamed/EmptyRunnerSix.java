/*
 * Provides a static run method that takes nothing and does nothing when called.
 */
package unnamed;

public final class EmptyRunnerSix {
    public static void run() {}
}
