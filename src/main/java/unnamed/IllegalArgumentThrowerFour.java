/*
 * Always throws IllegalArgumentException whose message is prefix then value. For example, "size: "
 * and 4 give "size: 4".
 */
package unnamed;

public final class IllegalArgumentThrowerFour {
    public static void throwIllegalArgument(String prefix, int value) {
        StringBuilder payloadSize = new StringBuilder(prefix);
        payloadSize.append(value);
        throw new IllegalArgumentException(payloadSize.toString());
    }
}
