/*
 * Always throws ejml's MatrixDimensionException carrying the given message.
 */
package unnamed;

import org.ejml.MatrixDimensionException;

public final class MatrixDimensionThrower {
    public static void throwMatrixDimension(String message) {
        throw new MatrixDimensionException(message);
    }
}
