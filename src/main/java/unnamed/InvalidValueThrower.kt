package unnamed

/**
 * Reports a value the code cannot go on with: throws, the message followed by the value.
 */
object InvalidValueThrower {

    @JvmStatic
    fun throwInvalid(message: String, value: Any?): Nothing {
        throw IllegalArgumentException(message + value)
    }
}
