/*
 * Shows a shoe-status drawer for a connected shoe, chosen by device address. Each show call looks
 * the drawer view up again in the host activity, finds the shoe's data, applies its gradient and
 * starts loading its image. The drawer only slides down from the image request's listener, which
 * fires whether the load succeeds or fails. A fling dismisses the drawer and sets a cancelled
 * flag, which the slide-up listener reports and then resets. A single tap opens the shoe home
 * screen. register and unregister do nothing.
 */
package com.velvadex.android.record

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.record.shoehomebutton.ShoeConnectionStateDrawer
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseController
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.device.ShoeImageUtil
import com.velvadex.android.device.atlas.AtlasGradientUtils
import com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeLoaderImpl
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl
import com.velvadex.android.device.shoehome.list.ShoeHomeActivity
import com.velvadex.android.device.versioning.ShoeVersionUtil
import com.velvadex.android.record.popups.PopupDataEmitter
import com.velvadex.android.ui.UIDataEmitter
import com.ua.qualevel.control.shoehome.AtlasShoeData
import javax.inject.Inject

class ShoeConnectionDrawerController @Inject constructor() : BaseController() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var atlasShoeHomeLoader: AtlasShoeHomeLoaderImpl
    @Inject
    lateinit var context: Context
    @Inject
    lateinit var imageCache: ImageCache
    @Inject
    lateinit var popupDataEmitter: PopupDataEmitter
    @Inject
    lateinit var recordTimer: RecordTimer
    @Inject
    lateinit var uiDataEmitter: UIDataEmitter

    @Inject
    lateinit var atlasShoeManagerImpl: AtlasShoeManagerImpl

    /**
     * Replaced on every showShoeStatusDrawer call. It stays null when the context is not a
     * HostActivity or the layout has no matching view.
     */
    private var shoeConnectionStateDrawer: ShoeConnectionStateDrawer? = null
    private var appBarLogo: ImageView? = null
    /**
     * Set by a fling, and cleared again when the slide-up animation ends or is cancelled.
     */
    private var wasDrawerCancelled: Boolean = false

    fun showShoeStatusDrawer(deviceAddress: String?) {
        if (deviceAddress == null) {
            MmfLogger.error(ShoeConnectionDrawerController::class.java, "showShoeStatusDrawer() called without a deviceAddress.")
            return
        }

        // The lookup has to run before the null check below, because that check tests the freshly
        // assigned field.
        setDrawerViewParams()

        if (shoeConnectionStateDrawer == null) {
            MmfLogger.error(ShoeConnectionDrawerController::class.java, "showShoeStatusDrawer() called but shoeConnectionStateDrawer is null")
            return
        }

        // When no shoe matches the address, the call only logs, and neither the gradient nor the
        // image is applied.
        val atlasShoe = atlasShoeHomeLoader.shoeManager.getAtlasShoe(deviceAddress)
        if (atlasShoe != null) {
            setShoeDrawerGradient(atlasShoe)
            // Showing the drawer depends on this load finishing, because the request listener is
            // what starts the animation.
            loadShoeDrawerShoeImage(atlasShoe)
        } else {
            MmfLogger.error(ShoeConnectionDrawerController::class.java, "shoe with address" + deviceAddress + "cannot be found in shoe manager")
        }
    }

    private fun loadShoeDrawerShoeImage(data: AtlasShoeData) {
        val shoeImage = shoeConnectionStateDrawer?.getShoeImage()
        if (shoeImage == null) {
            MmfLogger.warn(ShoeConnectionDrawerController::class.java, "shoeImage view is null, cannot load image.")
            return
        }

        // Only the first URL is used. A null list, an empty list and an empty first entry all lead
        // to the placeholder branch.
        val firstImageUrl = data.imageUrls?.firstOrNull()

        if (firstImageUrl.isNullOrEmpty()) {
            MmfLogger.warn(ShoeConnectionDrawerController::class.java, " atlasShoe image url is missing. Placeholder shown.")
            // No request listener is attached on this path, so the placeholder is set but the
            // drawer is not shown.
            shoeImage.setImageResource(R.drawable.shoe_placeholder)
            return
        }

        val formattedImageUrl = ShoeImageUtil.getFormattedImageUrl(firstImageUrl, shoeImage)
        val shoePlaceHolderId = R.drawable.shoe_placeholder

        val userGearId = data.userGearId

        // The same placeholder covers both the loading and the error states. When userGearId is
        // null, no listener is passed, so the drawer never slides down for that shoe.
        imageCache.loadImage(shoeImage, formattedImageUrl,
                shoePlaceHolderId, shoePlaceHolderId,
                userGearId?.let { AtlasShoeImageLoadListener(it) })
    }

    private fun setDrawerViewParams() {
        // A safe cast is used: with a non-HostActivity context the drawer lookup yields null.
        val activity = context as? HostActivity
        val drawer = activity?.findViewById<ShoeConnectionStateDrawer>(R.id.shoe_status_drawer)
        setShoeConnectionStateDrawer(drawer)
    }

    /**
     * Returns this so calls can be chained, but the only caller ignores the result.
     */
    private fun setShoeConnectionStateDrawer(shoeConnectionStateDrawer: ShoeConnectionStateDrawer?): ShoeConnectionDrawerController {
        this.shoeConnectionStateDrawer = shoeConnectionStateDrawer
        return this
    }

    /**
     * Both outcomes start the animation with the same gear id. Returning false leaves Glide free
     * to put the resource or the error placeholder into the view.
     */
    inner class AtlasShoeImageLoadListener(private val userGearId: String) : RequestListener<Any> {

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Any>, isFirstResource: Boolean): Boolean {
            startShoeStatusDrawerAnimation(userGearId)
            return false
        }

        override fun onResourceReady(resource: Any, model: Any, target: Target<Any>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            startShoeStatusDrawerAnimation(userGearId)
            return false
        }
    }

    private fun startShoeStatusDrawerAnimation(userGearId: String) {
        val drawer = shoeConnectionStateDrawer ?: return
        // Both animation listeners and the gesture detector are attached before show(), so they
        // are in place when the drawer appears.
        drawer.setSlideDownAnimationListener(DeviceConnectionDrawerSlideDownAnimationListener())
        drawer.setSlideUpAnimationListener(DeviceConnectionDrawerSlideUpAnimationListener())
        drawer.setFlingDetector(MyGestureListener(userGearId))
        drawer.show()
    }

    inner class MyGestureListener(private val userGearId: String) : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Taps are ignored until the shoe manager reports ready.
            if (!atlasShoeManagerImpl.isReady) {
                return false
            }

            val myintent = Intent(this@ShoeConnectionDrawerController.context, ShoeHomeActivity::class.java)
            myintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            myintent.putExtra("entryPoint", "shoe_connection_drawer")
            myintent.putExtra("selectedShoeUserGearId", userGearId)
            (this@ShoeConnectionDrawerController.context as? HostActivity)?.startActivityForResult(myintent, 1001)
            return false
        }

        override fun onFling(event1: MotionEvent?, event2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // The flag is set before dismissing, so the slide-up end sees it. For example, fling
            // sets it to true, dismiss runs, the slide-up end reports closed(true), logs the
            // dismissal event and resets the flag to false.
            wasDrawerCancelled = true
            shoeConnectionStateDrawer?.dismiss()
            return false
        }
    }

    inner class DeviceConnectionDrawerSlideUpAnimationListener : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
            appBarLogo?.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ua_logo_black))
        }

        /**
         * Finishing the slide-up marks the popup done and hides the drawer; the cancelled flag is
         * read here, then reset.
         */
        override fun onAnimationEnd(animation: Animator) {
            popupDataEmitter.updatePopupFinished("SHOE_CONNECTION_DRAWER")
            uiDataEmitter.updateShoeDrawerClosed(wasDrawerCancelled)
            if(wasDrawerCancelled) {
                analyticsManager.trackGenericEvent("shoe_drawer_dismissed")
            }
            wasDrawerCancelled = false
            shoeConnectionStateDrawer?.setVisibility(View.GONE)
        }

        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationCancel(animation: Animator) {
            // On cancel, only popup completion is reported, not a drawer close. The flag is still
            // reset so the next show starts clean.
            popupDataEmitter.updatePopupFinished("SHOE_CONNECTION_DRAWER")
            wasDrawerCancelled = false

            shoeConnectionStateDrawer?.setVisibility(View.GONE)
        }
    }

    inner class DeviceConnectionDrawerSlideDownAnimationListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // The drawer has to be made visible again here, because both slide-up paths leave it
            // GONE.
            shoeConnectionStateDrawer?.setVisibility(View.VISIBLE)
            appBarLogo?.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ua_logo_white_with_label))
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
            // If the slide-down is interrupted, the drawer is hidden rather than left half shown.
            shoeConnectionStateDrawer?.setVisibility(View.GONE)
        }

        override fun onAnimationRepeat(animator: Animator) {}
    }

    private fun setShoeDrawerGradient(atlasShoe: AtlasShoeData) {
        val background = shoeConnectionStateDrawer?.getShoeBackgroundGradientView()

        // The gradient is skipped when the drawer or its gradient view is missing.
        background?.let { bg ->
            AtlasGradientUtils.setAtlasDeviceBackgroundGradient(context,
                    ShoeVersionUtil.getAtlasDeviceVersion(atlasShoe),
                    atlasShoe.gradient,
                    bg)
        }
    }

    /**
     * Has no subscriptions to set up or tear down; it just returns itself.
     */
    override fun register(): BaseController {
        return this
    }

    override fun unregister(): BaseController {
        return this
    }
}
