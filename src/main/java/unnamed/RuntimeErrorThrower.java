/*
 * Always throws RuntimeException with e as its cause. The message is vtrackPackageName, value and
 * packageName concatenated in that order.
 */
package unnamed;

public final class RuntimeErrorThrower {
    public static void throwRuntimeException(String vtrackPackageName, Object value, Object packageName, Throwable e) {
        StringBuilder builder = new StringBuilder(vtrackPackageName);
        builder.append(value);
        builder.append(packageName);
        throw new RuntimeException(builder.toString(), e);
    }
}
