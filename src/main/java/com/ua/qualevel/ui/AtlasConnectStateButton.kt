/*
 * A compound LinearLayout that inflates its own icon-and-text layout and redraws it from a
 * ConnectState. Assigning state runs the margin, icon, text and animation steps in that order, all
 * driven by the enum's flags. The init block builds one looping rotation animator on the icon and
 * enables CHANGING layout transitions, so the visibility and margin changes a new state causes are
 * animated. The animator is started for states with animate set and ended for all other states.
 */
package com.ua.qualevel.ui

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlin.jvm.JvmOverloads

/**
 * A button that represents the state of an Atlas connection
 */
class AtlasConnectStateButton
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    // Built once in init against the icon view and reused for every state, which is why
    // setAnimation checks isStarted before starting it.
    private val anim: ObjectAnimator
    // Holds pixels, converted once from TEXT_MARGIN dp for the current display density.
    private val textMarginDp: Int

    // Reads null until the first assignment; assigning null fails at state!! with a
    // NullPointerException before any view is touched.
    var state: ConnectState? = null
        set(state) {
            field = state!!
            setMargins(state)
            setIcon(state)
            setText(state)
            setAnimation(state)
        }


    // Inflating with attachToRoot true makes the layout's views children of this view, so the
    // findViewById calls below and in the setters can find them.
    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_atlas_connect_state_button, this, true)
        AtlasTextUtil.setFontMediumCd(
            context,
            findViewById<TextView>(R.id.atlas_connect_state_button_text)
        )

        val rotationSpinner = findViewById<ImageView>(R.id.atlas_connect_state_button_icon)
        // Spins the icon from 0 to 360 degrees every 2000 ms with a linear interpolator and
        // infinite RESTART repeats, giving a constant one-turn-per-two-seconds spin.
        anim = ObjectAnimator.ofFloat(
            rotationSpinner,
            ROTATION_PROPERTY,
            ROTATION_START_ANGLE,
            ROTATION_END_ANGLE
        )
        anim.duration = ANIMATION_DURATION
        anim.repeatMode = ObjectAnimator.RESTART
        anim.repeatCount = ObjectAnimator.INFINITE
        anim.interpolator = LinearInterpolator()
        // CHANGING animates the bounds changes of the children, for example when the text is
        // hidden for SYNC and the row shrinks.
        val transition = LayoutTransition()
        transition.enableTransitionType(LayoutTransition.CHANGING)
        layoutTransition = transition

        // For example, 12 dp at density 1.5 gives 18.0, and toInt truncates any fraction.
        textMarginDp = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            TEXT_MARGIN,
            resources.displayMetrics
        ).toInt()
    }

    /**
     * represents the various states
     */
    enum class ConnectState constructor(
        val showIcon: Boolean,
        @field:DrawableRes @param:DrawableRes val icon: Int,
        val animate: Boolean,
        val showText: Boolean,
        @field:StringRes @param:StringRes val text: Int
    ) {
        /**
         * The icon value 0 is never used because showIcon is false.
         */
        CONNECT(false, 0, false, true, R.string.ua_devices_shoe_home_sync_button_connect),
        /**
         * The marquee string relies on the isSelected flag set in setAnimation to scroll.
         */
        CONNECTING(
            true,
            R.drawable.ic_connecting,
            true,
            true,
            R.string.ua_devices_shoe_home_sync_button_connecting_marquee
        ),
        CONNECTED(
            true,
            R.drawable.ic_circle_check_green,
            false,
            true,
            R.string.ua_devices_shoe_home_sync_button_connected
        ),
        /**
         * Icon only; the text value 0 is never used because showText is false.
         */
        SYNC(true, R.drawable.ic_sync_black, false, false, 0),
        SYNCING(
            true,
            R.drawable.ic_sync_blue,
            true,
            true,
            R.string.ua_devices_shoe_home_sync_button_syncing
        ),
        /**
         * ERROR and FAILURE reuse the CONNECT label and differ from it and from each other only by
         * icon.
         */
        ERROR(
            true,
            R.drawable.ic_connect_error,
            false,
            true,
            R.string.ua_devices_shoe_home_sync_button_connect
        ),
        FAILURE(
            true,
            R.drawable.ic_connect_failure,
            false,
            true,
            R.string.ua_devices_shoe_home_sync_button_connect
        )
    }

    // Drops the left margin when both icon and text are shown; text alone, or a hidden text, gets
    // textMarginDp. The params object is changed in place.
    private fun setMargins(state: ConnectState) {
        val text = findViewById<TextView>(R.id.atlas_connect_state_button_text)
        val params = text.layoutParams as ViewGroup.MarginLayoutParams
        if (state.showIcon and state.showText) {
            params.leftMargin = 0
        } else {
            params.leftMargin = textMarginDp
        }
    }

    // The resource is set only when the icon is shown; a hidden icon keeps its last image.
    private fun setIcon(state: ConnectState) {
        if (state.showIcon) {
            findViewById<View>(R.id.atlas_connect_state_button_icon).visibility = View.VISIBLE
            (findViewById<View>(R.id.atlas_connect_state_button_icon) as ImageView)
                .setImageResource(state.icon)
        } else {
            findViewById<View>(R.id.atlas_connect_state_button_icon).visibility = View.GONE
        }
    }


    private fun setText(state: ConnectState) {
        if (state.showText) {
            findViewById<View>(R.id.atlas_connect_state_button_text).visibility = View.VISIBLE
            (findViewById<View>(R.id.atlas_connect_state_button_text) as TextView)
                .setText(state.text)
        } else {
            findViewById<View>(R.id.atlas_connect_state_button_text).visibility = View.GONE
        }
    }

    // Always selects the text so a long label keeps its marquee. Repeated animating states leave a
    // running spin alone, while end() stops it at the end value of 360 degrees, which looks the
    // same as 0.
    private fun setAnimation(state: ConnectState) {
        // needed for scrolling marquee effect
        val text =
            findViewById<TextView>(R.id.atlas_connect_state_button_text)
        text.isSelected = true
        if (state.animate) {
            if (!anim.isStarted) anim.start()
        } else {
            anim.end()
        }
    }

    companion object {
        private const val TEXT_MARGIN = 12f

        /**
         * 2 × 1000 = 2000 ms per full turn.
         */
        private const val ANIMATION_DURATION = (2 * 1000).toLong()
        private const val ROTATION_START_ANGLE = 0f
        private const val ROTATION_END_ANGLE = 360f
        private const val ROTATION_PROPERTY = "rotation"
    }
}
