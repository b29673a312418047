/*
 * Always throws a checked IOException whose message is str, header, mediaType and messageHash
 * appended in that order, with no separators.
 */
package unnamed;

import java.io.IOException;

public final class IoErrorThrower {
    public static void throwIoException(String str, int header, Object mediaType, int messageHash) throws IOException {
        StringBuilder builder = new StringBuilder(str);
        builder.append(header);
        builder.append(mediaType);
        builder.append(messageHash);
        throw new IOException(builder.toString());
    }
}
