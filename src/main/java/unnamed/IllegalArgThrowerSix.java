/*
 * Always throws IllegalArgumentException joining hours, minutes, index, secondsLeft and
 * durationRemaining in order. Ints appear in decimal and objects through their string forms.
 */
package unnamed;

public final class IllegalArgThrowerSix {
    public static void throwIllegalArg(String hours, int minutes, Object index,
            int secondsLeft, Object durationRemaining) {
        throw new IllegalArgumentException(new StringBuilder(hours).append(minutes).append(index)
                .append(secondsLeft).append(durationRemaining).toString());
    }
}
