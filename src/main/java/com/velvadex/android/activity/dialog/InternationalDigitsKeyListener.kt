package com.velvadex.android.activity.dialog

import android.text.InputType
import android.text.method.NumberKeyListener
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Key listener for number fields that takes the digits of the user's locale as well as the ASCII
 * ones (Arabic-Indic digits, for example), and the locale's decimal separator as well as '.'.
 *
 * @param isPhoneNumber also takes the signs of a phone number or a signed value: + - ( ) and space.
 * @param onlyDecimals also takes a decimal separator.
 */
class InternationalDigitsKeyListener(
    private val isPhoneNumber: Boolean,
    private val onlyDecimals: Boolean,
) : NumberKeyListener() {

    private val accepted: CharArray = buildAccepted(Locale.getDefault())

    override fun getAcceptedChars(): CharArray = accepted

    override fun getInputType(): Int {
        if (isPhoneNumber && !onlyDecimals) {
            return InputType.TYPE_CLASS_PHONE
        }
        var type = InputType.TYPE_CLASS_NUMBER
        if (isPhoneNumber) {
            type = type or InputType.TYPE_NUMBER_FLAG_SIGNED
        }
        if (onlyDecimals) {
            type = type or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        return type
    }

    private fun buildAccepted(locale: Locale): CharArray {
        val symbols = DecimalFormatSymbols.getInstance(locale)
        val chars = LinkedHashSet<Char>()
        for (i in 0..9) {
            chars += '0' + i
            chars += symbols.zeroDigit + i
        }
        if (onlyDecimals) {
            chars += '.'
            chars += symbols.decimalSeparator
        }
        if (isPhoneNumber) {
            chars += listOf('+', '-', '(', ')', ' ')
            chars += symbols.minusSign
        }
        return chars.toCharArray()
    }
}
