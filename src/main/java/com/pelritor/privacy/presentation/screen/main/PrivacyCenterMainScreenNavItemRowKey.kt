/*
 * Maps a list index to the key of the NavItem at that index.
 */
package com.pelritor.privacy.presentation.screen.main

class PrivacyCenterMainScreenNavItemRowKey(
    private val key: (NavItem) -> Any,
    private val items: List<NavItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key.invoke(items.get(index))
}
