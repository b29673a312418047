/*
 * Throws EJML MatrixDimensionException. For example, vectorLength 3 gives "Output must be a vector
 * of length 3".
 */
package unnamed;

import org.ejml.MatrixDimensionException;

public final class ThrowVectorLengthError {

    public static void fail(int vectorLength) {
        String msg =  "Output must be a vector of length " + vectorLength;
        throw new MatrixDimensionException(msg);
    }
}
