package com.pelritor.privacy.presentation.screen.main

// Default content type of the navigation list items: none.
object PrivacyCenterMainScreenNavItemRowDefaultContentType : (Any) -> Any? {
    /**
     * Every item returns null, so all navigation rows share one content type.
     */
    override fun invoke(item: Any): Any? = null
}
