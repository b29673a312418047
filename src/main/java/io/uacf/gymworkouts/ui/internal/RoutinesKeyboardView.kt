/*
 * Provides an in-app numeric keypad that slides up and down and types into the InputConnection its
 * owner supplies. Digit and decimal keys commit text, delete removes one or two characters judged
 * from currentText, and next, hide and unit-switch events go to the KeyboardListener. The selected
 * Field, together with whether the display measurement system differs from the default, decides
 * whether the decimal key and the unit switcher appear and what the switcher says. Until
 * setInputConnection and setListener are called, key presses and events are dropped.
 */
package io.uacf.gymworkouts.ui.internal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.inputmethod.InputConnection
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import io.uacf.datapoint.base.generated.Field
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.internal.util.MeasurementSystem
import io.uacf.gymworkouts.ui.internal.util.flip

internal class RoutinesKeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Stays null until setInputConnection is called; every text change goes through it with safe
     * calls, so keys do nothing before then.
     */
    private var inputConnection: InputConnection? = null
    /**
     * Maps a button's view id to the text committed when that button is pressed.
     */
    private val keyValues = SparseArray<String>()
    private var keyboardListener: KeyboardListener? = null
    private var defaultMeasurementSystem: MeasurementSystem = MeasurementSystem.IMPERIAL

    /**
     * Starts equal to the default; updateSelectedItem treats any difference between the two as the
     * user having switched units.
     */
    private var displayMeasurementSystem: MeasurementSystem = defaultMeasurementSystem
    private var currentAnimator: ViewPropertyAnimator? = null
    private var selectedField: Field? = null
    private lateinit var unitSwitchView: View
    private lateinit var unitSwitchWithText: TextView
    private lateinit var btnDecimal: Button
    /**
     * Never updated in this class; deleteText reads it to decide how many characters to remove, so
     * the owner must keep it matching the edited field's text.
     */
    var currentText = ""
    /**
     * Set true only by a delete press and cleared at the start of the next click, which lets the
     * owner tell deletions apart from typing.
     */
    var isDeleting = false

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_routines_keyboard, this, true)

        val btn1: AppCompatButton = findViewById(R.id.button_1)
        val btn2: AppCompatButton = findViewById(R.id.button_2)
        val btn3: AppCompatButton = findViewById(R.id.button_3)
        val btn4: AppCompatButton = findViewById(R.id.button_4)
        val btn5: AppCompatButton = findViewById(R.id.button_5)
        val btn6: AppCompatButton = findViewById(R.id.button_6)
        val btn7: AppCompatButton = findViewById(R.id.button_7)
        val btn8: AppCompatButton = findViewById(R.id.button_8)
        val btn9: AppCompatButton = findViewById(R.id.button_9)
        val btn0: AppCompatButton = findViewById(R.id.button_0)
        val btnHide: ImageButton = findViewById(R.id.button_hide)
        val btnDelete: ImageButton = findViewById(R.id.button_delete)
        val btnNext: ImageButton = findViewById(R.id.button_next)
        unitSwitchView = findViewById(R.id.unit_switcher)
        unitSwitchWithText = findViewById(R.id.unit_switcher_text)
        btnDecimal = findViewById(R.id.button_decimal)

        btn1.setOnClickListener(this)
        btn2.setOnClickListener(this)
        btn3.setOnClickListener(this)
        btn4.setOnClickListener(this)
        btn5.setOnClickListener(this)
        btn6.setOnClickListener(this)
        btn7.setOnClickListener(this)
        btn8.setOnClickListener(this)
        btn9.setOnClickListener(this)
        btn0.setOnClickListener(this)

        btnHide.setOnClickListener(this)
        btnDelete.setOnClickListener(this)
        btnNext.setOnClickListener(this)
        this.setOnClickListener(Companion::ignoreClick)
        unitSwitchView.setOnClickListener(this)
        btnDecimal.setOnClickListener(this)

        keyValues.put(R.id.button_1, "1")
        keyValues.put(R.id.button_2, "2")
        keyValues.put(R.id.button_3, "3")
        keyValues.put(R.id.button_4, "4")
        keyValues.put(R.id.button_5, "5")
        keyValues.put(R.id.button_6, "6")
        keyValues.put(R.id.button_7, "7")
        keyValues.put(R.id.button_8, "8")
        keyValues.put(R.id.button_9, "9")
        keyValues.put(R.id.button_0, "0")

        // These three ids are handled by earlier onClick branches, so their strings are never
        // committed.
        keyValues.put(R.id.unit_switcher, "unit_switch")
        keyValues.put(R.id.button_decimal,".")
        keyValues.put(R.id.button_hide, "hide")
        keyValues.put(R.id.button_next, "next")
    }

    /**
     * The view is dereferenced with !!, so a null view throws; isDeleting is reset before dispatch
     * so that only the delete branch leaves it true.
     */
    override fun onClick(v: View?) {
        isDeleting = false
        when (v!!.id) {
            R.id.button_delete -> deleteText()
            R.id.button_hide -> hide()
            R.id.button_next -> {
                keyboardListener?.onNext()
            }
            R.id.unit_switcher -> {
                unitSwitchClicked()
            }
            else -> {
                // Only digit and decimal ids reach here; a newCursorPosition of 1 puts the cursor
                // right after the committed character.
                val value: String? = keyValues[v.id]
                inputConnection?.commitText(value, 1)
            }
        }
    }

    fun setInputConnection(inputConnection: InputConnection) {
        this.inputConnection = inputConnection
    }

    fun setDefaultMeasurementSystem(measurementSystem: MeasurementSystem) {
        defaultMeasurementSystem = measurementSystem
        displayMeasurementSystem = measurementSystem
    }

    /**
     * The decimal key always shows for LOAD and DISTANCE, and for SPEED only after a switch: with
     * default IMPERIAL and display METRIC, SPEED gets the key, but with both IMPERIAL it does not.
     */
    fun updateSelectedItem(selectedField: Field) {
        val measurementSwitched = defaultMeasurementSystem != displayMeasurementSystem

        this.selectedField = selectedField
        showDecimal((selectedField == Field.LOAD) || selectedField == Field.DISTANCE || (selectedField == Field.SPEED && measurementSwitched))
        updateUnits()
    }

    private fun deleteText() {
        isDeleting = true
        val selected = inputConnection?.getSelectedText(0)
        if (selected?.isNotEmpty() == true) {
            inputConnection?.commitText("", 1)
        } else {
            // when the last digit follows a decimal point, the point is deleted along with it
            val textLength = currentText.length
            // Looks at the end of currentText rather than at the cursor: "12.5" has '.' second to
            // last, so two characters go and "12" remains; ".5" is only two long, so one goes and
            // "." remains.
            val deleteIndex = if (textLength > 2 && '.' == currentText[textLength - 2]) 2 else 1

            inputConnection?.deleteSurroundingText(deleteIndex, 0)
        }
    }

    private fun showDecimal(show: Boolean) {
        // INVISIBLE rather than GONE keeps the key's slot, so the other keys do not shift.
        btnDecimal.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * For SPEED or an unselected field the current system is kept, yet the labels are still
     * refreshed and onUnitChanged still fires.
     */
    private fun unitSwitchClicked() {
        if (selectedField != null && selectedField != Field.SPEED) {
            displayMeasurementSystem = displayMeasurementSystem.flip()
        }
        updateUnits()
        keyboardListener?.onUnitChanged()
    }

    /**
     * The label names the other system's unit: imperial shows kilogram or km, and metric shows
     * pounds or mile; SPEED gets an empty label, and any other field hides the switcher.
     */
    private fun updateUnits() {
        val imperial = displayMeasurementSystem == MeasurementSystem.IMPERIAL

        unitSwitchView.visibility = View.GONE

        when {
            selectedField == Field.LOAD -> {
                val metricText = if (imperial) {
                    context.getString(R.string.kilogram)
                } else {
                    context.getString(R.string.pounds)
                }
                showUnits(metricText)
            }
            selectedField == Field.DISTANCE -> {
                val distanceText = if (imperial) {
                    context.getString(R.string.km)
                } else {
                    context.getString(R.string.mile)
                }
                showUnits(distanceText)
            }
            selectedField == Field.SPEED -> {
                showUnits("")
            }
            else -> {
                showUnits(null)
            }
        }
    }

    /**
     * Null hides the switcher but keeps its space, empty text shows it without its text view, and
     * any other text shows both.
     */
    private fun showUnits(unitText: CharSequence?) {
        if (unitText == null) {
            unitSwitchView.visibility = View.INVISIBLE
        } else if (unitText.isEmpty()) {
            unitSwitchView.visibility = View.VISIBLE
            unitSwitchWithText.visibility = View.GONE
        } else {
            unitSwitchView.visibility = View.VISIBLE
            unitSwitchWithText.visibility = View.VISIBLE
            unitSwitchWithText.text = unitText
        }
    }

    /**
     * Does not refresh the label; the next updateSelectedItem or switch click does that.
     */
    fun updateDisplayMeasurementSystem(measurementSystem: MeasurementSystem) {
        this.displayMeasurementSystem = measurementSystem
    }

    fun currentDisplayMeasurementSystem(): MeasurementSystem {
        return displayMeasurementSystem
    }

    /**
     * Runs only from GONE and with no animation in flight; show moves up by height and hide moves
     * down by height, so a completed pair returns the translation to its start.
     */
    fun show() {
        if (visibility == View.GONE && currentAnimator == null) {
            visibility = View.VISIBLE
            val animator = animate()
                    .translationYBy(-height.toFloat())
                    .setDuration(250)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            currentAnimator = null
                        }
                    })

            animator.start()
            // Held until onAnimationEnd clears it; while it is set, both show and hide ignore
            // calls, so overlapping taps cannot stack translations.
            currentAnimator = animator
        }
    }

    fun hide() {

        // The view becomes GONE and onHide fires only once the slide-down ends, not when hide is
        // called.
        if (currentAnimator == null && visibility == View.VISIBLE) {
            
            val animator = animate()
                    .translationYBy(height.toFloat())
                    .setDuration(250)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            currentAnimator = null
                            visibility = View.GONE
                            keyboardListener?.onHide()
                        }
                    })

            animator.start()
            currentAnimator = animator
        }
    }

    fun setListener(keyboardListener: KeyboardListener) {
        this.keyboardListener = keyboardListener
    }

    /**
     * Callbacks for the owner: onHide after the hide animation ends, onNext on the next key, and
     * onUnitChanged after every unit-switcher click.
     */
    interface KeyboardListener {
        fun onHide()
        fun onNext()
        fun onUnitChanged()
    }

    companion object {
        // consumes clicks on the keyboard background
        fun ignoreClick(v: View) {}
    }
}
