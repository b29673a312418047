package io.uacf.thumbprint.ui.internal.photo

/**
 * Makes a `when` used as a statement an expression, so the compiler requires every branch.
 */
internal val <T> T.exhaustive: T
    get() = this
