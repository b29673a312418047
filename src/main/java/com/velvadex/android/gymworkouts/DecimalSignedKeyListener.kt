/*
 * Wraps a DigitsKeyListener so that it can report a signed decimal number input type. Every key
 * event and meta-state call goes straight to the wrapped listener, so any key handling comes from
 * how that listener was set up. Only the input type reported to the system is decided here.
 */
package com.velvadex.android.gymworkouts

import android.text.Editable
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener
import android.view.KeyEvent
import android.view.View

/**
 * Custom KeyListener to support a signed decimal number input field.
 */
class DecimalSignedKeyListener(digitsKeyListener: DigitsKeyListener) : KeyListener {

    private val digitsKeyListener: DigitsKeyListener

    init {
        this.digitsKeyListener = digitsKeyListener
    }

    override fun clearMetaKeyState(
        view: View?,
        content: Editable?,
        states: Int
    ) {
        digitsKeyListener.clearMetaKeyState(view, content, states)
    }

    /**
     * The number class is combined with the signed and decimal flags, so the keyboard is asked for
     * a layout with a minus sign and a decimal point. This ignores whatever input type the wrapped
     * listener reports.
     */
    override fun getInputType(): Int {
        return InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL or
                InputType.TYPE_CLASS_NUMBER
    }

    override fun onKeyDown(
        view: View?,
        text: Editable?,
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        // The result is delegated unchanged, and this class adds no filtering of its own.
        return digitsKeyListener.onKeyDown(view, text, keyCode, event)
    }

    override fun onKeyOther(
        view: View?,
        text: Editable?,
        event: KeyEvent?
    ): Boolean {
        return digitsKeyListener.onKeyOther(view, text, event)
    }

    override fun onKeyUp(
        view: View?,
        text: Editable?,
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        return digitsKeyListener.onKeyUp(view, text, keyCode, event)
    }

}
