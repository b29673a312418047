/*
 * Always throws a checked InterruptedException that has no message.
 */
package unnamed;

public final class InterruptedThrower {
    public static void throwInterrupted() throws InterruptedException {
        throw new InterruptedException();
    }
}
