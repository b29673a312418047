/*
 * Its single static method has an empty body, so calling it does nothing.
 */
package unnamed;

public final class NoOpStub9 {

    public static void doNothing() {}
}
