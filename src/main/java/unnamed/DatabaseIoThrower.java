/*
 * Always throws exoplayer2's DatabaseIOException wrapping the given SQLException; the method never
 * returns normally.
 */
package unnamed;

import android.database.SQLException;

import com.google.android.exoplayer2.database.DatabaseIOException;

public final class DatabaseIoThrower {
    public static void throwDatabaseIo(SQLException e) throws DatabaseIOException {
        throw new DatabaseIOException(e);
    }
}
