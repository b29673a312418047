/*
 * Base for processors that check a value against a minValue to maxValue bound for a given Field.
 */
package io.uacf.studio.util

import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.Processor

abstract class AcceptableRangeProcessor : Processor() {
    protected abstract val minValue: Double

    protected abstract val maxValue: Double

    protected abstract val key: Field

    protected fun <T> isWithinSpecifiedRange(value: T, minValue : T, maxValue : T): Boolean where T : Number, T : Comparable<T> {
        // Both bounds are inclusive: with 0 and 10, the value 10 passes.
        return (value >= minValue && value <= maxValue)
    }
}
