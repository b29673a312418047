/*
 * Throws BadParcelableException reporting the unread size. For example, unreadSize 8 gives a
 * message ending in "unread size: 8".
 */
package unnamed;

import android.os.BadParcelableException;

public final class ThrowBadParcelable {

    public static void fail(int unreadSize) {
        String msg =  "Parcel data not fully consumed, unread size: " + unreadSize;
        throw new BadParcelableException(msg);
    }
}
