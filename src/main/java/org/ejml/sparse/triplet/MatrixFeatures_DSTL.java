/*
 * Compares two triplet sparse matrices. isSameShape requires equal row count, column count and
 * stored-entry count. Both isEquals methods then walk every entry of a and look up its coordinate
 * in b. Because the counts match, b can hold no extra coordinates as long as a lists no coordinate
 * twice.
 */
package org.ejml.sparse.triplet;

import org.ejml.data.DMatrixSparseTriplet;

/**
 * 稀疏矩阵特征
 *
 */
public class MatrixFeatures_DSTL {

    public static boolean isEquals(DMatrixSparseTriplet a , DMatrixSparseTriplet b) {
        if( !isSameShape(a,b))
            return false;

        // Coordinates are stored in pairs: the row at 2*i and the column at 2*i+1.
        for (int i = 0; i < a.nz_length; i++) {
            int row = a.nz_rowcol.data[i*2];
            int col = a.nz_rowcol.data[i*2+1];

            double valA = a.nz_value.data[i];

            int index = b.nz_index(row,col);

            // A negative index is treated as b having no entry at (row, col), which ends the
            // comparison.
            if( index < 0 )
                return false;

            double valB = b.nz_value.data[index];

            if( valA != valB )
                return false;
        }
        return true;
    }

    public static boolean isEquals(DMatrixSparseTriplet a , DMatrixSparseTriplet b , double tol)
    {
        if( !isSameShape(a,b))
            return false;

        for (int i = 0; i < a.nz_length; i++) {
            int row = a.nz_rowcol.data[i*2];
            int col = a.nz_rowcol.data[i*2+1];

            double valA = a.nz_value.data[i];

            int index = b.nz_index(row,col);

            if( index < 0 )
                return false;

            double valB = b.nz_value.data[index];

            // Worked case: valA 1.00, valB 1.05 and tol 0.1 give a gap of 0.05, which passes; a
            // gap exactly equal to tol also passes.
            if( Math.abs(valA - valB) > tol )
                return false;
        }
        return true;
    }

    public static boolean isSameShape( DMatrixSparseTriplet a , DMatrixSparseTriplet b ) {
        return a.numRows == b.numRows && a.numCols == b.numCols && a.nz_length == b.nz_length;
    }

}
