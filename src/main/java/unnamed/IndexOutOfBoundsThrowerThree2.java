/*
 * Always throws IndexOutOfBoundsException joining minutes, seconds, secondsLeft, durationRemaining
 * and expectedClass in order. Ints appear in decimal and objects through their string forms.
 */
package unnamed;

public final class IndexOutOfBoundsThrowerThree2 {
    public static void throwIndexOutOfBounds(String minutes, int seconds, Object secondsLeft,
            int durationRemaining, Object expectedClass) {
        throw new IndexOutOfBoundsException(new StringBuilder(minutes).append(seconds).append(secondsLeft)
                .append(durationRemaining).append(expectedClass).toString());
    }
}
