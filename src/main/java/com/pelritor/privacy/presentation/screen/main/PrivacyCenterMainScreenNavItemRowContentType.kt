/*
 * Maps a list index to the content type of the NavItem at that index.
 */
package com.pelritor.privacy.presentation.screen.main

class PrivacyCenterMainScreenNavItemRowContentType(
    private val contentType: (NavItem) -> Any?,
    private val items: List<NavItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        contentType.invoke(items.get(index))
}
