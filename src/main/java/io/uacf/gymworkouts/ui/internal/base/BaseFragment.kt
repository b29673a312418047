/*
 * Builds a shared screen shell for fragments: the subclass's layout is placed inside a styled app
 * bar layout, and that layout is chosen and themed by an injected style provider. onCreateView
 * must run first, because it calls injectMembers before styleProvider is read and binds the
 * lateinit views that the styling methods use. onViewCreated then applies the app bar, status bar,
 * background and button styles. It also ties the loading and offline views to the view model's
 * live data and passes any nested extras to processCustomParams. The view model is created lazily
 * on first access, and the time between onStart and onStop is reported through
 * reportScreenViewedEvent.
 */
package io.uacf.gymworkouts.ui.internal.base

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.common.DaggerWrapper
import io.uacf.gymworkouts.ui.common.SdkComponent
import io.uacf.gymworkouts.ui.config.ui.UacfAppBarStyle
import io.uacf.gymworkouts.ui.config.ui.UacfBackgroundStyle
import io.uacf.gymworkouts.ui.config.ui.UacfButtonStyle
import io.uacf.gymworkouts.ui.config.ui.UacfStatusBarStyle
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.util.applyStyles
import javax.inject.Inject
import kotlin.math.abs

/**
 * A base class for all [Fragment] instances in the SDK.
 */
internal abstract class BaseFragment<TViewModel : BaseViewModel> : Fragment(), IOnBackPressed {

    /**
     * These helpers are extension functions on BaseFragment, so the lambdas registered in
     * onViewCreated can reach private members such as loadingView and offlineView.
     */
    companion object {
        const val EXTRA_DATA = "extra_data_key"
        const val KEY_BACKWARD_NAVIGATION_PATH = "backward_navigation_path"

        private fun <TViewModel : BaseViewModel> createViewModelLazily(self: BaseFragment<TViewModel>) =
                self.createViewModel()

        private fun BaseFragment<*>.setLoadingVisible(isLoading: Boolean) {
            loadingView?.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        /**
         * The event payload is ignored, so visibility depends only on
         * showOfflineViewOnNetworkError. A subclass that returns false keeps the offline view
         * hidden on every error.
         */
        private fun BaseFragment<*>.updateOfflineView(v: Void?) {
            offlineView?.visibility = if (showOfflineViewOnNetworkError()) View.VISIBLE else View.GONE
        }

        /**
         * The spinner is shown and the offline view hidden before the retry event fires, so the
         * screen reflects a pending retry before the view model responds.
         */
        private fun BaseFragment<*>.onRetryClicked(v: View) {
            loadingView?.visibility = View.VISIBLE
            offlineView?.visibility = View.GONE
            viewModel.retryInternetConnectionButtonEvent.call()
        }

        /**
         * The offset is 0 when the bar is fully expanded and -totalScrollRange when it is fully
         * collapsed. With a range of 200, offset 0 gives |0|-200 = -200, which is expanded, and
         * offset -200 gives 0, which is collapsed. Any partly collapsed position also counts as
         * expanded.
         */
        private fun BaseFragment<*>.handleAppBarOffsetChanged(appBar: AppBarLayout, offset: Int) {
            onOffsetChanged(abs(offset) - appBar.totalScrollRange != 0)
        }
    }

    /**
     * This is set only by injectMembers inside onCreateView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var styleProvider: UacfStyleProvider

    /**
     * configAppBar reads appBarTitle during onViewCreated, and only when the style has no
     * titleString, so it must be assigned before then.
     */
    var appBarTitle = ""
    /**
     * When true, configAppBar installs the toolbar as the activity's support action bar with the
     * Up button enabled.
     */
    var enableAppBar = true

    @LayoutRes
    abstract fun getLayoutResourceId(): Int
    abstract fun getViewModelClass(): Class<TViewModel>
    abstract fun injectMembers(sdkComponent: SdkComponent)

    /**
     * The view model is built on the first read of viewModel through the overridable
     * createViewModel, and the same instance is returned afterwards.
     */
    private val viewModelDelegate = lazy { createViewModelLazily(this) }
    val viewModel: TViewModel
        get() = viewModelDelegate.value

    /**
     * These are bound in onCreateView, so calling showActionBar, setUpArrowAs or the title setters
     * before that throws.
     */
    private lateinit var rootLayout: CoordinatorLayout
    private lateinit var toolbar: Toolbar
    private lateinit var customActionBarTitleTextView: TextView
    private lateinit var appBar: AppBarLayout

    private var startTime = 0L
    /**
     * These are nullable because the chosen layout may lack these ids, and every use is null-safe.
     */
    private var loadingView: ProgressBar? = null
    private var offlineView: View? = null

    /**
     * This is final so tinting cannot be skipped. Subclasses add items in
     * onCreateStyledOptionsMenu, and the tint is applied after they have been added.
     */
    final override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        onCreateStyledOptionsMenu(menu, inflater)
        setMenuTint(menu)
    }

    open fun onCreateStyledOptionsMenu(menu: Menu, inflater: MenuInflater) {}

    override fun onStart() {
        super.onStart()
        startTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        // For example, a start at 1000 ms and a stop at 4500 ms reports 3500. Each start and stop
        // pair is reported separately.
        val timeSpent = System.currentTimeMillis() - startTime
        reportScreenViewedEvent(timeSpent)
    }

    /**
     * Any earlier collapsing content is removed first, so the container holds at most one view.
     */
    open fun addCollapsingContent(contentView: View) {
        val container = appBar.findViewById<FrameLayout>(R.id.expanding_content)
        container.visibility = View.VISIBLE
        container.removeAllViews()
        container.addView(contentView)
    }

    fun showActionBar() {
        appBar.visibility = View.VISIBLE
    }

    fun hideActionBar() {
        appBar.visibility = View.GONE
    }

    /**
     * Hook for the derived class to report the screen view event with the time spent on the screen.
     */
    abstract fun reportScreenViewedEvent(timeSpent: Long)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this, onCreateOptionsMenu would not be called and the menu tint would never run.
        setHasOptionsMenu(true)
        injectMembers(DaggerWrapper.getSdkComponent())
        // choose a layout
        val layoutResId = styleProvider.appBarStyle?.appBarLayout ?: R.layout.gym_workouts_mfp_appbar_client_theme

        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val view = inflater.inflate(layoutResId, container, false)
        rootLayout = view.findViewById(R.id.root_layout)
        val contentContainer = view.findViewById<FrameLayout>(R.id.content)
        appBar = view.findViewById(R.id.appbar_layout)
        toolbar = view.findViewById(R.id.gymworkouts_toolbar)
        customActionBarTitleTextView = view.findViewById(R.id.gymworkouts_toolbar_title)
        val layoutResourceId = getLayoutResourceId()
        // A resource id of 0 means the subclass has no content, and only the shell is shown.
        if (layoutResourceId != 0) {
            LayoutInflater.from(activity).inflate(layoutResourceId, contentContainer, true)
        }
        return view
    }

    /**
     * Capability for a [BaseFragment] object to intercept back button action, including back button provided by Android
     * shell or "Up" navigation button. Returns {@code true} if the fragment has completely handled the back press.
     */
    override fun onBackPressed() = false

    /**
     * By default a hardware back press does nothing.
     */
    override fun onHardwareBackPressed() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null appBarStyle skips configAppBar entirely, so no title is set, no offset listener
        // is added and the toolbar is not made the support action bar.
        styleProvider.appBarStyle?.let { configAppBar(it) }
        configStatusBar(styleProvider.statusBarStyle)
        configBackground(styleProvider.backgroundStyle)
        styleProvider.buttonStyle?.let { configButtons(it) }

        loadingView = view.findViewById(R.id.loading_indicator)
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer {
            setLoadingVisible(it)
        })

        offlineView = view.findViewById(R.id.offline_view)

        viewModel.networkErrorEvent.observe(viewLifecycleOwner, Observer { v ->
            updateOfflineView(v)
        })

        // The retry button is wired only when the offline view exists and contains it.
        offlineView?.findViewById<AppCompatButton>(R.id.error_retry_button)
                ?.setOnClickListener { clicked ->
                    onRetryClicked(clicked)
                }

        // Custom parameters arrive as a bundle nested under EXTRA_DATA inside the arguments.
        arguments?.getBundle(EXTRA_DATA)?.let { processCustomParams(it) }
    }

    abstract fun configTextStyles(styleProvider: UacfStyleProvider)
    abstract fun configButtons(buttonStyle: UacfButtonStyle)

    open fun showOfflineViewOnNetworkError() = true

    // Sub-classes can override to add custom logic
    open fun onOffsetChanged(expanded: Boolean) {
        // The title's text style switches between the expanded and normal toolbar styles. If the
        // provider has no style for a type, the title keeps its current look.
        if (expanded) {
            styleTextInputLayout(customActionBarTitleTextView, UacfTextStyle.Type.EXPANDED_TOOLBAR)
        } else {
            styleTextInputLayout(customActionBarTitleTextView, UacfTextStyle.Type.TOOLBAR)
        }
    }

    private fun configAppBar(appBarStyle: UacfAppBarStyle) {
        // The same color fills the app bar and the collapsing toolbar's scrim, so the bar keeps
        // one color when collapsed.
        val color = ContextCompat.getColor(requireContext(), appBarStyle.appBarColorId)
        appBar.setBackgroundColor(color)
        view?.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)?.contentScrimColor = color
        styleTextInputLayout(toolbarTitleView = customActionBarTitleTextView, type = UacfTextStyle.Type.TOOLBAR)
        // A value above 0 is treated as a drawable resource id. The cast requires the host to be
        // an AppCompatActivity.
        if (appBarStyle.homeAsUpIndicator > 0) {
            val actionBar = (activity as AppCompatActivity).supportActionBar
            actionBar?.setHomeAsUpIndicator(appBarStyle.homeAsUpIndicator)
        }

        if(appBarStyle.isAppBarShadowEnabled) {
            view?.findViewById<View>(R.id.appbar_dropshadow)?.visibility = View.VISIBLE
        }

        // Set the behavior of changing the title color when collapsing/expanding the header
        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
            handleAppBarOffsetChanged(appBar, verticalOffset)
        })

        // Set the title as requested
        val title = appBarStyle.titleString ?: appBarTitle
        // A titleString from the style takes precedence over appBarTitle.
        setActionBarTitleText(title)

        if (enableAppBar) {
            (activity as AppCompatActivity).setSupportActionBar(toolbar)
            val actionBar = (activity as AppCompatActivity).supportActionBar
            actionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * If the style or its drawable is null, the layout's own background is kept.
     */
    private fun configBackground(style: UacfBackgroundStyle?) {
        val backgroundDrawable = style?.getBackgroundDrawable(requireContext())
        if (backgroundDrawable != null) {
            rootLayout.background = backgroundDrawable
        }
    }

    private fun configStatusBar(style: UacfStatusBarStyle?) {
        style?.let {
            // The translucent-status flag is cleared because Android ignores statusBarColor while
            // it is set.
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            val visibility = it.systemUiVisibility
            // A value of 0 for either field means the current system setting is left unchanged.
            if (visibility != 0) {
                activity?.window?.decorView?.systemUiVisibility = visibility
            }

            val statusBarColorResId = it.statusBarColorResId
            if (statusBarColorResId != 0 && activity != null) {
                activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), statusBarColorResId)
            }
        }
    }

    /**
     * Every item's icon is tinted with optionsColorTint, falling back to white when the fragment
     * has no context. Without an appBarStyle the icons are left alone.
     */
    private fun setMenuTint(menu: Menu?) {
        // Set Tint (for svg icons)
        menu?.apply {
            (0 until size()).forEach { index ->
                getItem(index).apply {
                    styleProvider.appBarStyle?.let { appBarStyle ->
                        icon?.setTint(context?.let {
                            ContextCompat.getColor(it, appBarStyle.optionsColorTint)
                        } ?: Color.WHITE)
                    }
                }
            }
        }
    }

    /**
     * Copies the backward navigation path from the nested extras to the top level of the
     * arguments, where it can be read later. If the key is missing, the arguments are unchanged.
     */
    open fun processCustomParams(params: Bundle) {
        val backwardPath = params.getParcelableArrayList<Parcelable>(KEY_BACKWARD_NAVIGATION_PATH)
        backwardPath?.let {
            arguments?.putParcelableArrayList(KEY_BACKWARD_NAVIGATION_PATH, it)
        }
    }

    fun styleTextInputLayout(toolbarTitleView: TextView, type: UacfTextStyle.Type) {
        styleProvider.getTextStyle(type)?.let {
            applyStyles(toolbarTitleView, it)
        }
    }

    fun setUpArrowAs(resourceId: Int) {
        toolbar.setNavigationIcon(resourceId)
    }

    fun setActionBarTitleCentered(isCentered: Boolean) {
        // The cast assumes the title view sits directly in the Toolbar. Assigning layoutParams
        // back makes the new gravity take effect.
        val layoutParams = customActionBarTitleTextView.layoutParams as Toolbar.LayoutParams
        layoutParams.gravity = if (isCentered) Gravity.CENTER else Gravity.START
        customActionBarTitleTextView.layoutParams = layoutParams
    }

    fun setActionBarTitleText(titleId: Int) {
        // The resource id is resolved to a string, then the private overload sets it.
        val yourText = getString(titleId)
        setActionBarTitleText(yourText)
    }

    private fun setActionBarTitleText(title: String) {
        customActionBarTitleTextView.text = title
    }

    /**
     * Creates a [BaseViewModel] for this [BaseFragment] by using getViewModelClass()
     * If you want to handle what type of [androidx.lifecycle.ViewModelProvider] to use for this override this function.
     * Subclasses must define getViewModelClass to parameterize which type of [androidx.lifecycle.ViewModel]
     * they wish to use no matter how this function is overriden.
     */
    open fun createViewModel(): TViewModel {
        activity?.let {
            // The view model is scoped to this fragment, so it is not shared with the activity.
            // When the fragment is not attached, error throws IllegalStateException instead.
            return ViewModelProvider(this).get<TViewModel>(getViewModelClass())
        } ?: error("Fragment is not attached to an activity!")
    }
}
