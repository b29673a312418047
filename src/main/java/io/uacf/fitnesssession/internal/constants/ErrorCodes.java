/*
 * Holds one error code string for a synchronous method called on the main thread, plus a singleton
 * INSTANCE.
 */
package io.uacf.fitnesssession.internal.constants;

public final class ErrorCodes {

    public static final ErrorCodes INSTANCE = new ErrorCodes();

    private ErrorCodes() {}

    public static final String METHOD_CALL_ON_MAIN_THREAD = "should_not_call_this_method_on_main_thread";

}
