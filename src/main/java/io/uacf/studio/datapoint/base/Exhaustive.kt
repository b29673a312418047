package io.uacf.studio.datapoint.base

/**
 * Makes a `when` an expression, so the compiler checks that it covers every case.
 */
fun <T> T.ensureExhaustive(): T = this
