/*
 * Always throws IllegalArgumentException. For example, -1 with value "list" gives "Illegal index
 * -1, list expects only non-negative indices".
 */
package unnamed;

public final class IllegalIndexThrower {
    public static void throwIllegalIndex(int i, Object value) {
        StringBuilder builder = new StringBuilder("Illegal index ");
        builder.append(i);
        builder.append(", ");
        builder.append(value);
        builder.append(" expects only non-negative indices");
        throw new IllegalArgumentException(builder.toString());
    }
}
