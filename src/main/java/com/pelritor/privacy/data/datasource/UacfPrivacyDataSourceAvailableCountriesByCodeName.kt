/*
 * Orders country regions by their code's name string, the same key InMemoryPrivacyDataSource sorts
 * on.
 */
package com.pelritor.privacy.data.datasource

import com.pelritor.privacy.domain.model.CountryRegion

class UacfPrivacyDataSourceAvailableCountriesByCodeName : Comparator<CountryRegion> {
    override fun compare(
        a: CountryRegion,
        b: CountryRegion
    ): Int = compareValues(a.code.name, b.code.name)
}
