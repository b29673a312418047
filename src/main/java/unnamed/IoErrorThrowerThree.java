package unnamed;

import java.io.IOException;

public final class IoErrorThrowerThree {
    /**
     * Throws a checked IOException from a method that declares none.
     */
    public static void throwIoException(String str, Object value) {
        try {
            StringBuilder builder = new StringBuilder(str);
            builder.append(value);
            throw new IOException(builder.toString());
        } catch (Throwable th) {
            // Any Throwable thrown while building the message, not only the IOException, leaves
            // through rethrow.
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
