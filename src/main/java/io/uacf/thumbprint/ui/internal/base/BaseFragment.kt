/*
 * Provides the shared setup for screen fragments. onCreateView inflates a common base layout, gets
 * the view model, applies the style provider's app bar, status bar, background and orientation,
 * and then inflates the subclass layout into the content frame. The style provider comes from the
 * fragment arguments, or from saved state when the arguments give none. configAppBar needs
 * rootLayout set first, and it fills the toolbar and custom title fields that
 * setActionBarTitleText later reads. onStart and onStop bracket the visible time that is passed to
 * reportScreenViewedEvent.
 */
package io.uacf.thumbprint.ui.internal.base

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputLayout
import io.uacf.thumbprint.ui.R
import io.uacf.thumbprint.ui.config.ui.UacfAppBarStyle
import io.uacf.thumbprint.ui.config.ui.UacfBackgroundStyle
import io.uacf.thumbprint.ui.config.ui.UacfStatusBarStyle
import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider
import io.uacf.thumbprint.ui.config.ui.UacfTextStyle
import io.uacf.thumbprint.ui.internal.ThumbprintViewModelFactoryProvider
import java.util.LinkedList
import unnamed.IllegalStateThrowerD

internal abstract class BaseFragment<TViewModel : BaseViewModel> : Fragment() {
    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then fails.
     */
    lateinit var viewModel: TViewModel
    /**
     * When null, none of the styling steps in onCreateView run and the default look stays.
     */
    var styleProvider: UacfStyleProvider? = null

    /* Default title applied to a custom app bar when the style gives no title string. */
    var appBarTitle = ""

    /* Custom toolbar title TextView and his parents, keeping track for later use */
    private lateinit var appBarContainer: ViewGroup
    /**
     * Set in onCreateView before any config call; configAppBar and configBackground both read it.
     */
    private lateinit var rootLayout: CoordinatorLayout
    /**
     * Set only when a title view id resolves to a view; while it is null, titles go to the support
     * action bar instead.
     */
    private var customActionBarTitleTextView: TextView? = null
    private var toolbar: Toolbar? = null

    /* Screen view Analytics related fields */
    private var startTime: Long = 0

    /**
     * Used as the key passed to the view model provider in createViewModel.
     */
    abstract val viewModelClass: Class<TViewModel>

    /**
     * Zero means no subclass layout is inflated into the content frame.
     */
    @get:LayoutRes
    abstract val layoutResourceId: Int

    /**
     * Receives the milliseconds between the latest onStart and the following onStop.
     */
    abstract fun reportScreenViewedEvent(durationMs: Long)

    abstract fun configTextStyles(styleProvider: UacfStyleProvider)

    fun configAppBar(style: UacfAppBarStyle) {
        appBarContainer = rootLayout.findViewById<ViewGroup>(R.id.appbar_container)!!

        // Use the uacf layout
        if (style.appBarLayout > 0) {
            // A positive appBarLayout selects the tenant's own layout. It is inflated against
            // rootLayout only for its layout params, and it is attached to the app bar container,
            // not to the root.
            val inflater = LayoutInflater.from(activity)
            val appBarView = inflater.inflate(style.appBarLayout, rootLayout, false) as ViewGroup
            appBarContainer.addView(appBarView)
            // Set the actionbar programatically
            if (style.toolbarId > 0) {
                // With an explicit toolbarId, the toolbar must be found by that id. If it is
                // missing, the error is reported through IllegalStateThrowerD and the rest of the
                // setup is skipped.
                toolbar = appBarView.findViewById(style.toolbarId)
                if (toolbar == null) {
                    IllegalStateThrowerD.throwIllegalState("The nav bar layout provided in the UacfStyleProvider does not contain a Toolbar view with the toolbar id given to the UacfThumbprintUiAppBarConfig.")
                    return
                } else {
                    val appCompatActivity = activity as AppCompatActivity
                    appCompatActivity.setSupportActionBar(toolbar)
                    if (style.titleTextViewId > 0) {
                        customActionBarTitleTextView = toolbar?.findViewById(style.titleTextViewId)
                    }
                }
            } else {
                // Without a toolbarId, the first Toolbar found breadth-first in the inflated
                // layout becomes the support action bar.
                toolbar = getToolbarIfExists(appBarView)
                if (toolbar == null) {
                    IllegalStateThrowerD.throwIllegalState("The nav bar layout provided in the UacfStyleProvider must contain a Toolbar view.")
                    return
                } else {
                    val appCompatActivity = activity as AppCompatActivity
                    appCompatActivity.setSupportActionBar(toolbar)
                }
            }
            // Set custom icon
            if (style.homeAsUpIndicator > 0) {
                val appCompatActivity = activity as AppCompatActivity
                appCompatActivity.supportActionBar?.setHomeAsUpIndicator(style.homeAsUpIndicator)
            }
        }
        // Use internal SDK layout
        else {
            val inflater = LayoutInflater.from(activity)
            // Internal layout path: if no thumbprint_toolbar is found, setSupportActionBar below
            // receives null and no custom title view is recorded.
            val appBarView = inflater.inflate(R.layout.thumbprint_appbar_client_theme, rootLayout, false) as ViewGroup
            appBarContainer.addView(appBarView)
            toolbar = appBarView.findViewById(R.id.thumbprint_toolbar)
            if (toolbar != null) {
                // The title view is searched for from the whole root layout rather than only
                // within the toolbar.
                customActionBarTitleTextView = rootLayout.findViewById(R.id.thumbprint_toolbar_title)
            }
            // Else, they are using the internal base layout. Set the toolbar as the default actionbar
            val appCompatActivity = activity as AppCompatActivity
            appCompatActivity.setSupportActionBar(toolbar)
        }
        // Add the shadow view if enabled, either way
        if (style.isAppBarShadowEnabled) {
            val inflater = LayoutInflater.from(activity)
            // Added after the app bar view, so it comes later in the container's child order.
            val shadowView = inflater.inflate(R.layout.thumbprint_appbar_shadow, appBarContainer, false)
            appBarContainer.addView(shadowView)
        }

        // Must run after the views are added, because it searches appBarContainer for the
        // AppBarLayout.
        flattenEmailVerificationAppBarIfNeeded(style)

        // Set toolbar title text
        when (val title = style.titleString) {
            // With no titleString, the default appBarTitle is applied only for a tenant layout;
            // with the internal layout, no title is set here.
            null -> { // No title string given, but not just taking on the tenant layout
                if (style.appBarLayout > 0 && title == null) {
                    setActionBarTitleText(appBarTitle)
                }
            }
            else -> setActionBarTitleText(title)
        }
        val appCompatActivity = activity as AppCompatActivity
        // The up button is enabled on both layout paths, whenever this point is reached.
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Breadth-first search. For example, if the root holds a LinearLayout and then a Toolbar, the
     * Toolbar at depth one is returned before any child of the LinearLayout is checked. Returns
     * null when no Toolbar exists, including when the given view is neither a Toolbar nor a
     * ViewGroup.
     */
    private fun getToolbarIfExists(view: View): Toolbar? {
        val nodesToCheck = LinkedList<View>()
        nodesToCheck.add(view)
        while (!nodesToCheck.isEmpty()) {
            val node = nodesToCheck.poll()
            if (node is Toolbar) {
                return node
            }
            if (node is ViewGroup) {
                val viewGroup = node
                for (i in 0 until viewGroup.childCount) {
                    nodesToCheck.add(viewGroup.getChildAt(i))
                }
            }
        }
        return null
    }

    fun configBackground(style: UacfBackgroundStyle?) {
        // A null style or a null drawable leaves the root background unchanged.
        if (style?.getBackgroundDrawable(activity) != null) {
            rootLayout.background = style.getBackgroundDrawable(activity)
        }
    }

    fun configStatusBar(style: UacfStatusBarStyle?) {
        if (style != null) {
            // The window will not be translucent if this FLAG is set, since translucent will add it
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Zero leaves the decor view's visibility flags as they are.
            if (style.systemUiVisibility != 0) {
                activity?.window?.decorView?.systemUiVisibility = style.systemUiVisibility
            }
            // A zero colour resource id, or a detached fragment, skips setting the status bar
            // colour.
            if (style.statusBarColorResId != 0 && activity != null) {
                activity?.window?.statusBarColor =
                    ContextCompat.getColor((activity as AppCompatActivity).baseContext, style.statusBarColorResId)
            }
        }
    }

    /**
     * The action bar title is cleared first, so that when a custom title view exists the same text
     * is not also shown by the action bar. Without a custom view, the title goes back onto the
     * action bar.
     */
    fun setActionBarTitleText(title: String) {
        val actionBar = (activity as AppCompatActivity).supportActionBar
        if (actionBar != null) {
            actionBar.title = ""
        }
        if (customActionBarTitleTextView != null) {
            customActionBarTitleTextView?.text = title
        } else if (actionBar != null) {
            actionBar.title = title
        }
    }

    /* Changes app bar elevation for Email Verification screen */
    private fun flattenEmailVerificationAppBarIfNeeded(style: UacfAppBarStyle) {
        // Runs only for the email verification layout. Elevation is set to zero and the state list
        // animators are removed on the action bar, the AppBarLayout and the toolbar, so no
        // animator can bring the elevation back.
        if (style.appBarLayout == R.layout.thumbprint_appbar_email_verification) {
            val elevation = 0f
            val appCompatActivity = activity as AppCompatActivity
            appCompatActivity.supportActionBar?.elevation = elevation
            val appBarLayout = appBarContainer.findViewById<AppBarLayout>(R.id.appbar_layout)
            appBarLayout?.elevation = elevation
            appBarLayout?.stateListAnimator = null
            toolbar?.stateListAnimator = null
            toolbar?.elevation = elevation
        }
    }

    fun createViewModel(): TViewModel? {
        if (activity != null) {
            // The provider is scoped to the activity, so fragments of the same activity that ask
            // for the same class receive one shared instance.
            return ViewModelProviders.of(
                activity!!,
                ThumbprintViewModelFactoryProvider.getInstance()
            ).get(viewModelClass)
        } else {
            IllegalStateThrowerD.throwIllegalState("Fragment is not attached to an activity!")
            return null
        }
    }

    /* Applies the text style of the given type to a TextView */
    fun styleTextInputLayout(view: TextView, type: UacfTextStyle.Type) {
        // Does nothing when no style provider is set or it has no style for the type; the size is
        // applied in raw pixels.
        val styleProvider = styleProvider
        val textStyle = styleProvider?.getTextStyle(type)
        if (textStyle != null) {
            view.typeface = textStyle.uacfFont.getTypeface(activity!!)
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textStyle.sizeInPixels.toFloat())
            view.setTextColor(ContextCompat.getColor(activity!!, textStyle.colorId))
        }
    }

    /* Applies the font of the given text style type to a TextInputLayout */
    fun styleTextInputLayout(inputLayout: TextInputLayout, type: UacfTextStyle.Type) {
        val styleProvider = styleProvider
        if (styleProvider != null) {
            val textStyle = styleProvider.getTextStyle(type)
            if (textStyle != null) {
                // Only the typeface is applied to the input layout; its size and colour are left
                // unchanged.
                inputLayout.typeface = textStyle.uacfFont.getTypeface(activity!!)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This fragment has its own options menu
        setHasOptionsMenu(true)

        // Arguments take priority; saved state is read only when they supply no provider.
        arguments?.let { styleProvider = it.getParcelable("StyleProviderKey") }

        val baseView = inflater.inflate(
            R.layout.thumbprint_fragment_base,
            container, false
        )
        rootLayout = baseView.findViewById<CoordinatorLayout>(
            R.id.thumbprint_root_layout
        )!!
        val content: FrameLayout = baseView.findViewById<FrameLayout>(
            R.id.thumbprint_content
        )!!

        // Requires an attached activity, since createViewModel returns null when there is none.
        viewModel = createViewModel()!!

        if (savedInstanceState != null && styleProvider == null) {
            // Restore references
            styleProvider =
                savedInstanceState.getParcelable("StyleProviderKey")
        }

        // If styleProvider remains null, then nothing to do here. Use all the default uacf.
        val style = styleProvider
        // The app bar is configured first, then the status bar, the background and the requested
        // orientation.
        if (style != null) {
            // AppBar config
            val appBarStyle = style.appBarStyle
            configAppBar(appBarStyle)
            // StatusBar config
            val statusBarStyle = style.statusBarStyle
            configStatusBar(statusBarStyle)
            // Background config
            val backgroundStyle = style.backgroundStyle
            configBackground(backgroundStyle)
            // Orientation mode
            activity?.requestedOrientation = style.orientationMode
        }

        val layoutResourceId = layoutResourceId
        if (layoutResourceId != 0) {
            val inflater = LayoutInflater.from(activity)
            // Attached directly into the content frame, so the subclass layout sits inside the
            // shared base layout below the app bar container.
            inflater.inflate(layoutResourceId, content, true)
        }
        return baseView
    }

    override fun onStart() {
        super.onStart()
        // Reset on every start, so each onStop reports only the latest visible period.
        startTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        // Example: a start at 10,000 ms and a stop at 13,500 ms report 3,500 ms.
        val durationMs = System.currentTimeMillis() - startTime
        reportScreenViewedEvent(durationMs)
    }
}
