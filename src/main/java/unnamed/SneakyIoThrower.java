package unnamed;

import java.io.IOException;

/**
 * Builds a checked IOException and lets it escape a method that declares no checked exceptions.
 */
public final class SneakyIoThrower {
    public static void throwIoException(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable throwable) {
            // The throw keyword satisfies the compiler that this path ends; rethrow itself never
            // returns.
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows the provided throwable without declaring it checked.
     *
     * @param throwable The throwable to rethrow.
     * @return Never returns.
     * @param <T> The throwable type.
     * @throws T The provided throwable.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
