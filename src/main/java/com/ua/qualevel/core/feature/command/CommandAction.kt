/*
 * Describes one command to send: id, optional callback and payload, and a timeout, built only
 * through Builder.
 */
package com.ua.qualevel.core.feature.command

class CommandAction private constructor(
    val command: Int,
    val callback: CommandResponseCallback?,
    val payload: ByteArray?,
    val timeout: Long
) {
    private constructor(builder: Builder): this(
        builder.command, builder.callback, builder.payload, builder.timeout
    )

    class Builder {
        var command: Int = 0
            // Private setters leave the fluent methods as the only way to change builder values.
            private set
        var callback: CommandResponseCallback? = null
            private set
        var payload: ByteArray? = null
            private set
        // Used when timeout() is never called.
        var timeout: Long = 3_000
            private set

        fun command(command: Int) = apply { this.command = command }
        fun payload(payload: ByteArray?) = apply { this.payload = payload }
        fun callback(callback: CommandResponseCallback) = apply { this.callback = callback }
        fun timeout(timeout: Long) = apply { this.timeout = timeout }
        // Each call copies the builder's current values into a new action, and the payload array
        // is shared, not copied.
        fun build() = CommandAction(this)
    }
}
