package com.velvadex.android.activity.dialog

import android.text.InputType
import android.text.SpannableStringBuilder
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What a number field takes as it is typed in, in the user's locale. */
@RunWith(RobolectricTestRunner::class)
class InternationalDigitsKeyListenerTest {

    private val saved = Locale.getDefault()

    @After
    fun restore() = Locale.setDefault(saved)

    private fun typed(listener: InternationalDigitsKeyListener, text: String): String {
        val kept = listener.filter(text, 0, text.length, SpannableStringBuilder(), 0, 0)
        return (kept ?: text).toString()
    }

    @Test
    fun takesTheLocalesDigitsAndDecimalSeparator() {
        Locale.setDefault(Locale.forLanguageTag("ar-EG"))
        val decimal = InternationalDigitsKeyListener(isPhoneNumber = false, onlyDecimals = true)
        assertEquals("١٢٫5", typed(decimal, "١٢٫5"))
        assertEquals(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, decimal.inputType)
    }

    @Test
    fun dropsWhatTheFieldDoesNotTake() {
        Locale.setDefault(Locale.US)
        assertEquals("125", typed(InternationalDigitsKeyListener(false, false), "12.5a"))
        assertEquals("-12.5", typed(InternationalDigitsKeyListener(true, true), "-12.5a"))
        assertEquals(InputType.TYPE_CLASS_PHONE, InternationalDigitsKeyListener(true, false).inputType)
    }
}
