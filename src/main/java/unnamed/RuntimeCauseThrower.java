/*
 * Always throws RuntimeException with minutes followed by the string form of seconds, chaining
 * cause.
 */
package unnamed;

public final class RuntimeCauseThrower {
    public static void throwRuntime(String minutes, Object seconds,
            Throwable cause) {
        throw new RuntimeException(new StringBuilder(minutes).append(seconds).toString(), cause);
    }
}
