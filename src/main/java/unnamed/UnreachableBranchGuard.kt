package unnamed

/**
 * Marks a branch the code never means to reach: reaching it is an error.
 */
object UnreachableBranchGuard {
    @JvmStatic
    fun fail(): Nothing {
        throw IllegalStateException("Unreachable branch reached")
    }

    /** The same, under the name the share bridge's Java files call. */
    @JvmStatic
    fun unreachable(): Nothing = fail()
}
