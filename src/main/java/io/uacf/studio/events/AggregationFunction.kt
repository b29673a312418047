package io.uacf.studio.events

/** How an aggregator combined the values it reports. */
enum class AggregationFunction {
    AVG,
    SUM,
    LAST,
    MIN,
    MAX
}
