package unnamed;

import com.google.android.exoplayer2.ParserException;

public final class ThrowParserNotSupported {

    // The int only sizes the builder; it is not part of the message.
    public static void fail(int capacity, java.lang.Object value, long trackId)
            throws com.google.android.exoplayer2.ParserException {
        // With 16, "track ", 7 the message is "track 7 not supported".
        String msg =  new StringBuilder(capacity).append(value).append(trackId).append((Object) " not supported").toString();
        throw new ParserException(msg);
    }
}
