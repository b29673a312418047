/*
 * Holds the human-readable error message strings, grouped as setup inputs, segment and owner
 * checks, and the main-thread call rule.
 */
package io.uacf.fitnesssession.internal.constants;

public final class ErrorMessages {

    public static final ErrorMessages INSTANCE = new ErrorMessages();

    /**
     * Of these five setup messages, only the app version message also names the empty case. The
     * others mention null only.
     */
    public static final String ERROR_EMPTY_CONTEXT = "Context cannot be null";
    public static final String ERROR_EMPTY_API_ENV = "UacfEnvironmentProvider cannot be null";
    public static final String ERROR_EMPTY_APP_ID = "AppId cannot be null";
    public static final String ERROR_EMPTY_APP_VERSION = "AppVersion cannot be null or empty";
    public static final String ERROR_EMPTY_AUTH_PROVIDER = "AuthProvider cannot be null";

    public static final String ERROR_NULL_ITERATION_RULE = "Iteration rule cannot be null";
    public static final String ERROR_NULL_CHILD_SEGMENT = "Child segment type cannot be null";
    public static final String ERROR_NULL_OWNER_ID = "UacfFitnessSession owner ID cannot be empty";

    /**
     * This is the message text that goes with the METHOD_CALL_ON_MAIN_THREAD code string in
     * ErrorCodes.
     */
    public static final String METHOD_CALL_ON_MAIN_THREAD = "This synchronous method should not be called on the main thread";

    private ErrorMessages() {}
}
