package com.fennora.baselayer.component.edittext

import android.content.Context
import android.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The one-line text field with a floating label that sign-up and number dialogs inflate. */
@RunWith(RobolectricTestRunner::class)
class SingleLineInputFieldTest {
    private val context: Context =
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.velvadex.android.R.style.AppTheme)

    private fun field(withLabel: Boolean = true) = SingleLineInputField(
        context,
        Robolectric.buildAttributeSet().apply {
            if (withLabel) addAttribute(com.velvadex.android.R.attr.labelText, "@string/emailRequired")
            addAttribute(com.velvadex.android.R.attr.inputFieldHint, "@string/emailAlreadyExists")
        }.build()
    )

    @Test
    fun labelShowsWhileFocusedAndPlaceholderWhenLeftEmpty() {
        val field = field()
        val label = context.getString(com.velvadex.android.R.string.emailRequired)
        val placeholder = context.getString(com.velvadex.android.R.string.emailAlreadyExists)
        assertEquals(placeholder, field.textInputLayout!!.hint)

        field.textInputEditText!!.onFocusChangeListener.onFocusChange(field.textInputEditText!!, true)
        assertEquals(label, field.textInputLayout!!.hint)

        field.textInputEditText!!.onFocusChangeListener.onFocusChange(field.textInputEditText!!, false)
        assertEquals(placeholder, field.textInputLayout!!.hint)

        // text typed keeps the label after focus leaves
        field.textInputEditText!!.onFocusChangeListener.onFocusChange(field.textInputEditText!!, true)
        field.textInputEditText!!.setText("a@b.c")
        field.textInputEditText!!.onFocusChangeListener.onFocusChange(field.textInputEditText!!, false)
        assertEquals(label, field.textInputLayout!!.hint)
        assertEquals("a@b.c", field.getTextFieldInput())
    }

    @Test
    fun typedTextReachesTheInlineWatcherButTextSetByTheCodeDoesNot() {
        val field = field()
        val seen = mutableListOf<String>()
        field.setInlineTextWatcher(object : InlineTextWatcher() {
            override fun handleTextChange(textString: String) {
                seen.add(textString)
            }
        })

        field.setValueText("Morning run")
        assertEquals("Morning run", field.getTextFieldInput())
        assertEquals(11, field.textInputEditText!!.selectionStart)
        field.textInputEditText!!.setText("Evening run")

        assertEquals(listOf("Evening run"), seen)
    }

    @Test
    fun reachingTheCharacterLimitShowsTheErrorAndInputStopsThere() {
        val field = field()
        field.setCharacterLimit("Too long", 5)

        field.textInputEditText!!.setText("abc")
        // under the limit: error mode stays on with no message
        assertTrue(field.textInputLayout!!.isErrorEnabled)
        assertNull(field.textInputLayout!!.error)

        field.textInputEditText!!.setText("abcdefg")
        assertEquals("abcde", field.getTextFieldInput())
        assertEquals("Too long", field.textInputLayout!!.error)

        field.setErrorText(null, false)
        assertFalse(field.textInputLayout!!.isErrorEnabled)
        assertNull(field.textInputLayout!!.error)
    }

    @Test(expected = IllegalArgumentException::class)
    fun aFieldWithoutALabelIsRefused() {
        field(withLabel = false)
    }
}
