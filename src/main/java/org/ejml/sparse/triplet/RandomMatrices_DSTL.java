/*
 * Builds a random triplet sparse matrix. It fills a table with every flat cell index and picks
 * cells by swapping entries of that table. The first numElements indexes then become row/column
 * pairs with values drawn uniformly from [min, max).
 */
package org.ejml.sparse.triplet;

import java.util.Random;

import org.ejml.data.DMatrixSparseTriplet;

import unnamed.ThrowIllegalArgumentText;

/**
 *
 * 随机生成 稀疏矩阵
 */
public class RandomMatrices_DSTL {

    public static DMatrixSparseTriplet uniform(int numRows, int numCols, int numElements, double min, double max, Random rand)
    {
        int N  =  numRows*numCols; // 矩阵元素总数

        // A negative product means the int multiplication overflowed; the message goes to
        // ThrowIllegalArgumentText.fail and null is returned.
        if( numRows*numCols < 0 ) { // 有溢出
            ThrowIllegalArgumentText.fail("matrix size is too large");
            return null;
        }

        // Requesting more entries than there are cells caps the count at N.
        numElements = Math.min(N, numElements);  // 矩阵不为0部分

        int[] operation = new int[N];
        for (int i = 0; i < N; i++) { // 初始化
            operation[i] = i;
        }

        // Each step only swaps two slots, so the table stays a permutation and the first
        // numElements slots name distinct cells.
        for (int i = 0; i < numElements; i++) { // 随机选出 numElements 个非0元素位置
            int selected = rand.nextInt(N); // 被选择元素
            int tmp = operation[selected];
            operation[selected] = operation[i];
            operation[i] = tmp;
        }

        DMatrixSparseTriplet ret = new DMatrixSparseTriplet(numRows,numCols,numElements);
        double diffValue = max -min;

        for (int i = 0; i < numElements; i++) {
            int index = operation[i]; // 被选中的非0元素位置
            // Indexes are decoded row by row: with numCols 4, index 7 gives row 1, column 3.
            int row = index/numCols;
            int col = index%numCols;
            // Example: min -1, max 1 and nextDouble 0.25 give 2*0.25 - 1 = -0.5.
            ret.addItem( row , col , diffValue* rand.nextDouble() + min );
        }

        return ret;
    }
}
