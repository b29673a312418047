package unnamed;

import java.io.FileNotFoundException;

public final class FileNotFoundThrower2 {
    /**
     * Throws a checked FileNotFoundException from a method that declares none.
     */
    public static void throwFileNotFound(String str, Object value) {
        try {
            StringBuilder builder = new StringBuilder(str);
            builder.append(value);
            throw new FileNotFoundException(builder.toString());
        } catch (Throwable th) {
            // The throw keyword tells the compiler this path ends; whatever was caught, including
            // errors raised while building the message, leaves unchanged.
            throw rethrow(th);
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
