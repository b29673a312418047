package com.pelritor.privacy.presentation.screen.main

// Default content type of the country list items: none.
object PrivacyCenterMainScreenCountryRowDefaultContentType : (Any) -> Any? {
    /**
     * Every item returns null, so all country rows share one content type.
     */
    override fun invoke(item: Any): Any? = null
}
