package unnamed

import android.util.Log

/**
 * Reports a state the code does not expect without stopping it: the message, formatted with
 * its arguments, goes to the error log.
 */
object ErrorReporter {
    private const val TAG = "ErrorReporter"

    @JvmStatic
    fun report(format: String, vararg args: Any?) {
        Log.e(TAG, String.format(format, *args))
    }

    /**
     * Reports a state the code does not expect; the message is its parts joined in order.
     */
    @JvmStatic
    fun unexpectedIfDebug(vararg parts: Any?) {
        Log.e(TAG, parts.joinToString(""))
    }
}
