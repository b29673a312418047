/*
 * Always throws IllegalArgumentException whose message joins first, firstNumber, second and
 * secondNumber. The capacity only presizes the StringBuilder and does not appear in the message.
 */
package unnamed;

public final class ArgumentErrorThrowerThree {
    public static void throwIllegalArgument(int capacity, Object first, int firstNumber, Object second, int secondNumber) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(first);
        builder.append(firstNumber);
        builder.append(second);
        builder.append(secondNumber);
        throw new IllegalArgumentException(builder.toString());
    }
}
