package unnamed;

public final class ExceptionThrower {
    /**
     * Throws a plain checked Exception even though the method declares none.
     */
    public static void throwException(String str, Object value) {
        try {
            StringBuilder builder = new StringBuilder(str);
            builder.append(value);
            throw new Exception(builder.toString());
        } catch (Throwable th) {
            // The catch also takes errors raised while building the message and passes them on
            // unchanged.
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
