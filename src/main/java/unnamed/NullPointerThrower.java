package unnamed;

public final class NullPointerThrower {
    public static void throwNullPointer(String message) {
        // Throws with the given message whatever its value, including null.
        throw new NullPointerException(message);
    }
}
