package unnamed

/**
 * Marks a branch the code never means to reach: reaching it is an error.
 */
object UnreachableBranchGuard {
    @JvmStatic
    fun fail(): Nothing {
        throw IllegalStateException("Unreachable branch reached")
    }
}
