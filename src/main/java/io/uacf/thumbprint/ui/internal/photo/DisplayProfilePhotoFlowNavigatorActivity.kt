/*
 * Shows a profile photo full screen and lets the user move on to editing it. The activity sends
 * lifecycle and back-press signals to DisplayProfilePhotoFlowViewModel as actions. It carries out
 * the navigation events the view model emits: finishing, showing DisplayImageFragment, or
 * launching the SDK photo picker flow. On first creation it passes the intent extras to the view
 * model and reports SCREEN_VISIBLE. After recreation it only re-attaches the saved fragment.
 */
package io.uacf.thumbprint.ui.internal.photo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import io.uacf.thumbprint.ui.R
import io.uacf.thumbprint.ui.internal.ThumbprintViewModelFactoryProvider
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkManager
import io.uacf.thumbprint.ui.sdk.config.screen.UacfDisplayProfilePhotoFlowConfig
import io.uacf.thumbprint.ui.sdk.config.screen.UacfPhotoFlowConfig

internal class DisplayProfilePhotoFlowNavigatorActivity : AppCompatActivity() {

    companion object {

        /**
         * Extra key under which show stores the config in the launching intent.
         */
        const val DISPLAY_PHOTO_FLOW_CONFIG = "DisplayPhotoFlowConfig"

        private const val FRAGMENT_TAG_DISPLAY_IMAGE = "DisplayImageFragment"

        @JvmStatic
        fun show(context: Context, config: UacfDisplayProfilePhotoFlowConfig) {
            val intent = Intent(context, DisplayProfilePhotoFlowNavigatorActivity::class.java)
            intent.putExtra(DISPLAY_PHOTO_FLOW_CONFIG, config)
            context.startActivity(intent)
        }

        /**
         * Runs on every navigation event. Only DISPLAY_IMAGE reads animateDisplayImage from the
         * event.
         */
        private fun handleNavigationEvent(activity: DisplayProfilePhotoFlowNavigatorActivity, event: DisplayProfilePhotoFlowEvents.NavigationEvent) {
            when (event) {
                DisplayProfilePhotoFlowEvents.NavigationEvent.FINISH_ACTIVITY -> activity.finish()
                DisplayProfilePhotoFlowEvents.NavigationEvent.DISPLAY_IMAGE -> activity.displayDisplayImageFragment(event.animateDisplayImage)
                DisplayProfilePhotoFlowEvents.NavigationEvent.DISPLAY_EDIT_PHOTO_FLOW -> activity.displayPhotoPickerFlow()
            }
        }

    }

    private lateinit var viewModel: DisplayProfilePhotoFlowViewModel

    /**
     * Set in each onStart and sent with ON_STOP_CALLED. It stays null until the first onStart.
     */
    private var startTime: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_display_profile_photo_flow)
        viewModel = ViewModelProviders.of(this, ThumbprintViewModelFactoryProvider.getInstance()).get(DisplayProfilePhotoFlowViewModel::class.java)
        // The observer is tied to this activity's lifecycle, so events are handled only while it
        // is started.
        viewModel.navigationEvent.observe(this, Observer {
            handleNavigationEvent(this, it)
        })
        // On recreation, the extras are not passed again and SCREEN_VISIBLE is not re-sent. The
        // fragment saved in onSaveInstanceState is put back under the same tag.
        if (savedInstanceState != null) {
            supportFragmentManager.getFragment(savedInstanceState, FRAGMENT_TAG_DISPLAY_IMAGE)?.let { it ->
                supportFragmentManager.beginTransaction()
                        .replace(R.id.display_profile_photo_flow_root_layout, it, FRAGMENT_TAG_DISPLAY_IMAGE)
                        .commit()
            }
        } else {
            viewModel.consumeNavigatorExtras(intent?.extras)
            viewModel.consumeNavigationAction(DisplayProfilePhotoFlowActions.NavigationAction.SCREEN_VISIBLE)
        }
        registerOnBackPressedCallback()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Whatever fragment occupies the root layout is saved under FRAGMENT_TAG_DISPLAY_IMAGE,
        // whatever its type.
        supportFragmentManager.findFragmentById(R.id.display_profile_photo_flow_root_layout)?.let { it ->
            supportFragmentManager.putFragment(outState, FRAGMENT_TAG_DISPLAY_IMAGE, it)
        }
    }

    override fun onStart() {
        super.onStart()
        startTime = System.currentTimeMillis()
    }

    override fun onStop() {
        // The action is sent before super.onStop, while the activity is still started.
        viewModel.consumeNavigationAction(DisplayProfilePhotoFlowActions.NavigationAction.ON_STOP_CALLED(startTime))
        super.onStop()
    }

    private fun displayDisplayImageFragment(animate: Boolean) {
        val transaction = supportFragmentManager
                .beginTransaction()
        if (animate) {
            // Only the enter animation is set. The 0 for exit, pop-enter and pop-exit means none.
            transaction.setCustomAnimations(R.animator.slide_up_from_bottom, 0, 0, 0)
        }
        transaction.replace(R.id.display_profile_photo_flow_root_layout, DisplayImageFragment.newInstance(), FRAGMENT_TAG_DISPLAY_IMAGE)
                .commit()
    }

    private fun displayPhotoPickerFlow() {
        val sdk = UacfThumbprintUiSdkManager.getInstance()
        val state = viewModel.displayImageState.value
        // Maps the display config shape to the picker config shape. A null state, a null shape or
        // CIRCLE all give CIRCLE.
        val shape = if (state?.shape == UacfDisplayProfilePhotoFlowConfig.ProfileImageShape.SQUARE) {
            UacfPhotoFlowConfig.ProfileImageShape.SQUARE
        } else {
            UacfPhotoFlowConfig.ProfileImageShape.CIRCLE
        }
        val config = UacfPhotoFlowConfig(shape)
        // The callback gets the view model, so picker results go back through it.
        sdk.showPhotoPickerFlow(this, config, EditFromDisplayPhotoCallback(viewModel))
    }

    private fun registerOnBackPressedCallback() {
        // Because this callback is always enabled, back never finishes the activity directly. It
        // becomes CLOSE_PRESSED, and the activity closes only when the view model emits
        // FINISH_ACTIVITY.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.consumeUserAction(DisplayProfilePhotoFlowActions.UserAction.CLOSE_PRESSED)
            }
        })
    }

}
