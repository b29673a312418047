/*
 * Always throws RuntimeException carrying code as its message and cause as its cause.
 */
package unnamed;

public final class RuntimeCauseThrowerTwo {
    public static void throwRuntime(String code, Throwable cause) {
        throw new RuntimeException(code, cause);
    }
}
