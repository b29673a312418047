/*
 * Maintains a fixed-size window of recent doubles and reports their median.
 */
package io.uacf.studio.util

import io.uacf.studio.Processor
import java.util.LinkedList

abstract class MedianProcessor : Processor() {
    protected abstract val listSize: Int

    protected fun addItem(values: LinkedList<Double>, itemToAdd: Double) {
        // The newest value goes first and the oldest is dropped from the end, so with listSize 3,
        // adding 5 to [4,1,2] gives [5,4,1].
        values.addFirst(itemToAdd)
        if (values.size > listSize) {
            values.removeLast()
        }
    }

    protected fun getMedian(values: LinkedList<Double>): Double? {
        if (values.isEmpty()) return 0.0   // note: following code crashes if collection is empty
        
        // A copy is sorted, so the window keeps its order. Even sizes average the two middle
        // values, so [7,1,5,3] gives (5+3)/2 = 4.
        val sortedList = values.toTypedArray().apply { sort() }
        return if (sortedList.size % 2 == 0) {
            (sortedList[sortedList.size / 2] + sortedList[sortedList.size / 2 - 1]) / 2
        } else {
            sortedList[sortedList.size / 2]
        }
    }
}
