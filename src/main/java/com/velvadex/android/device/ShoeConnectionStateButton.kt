/*
 * Custom LinearLayout button that shows a connection state by toggling an icon and a text view,
 * and spins the icon when the state asks for it. setState is the only entry point: it stores the
 * state, then applies margins, icon, text and rotation from the enum's flags. The inflated
 * binding, one reusable rotation animator and the pixel margin are created once in init and shared
 * by every call. A LayoutTransition animates the size changes those updates cause.
 */
package com.velvadex.android.device

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.velvadex.android.R
import com.velvadex.android.databinding.ViewAtlasConnectStateButtonBinding

/**
 * This button morphs depending on the state in which it has been set.
 * Each state has a specific behavior of Text, Icon and Animation this class will apply.
 */
class ShoeConnectionStateButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Returns null until setState has been called once.
     */
    fun getState(): ConnectState? = connectState

    fun setState(connectState: ConnectState) {
        this.connectState = connectState
        setMargins(connectState)
        setIcon(connectState)
        setText(connectState)
        setAnimation(connectState)
    }

    /**
     * Each entry bundles what setState applies. icon and text are read only when showIcon or
     * showText is true, which is why CONNECT and SYNC can hold 0 for the unused resource.
     */
    enum class ConnectState(
        val showIcon: Boolean, @field:DrawableRes @param:DrawableRes val icon: Int, val animate: Boolean,
        val showText: Boolean, @field:StringRes @param:StringRes val text: Int
    ) {
        CONNECT(
            false, 0, false,
            true, R.string.ua_devices_shoe_home_sync_button_connect
        ),
        CONNECTING(
            true, R.drawable.ic_connecting, true,
            true, R.string.ua_devices_shoe_home_sync_button_connecting_marquee
        ),
        CONNECTED(
            true, R.drawable.ic_circle_check_green, false,
            true, R.string.ua_devices_shoe_home_sync_button_connected
        ),
        SYNC(
            true, R.drawable.ic_sync_black, false,
            false, 0
        ),
        SYNCING(
            true, R.drawable.ic_sync_blue, true,
            true, R.string.ua_devices_shoe_home_sync_button_syncing
        ),
        ERROR(
            true, R.drawable.ic_connect_error, false,
            true, R.string.ua_devices_shoe_home_sync_button_connect
        ),
        FAILURE(
            true, R.drawable.ic_connect_failure, false,
            true, R.string.ua_devices_shoe_home_sync_button_connect
        );

    }

    private var connectState: ConnectState? = null
    private var binding: ViewAtlasConnectStateButtonBinding
    private val anim: ObjectAnimator
    /**
     * Holds TEXT_MARGIN converted to pixels, not dp; for example, 12dp at density 2.0 becomes 24.
     */
    private val textMarginDp: Int

    init {
        binding = ViewAtlasConnectStateButtonBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        // Spins the icon from 0 to 360 degrees every 2000 ms at constant speed and restarts
        // forever until end is called.
        anim = ObjectAnimator.ofFloat(
            binding.atlasConnectStateButtonIcon,
            ROTATION_PROPERTY, ROTATION_START_ANGLE, ROTATION_END_ANGLE
        )
        anim.duration = ANIMATION_DURATION
        anim.repeatMode = ObjectAnimator.RESTART
        anim.repeatCount = ObjectAnimator.INFINITE
        anim.interpolator = LinearInterpolator()

        // this is the magic that makes the auto animations work!
        val transition = LayoutTransition()
        // CHANGING is off by default. Enabling it animates children whose bounds change without
        // being added or removed, such as the text view resizing.
        transition.enableTransitionType(LayoutTransition.CHANGING)
        layoutTransition = transition

        textMarginDp = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            TEXT_MARGIN,
            resources.displayMetrics
        ).toInt()
    }

    private fun setAnimation(connectState: ConnectState) {
        // Keeps the text selected in every state, because a TextView needs this for marquee
        // scrolling to run.
        binding.atlasConnectStateButtonText.isSelected = true
        if (connectState.animate) {
            // Checking isStarted keeps a spin that is already running from jumping back to 0
            // degrees, for example when going from CONNECTING to SYNCING.
            if (!anim.isStarted) {
                anim.start()
            }
        } else {
            // end jumps the icon to its final 360 degrees, which looks the same as 0, so it stops
            // upright.
            anim.end()
        }
    }

    private fun setIcon(connectState: ConnectState) {
        if (connectState.showIcon) {
            binding.atlasConnectStateButtonIcon.visibility = View.VISIBLE
            binding.atlasConnectStateButtonIcon.setImageResource(connectState.icon)
        } else {
            binding.atlasConnectStateButtonIcon.visibility = View.GONE
        }
    }

    private fun setMargins(connectState: ConnectState) {
        val layoutParams =
            binding.atlasConnectStateButtonText.layoutParams as ViewGroup.MarginLayoutParams

        // The margin is dropped only when the icon and text sit side by side. With the text alone,
        // as in CONNECT, the text gets the 12dp inset.
        if (connectState.showIcon and connectState.showText) {
            layoutParams.leftMargin = 0
        } else {
            layoutParams.leftMargin = textMarginDp
        }
    }

    private fun setText(connectState: ConnectState) {
        if (connectState.showText) {
            binding.atlasConnectStateButtonText.visibility = View.VISIBLE
            binding.atlasConnectStateButtonText.setText(connectState.text)
        } else {
            binding.atlasConnectStateButtonText.visibility = View.GONE
        }
    }

    companion object {
        private const val ANIMATION_DURATION: Long = 2000

        private const val ROTATION_PROPERTY = "rotation"
        private const val ROTATION_START_ANGLE = 0f
        private const val ROTATION_END_ANGLE = 360f
        private const val TEXT_MARGIN = 12f
    }
}
