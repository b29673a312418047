package io.uacf.fitnesssession.internal.model.sessiontemplate.segment

/**
 * How an iteration group repeats its child; parcelled and served by name.
 */
enum class IterationType {
    ROUND
}
