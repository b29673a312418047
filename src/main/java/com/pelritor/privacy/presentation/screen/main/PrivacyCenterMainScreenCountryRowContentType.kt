/*
 * Maps a list index to the content type of the country at that index by applying contentType to
 * items.
 */
package com.pelritor.privacy.presentation.screen.main

import com.pelritor.privacy.domain.model.CountryRegion

class PrivacyCenterMainScreenCountryRowContentType(
    private val contentType: (CountryRegion) -> Any?,
    private val items: List<CountryRegion>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        contentType.invoke(items.get(index))
}
