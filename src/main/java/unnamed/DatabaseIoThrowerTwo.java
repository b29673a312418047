/*
 * Always throws media3's DatabaseIOException wrapping the given SQLException; the method never
 * returns normally.
 */
package unnamed;

import android.database.SQLException;

import androidx.media3.database.DatabaseIOException;

public final class DatabaseIoThrowerTwo {
    public static void throwDatabaseIo(SQLException e) throws DatabaseIOException {
        throw new DatabaseIOException(e);
    }
}
