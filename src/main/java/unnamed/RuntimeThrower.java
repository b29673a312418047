/*
 * Always throws RuntimeException carrying code as its message and no cause.
 */
package unnamed;

public final class RuntimeThrower {
    public static void throwRuntime(String code) {
        throw new RuntimeException(code);
    }
}
