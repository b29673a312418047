package com.ua.uasample.sample.feature.mock.helpers

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import java.util.Locale

/**
 * Shows, in [kilometerView], the distance in kilometres of the miles typed in the watched field
 * (two decimals); blank or unreadable input clears it.
 */
class KilometerCalculationTextWatcher(private val kilometerView: TextView) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        val miles = editable?.toString()?.trim()?.toDoubleOrNull()
        kilometerView.text = if (miles == null) "" else String.format(Locale.US, "%.2f", miles * KILOMETERS_PER_MILE)
    }

    companion object {
        const val KILOMETERS_PER_MILE = 1.609344

        @JvmStatic
        fun create(kilometerView: TextView) = KilometerCalculationTextWatcher(kilometerView)
    }
}
