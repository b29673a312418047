package io.uacf.thumbprint.ui.sdk.profile

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.widget.ImageViewCompat
import io.uacf.thumbprint.ui.databinding.ProfileHeaderViewBinding

/**
 * The header of a profile screen: the profile picture (with an optional badge), the user's name,
 * two sub properties (an icon and a value each), the stats row and the upgrade button.
 */
class UacfProfileHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    enum class Visibility {
        VISIBLE, HIDDEN
    }

    private val binding: ProfileHeaderViewBinding

    init {
        orientation = VERTICAL
        binding = ProfileHeaderViewBinding.inflate(LayoutInflater.from(context), this)
        binding.profilePicBadge.visibility = View.GONE
    }

    fun setUserName(name: String?) {
        binding.userName.text = name
    }

    fun setProfilePicFromBitmap(bitmap: Bitmap?) {
        binding.profilePic.setImageBitmap(bitmap)
    }

    fun setProfilePicFromResource(@DrawableRes resId: Int) {
        binding.profilePic.setImageResource(resId)
    }

    fun setProfilePicBadgeFromResource(@DrawableRes resId: Int) {
        binding.profilePicBadge.setImageResource(resId)
        binding.profilePicBadge.visibility = View.VISIBLE
    }

    fun setProfilePicOnClickListener(listener: View.OnClickListener?) {
        binding.profilePic.setOnClickListener(listener)
    }

    fun setFirstProfileHeaderSubProperty(property: UacfProfileHeaderUserProperty) =
        showProperty(property, binding.firstSubPropertyIcon, binding.firstSubProperty)

    fun setSecondProfileHeaderSubProperty(property: UacfProfileHeaderUserProperty) =
        showProperty(property, binding.secondSubPropertyIcon, binding.secondSubProperty)

    fun setProfileHeaderStats(stats: UacfProfileHeaderStatsContainer) {
        binding.profileHeaderStats.setProfileHeaderStats(stats)
    }

    fun setUpgradeButtonVisibility(visibility: Visibility) {
        val shown = if (visibility == Visibility.VISIBLE) View.VISIBLE else View.GONE
        binding.upgradeButton.visibility = shown
        binding.upgradeButtonIcon.visibility = shown
        binding.upgradeButtonText.visibility = shown
    }

    private fun showProperty(property: UacfProfileHeaderUserProperty, icon: ImageView, text: TextView) {
        icon.setImageResource(property.iconDrawableResId)
        property.iconTint?.let { ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(it)) }
        text.text = property.value
        property.textColor?.let { text.setTextColor(it) }
    }
}
