package com.velvadex.android.premium

/** Set of handled purchase keys that keeps only the 50 most recent, evicting the oldest first. */
class PremiumManagerHandledPurchaseKeysClosure : LinkedHashSet<String>() {
    override fun add(element: String): Boolean {
        val added = super.add(element)
        // Drops entries from the head, which in insertion order is the oldest, until the size is
        // back to 50. Re-adding an existing key does not move it to the end.
        while (size > 50) {
            val iterator = iterator()
            iterator.next()
            iterator.remove()
        }
        return added
    }
}
