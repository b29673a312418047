package com.fennora.baselayer.component.edittext

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.fennora.baselayer.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The search field of the base layer: each typed query and each submitted search reach the screen. */
@RunWith(RobolectricTestRunner::class)
class SearchSingleLineInputFieldTest {
    private val context: Context =
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.velvadex.android.R.style.AppTheme)

    @Test
    fun typedQueriesAndSearchActionReachTheListenersButClearingDoesNot() {
        val queries = mutableListOf<String>()
        val submitted = mutableListOf<String>()
        val field = SearchSingleLineInputField(context, "Search", null, { queries += it }, { submitted += it }, null)
        val editText = field.findViewById<EditText>(R.id.search_edit_text)!!
        assertEquals("Search", editText.hint.toString())

        editText.setText("ru")
        editText.setText("run")
        editText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        field.clear()

        assertEquals(listOf("ru", "run"), queries)
        assertEquals(listOf("run"), submitted)
        assertEquals("", editText.text.toString())
    }
}
