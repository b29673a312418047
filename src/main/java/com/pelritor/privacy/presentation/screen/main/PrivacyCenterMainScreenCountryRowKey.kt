/*
 * Maps a list index to the key of the country at that index; an out-of-range index throws.
 */
package com.pelritor.privacy.presentation.screen.main

import com.pelritor.privacy.domain.model.CountryRegion

class PrivacyCenterMainScreenCountryRowKey(
    private val key: (CountryRegion) -> Any,
    private val items: List<CountryRegion>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key.invoke(items.get(index))
}
