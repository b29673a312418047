/*
 * Throws a checked IOException. For example, contentLength 100 with streamLength 90 yields
 * "Content-Length (100) and stream length (90) disagree".
 */
package unnamed;

import java.io.IOException;

public final class ThrowContentLengthMismatch {

    public static void fail(long contentLength, int streamLength)
            throws java.io.IOException {
        String msg =  "Content-Length (" + contentLength + ") and stream length (" + streamLength + ") disagree";
        throw new IOException(msg);
    }
}
