package com.velvadex.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import com.velvadex.android.R

class LikeSwitch : AppCompatImageButton {

    private var state: LikeSwitchState = LikeSwitchState.UNLIKE

    var listener: LikeSwitchListener? = null

    /**
     * Constructor for LikeSwitch button
     * @param context will be used inside
     */
    constructor(context: Context) : this(context, null, 0)

    /**
     * Constructor for LikeSwitch button
     * @param context will be used inside
     * @param attrs will be used inside
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Constructor for LikeSwitch button
     * @param context will be used inside
     * @param attrs will be used inside
     * @param defStyle will be used inside
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private fun onViewClicked(view: View) = reactOnClick()

    private fun restoreClickable() {
        isClickable = true
        isEnabled = true
    }

    /**
     * Disabling first blocks a second tap from flipping the state back before the listener's work
     * for this tap has begun.
     */
    private fun reactOnClick() {
        isClickable = false
        isEnabled = false

        // State flips before the listener runs, so the listener sees the new state if it reads
        // back through the view.
        when (state) {
            LikeSwitchState.UNLIKE -> {
                state = LikeSwitchState.LIKE
                listener?.onLiked()
            }
            LikeSwitchState.LIKE -> {
                state = LikeSwitchState.UNLIKE
                listener?.onDisliked()
            }
        }

        updateView()
        // Taps are ignored for 1000 ms after each toggle; a detached view runs the restore once
        // it is attached again.
        postDelayed({ restoreClickable() }, 1000)
    }

    private fun updateView() {
        when (state) {
            LikeSwitchState.UNLIKE -> setImageResource(R.drawable.ic_heart_gry)
            LikeSwitchState.LIKE -> setImageResource(R.drawable.ic_heart_red)
        }
    }

    /**
     * Sets the starting state without calling the listener; click handling is wired only here, so
     * taps do nothing until this runs.
     */
    fun initSwitch(isLiked: Boolean) {
        state = if (isLiked) LikeSwitchState.LIKE else LikeSwitchState.UNLIKE
        updateView()

        setOnClickListener { onViewClicked(it) }
    }
}
