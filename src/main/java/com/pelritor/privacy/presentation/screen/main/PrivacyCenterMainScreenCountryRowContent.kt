/*
 * Draws one row of a country picker inside a lazy list: the index picks a country from items, and
 * the row shows a radio button and the country's localized name. Tapping either the row or the
 * button reports that country through onCountrySelected. Which radio is on comes only from
 * selectedCountry, so the caller must pass an updated selection for the mark to move.
 */
package com.pelritor.privacy.presentation.screen.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelritor.privacy.domain.model.CountryRegion
import com.pelritor.privacy.presentation.mapper.CountryMapper
import com.fennora.baselayer.compose.theme.MMFDimensions

class PrivacyCenterMainScreenCountryRowContent(
    private val items: List<CountryRegion>,
    private val onCountrySelected: (CountryRegion) -> Unit,
    private val selectedCountry: CountryRegion,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun LazyItemScope.invoke(
        index: Int
    ) {
        // An index outside items throws IndexOutOfBoundsException, so the list's item count must
        // match items.size.
        val country = items.get(index)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onCountrySelected(country) }
                .padding(
                    vertical = 2.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Selection compares codes, so a different CountryRegion instance with the same code
            // still shows as selected. Tapping an already selected country still fires the
            // callback.
            RadioButton(
                selected = country.code == selectedCountry.code,
                onClick = { onCountrySelected(country) }
            )
            Text(
                text = stringResource(
                    CountryMapper.getStringResourceId(
                        country.code
                    )
                ),
                modifier = Modifier.padding(
                    start = MMFDimensions.contentPaddingSmall
                ),
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
