/*
 * Always throws IllegalArgumentException whose message is str with the int i appended directly.
 */
package unnamed;

public final class IllegalArgumentThrowerSeven {
    public static void throwIllegalArgument(String str, int i) {
        StringBuilder itemCount = new StringBuilder(str);
        itemCount.append(i);
        throw new IllegalArgumentException(itemCount.toString());
    }
}
