/*
 * Shows one route's details: title, distance with activity type, elevation figures and graph, a
 * map drawn by the route plugin, a leaderboard, a bookmark toggle and a menu to select or cancel
 * the route. Arguments supply either a full route or only a reference. onStartSafe asks the view
 * model to load data, and the observers registered in onViewCreatedSafe write each result into the
 * views. A new route reruns populateViewFromRoute, which feeds the map plugin and the elevation
 * graph and then requests the leaderboard. The map fragment obtains its binder through
 * createBinder and calls onInit to wire the full-screen handling and the plugin.
 */
package com.velvadex.android.activity.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.viewModels
import com.velvadex.android.R
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationSpeedFormat
import com.velvadex.android.activity.format.ElevationFormat
import com.velvadex.android.activity.map.MapFragment
import com.velvadex.android.activity.map.plugin.RoutePlugin
import com.velvadex.android.activity.record.RecordFragment
import com.velvadex.android.activity.route.viewmodel.CreateBookmarkStatus
import com.velvadex.android.activity.route.viewmodel.DeleteRouteBookmarkStatus
import com.velvadex.android.activity.route.viewmodel.RouteDetailViewModel
import com.velvadex.android.activity.route.viewmodel.RouteDetailWorkout
import com.velvadex.android.activity.route.viewmodel.RouteDetailsLeaderboardStatus
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.Utils
import com.velvadex.android.dal.routes.UserRoutePreferenceManager
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.databinding.RouteDetailFragmentBinding
import com.velvadex.android.databinding.RouteLeaderListItemBinding
import com.velvadex.android.graphs.line.CourseGraphFragment
import com.velvadex.android.ui.widget.MenuItemIconCompat
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.route.RouteRef
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RouteDetailsFragment : Hilt_RouteDetailsFragment(), MapFragment.BinderProvider {

    /**
     * Scoped to this fragment; its LiveData values for bookmark, route, activity type and
     * leaderboard drive every view update below.
     */
    private val viewModel by viewModels<RouteDetailViewModel>()
    /**
     * Null until it comes from arguments or from the view model; while null, no menu items are
     * added and populateViewFromRoute returns at once.
     */
    private var route: Route? = null
    /**
     * Used to fetch the route when only a reference was passed; it falls back to the passed
     * route's own ref.
     */
    private var routeRef: RouteRef? = null
    /**
     * Filled by the activityType observer; it is passed to RecordFragment arguments and to pace
     * formatting and may still be null there.
     */
    private var activityType: ActivityType? = null
    /**
     * Returned by initFullScreen in the binder; onBackPressed uses it to leave full-screen mode
     * before finishing.
     */
    private var mapLayoutHelper: MapFragment.MapLayoutHelper? = null
    private var mapFragment: MapFragment? = null
    private var _binding: RouteDetailFragmentBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateViewSafe assigns _binding.
     */
    private val binding get() = _binding!!

    @Inject
     lateinit var imageCache: ImageCache

    @Inject
     lateinit var analyticsManager: AnalyticsManager

    @Inject
     lateinit var routePlugin: RoutePlugin

    @Inject
     lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
     lateinit var distanceText: DistanceFormat

    @Inject
     lateinit var elevationText: ElevationFormat

    @Inject
     lateinit var durationSpeedFormat: DurationSpeedFormat

    @Inject
     lateinit var userRouteManager: UserRoutePreferenceManager

    /**
     * Uses the explicit reference first, then the route's ref, and does nothing when both are
     * null.
     */
    private fun bookMarkStatus() {
        (routeRef ?: route?.ref)?.let { viewModel.checkBookmarkStatus(it) }
    }

    private fun initializeObservers() {
        // Null values are skipped; a real value re-enables the button, which
        // BookmarkButtonClickListener disables while a change is pending.
        viewModel.checkBookmark.observe(viewLifecycleOwner) {bookmarked->
            if (bookmarked != null) {
                binding.btnBookmark.isEnabled = true
                binding.btnBookmark.isChecked = bookmarked
                // Called only after the state has been applied to the button.
                viewModel.clearCheckBookmark()
            }
        }

        // Both success and failure re-enable the button and then clear the status; any other
        // value, null included, is only logged.
        viewModel.createBookmarkStatus.observe(viewLifecycleOwner){
            when (it) {
                CreateBookmarkStatus.SUCCESS -> {
                    binding.btnBookmark.isEnabled = true
                    Toast.makeText(activity, R.string.route_bookmarked, Toast.LENGTH_SHORT).show()
                    viewModel.clearCreateBookmarkStatus()
                }
                CreateBookmarkStatus.FAILURE -> {
                    Toast.makeText(activity, R.string.failed_route_bookmarking, Toast.LENGTH_SHORT).show()
                    binding.btnBookmark.isEnabled = true
                    viewModel.clearCreateBookmarkStatus()
                }
                else -> MmfLogger.debug(RouteDetailsFragment::class.java, "Unhandled create bookmark status $it")
            }
        }

        // LOADING disables the button, while success and failure show a toast and enable it again.
        viewModel.deleteBookmarkStatus.observe(viewLifecycleOwner){
            when (it) {
                DeleteRouteBookmarkStatus.FAILURE -> {
                    Toast.makeText(activity, R.string.failed_route_bookmark_removal, Toast.LENGTH_SHORT).show()
                    binding.btnBookmark.isEnabled = true
                    viewModel.clearDeleteBookmarkStatus()
                }
                DeleteRouteBookmarkStatus.SUCCESS -> {
                    viewModel.clearDeleteBookmarkStatus()
                    Toast.makeText(activity, R.string.route_bookmark_removed, Toast.LENGTH_SHORT).show()
                    binding.btnBookmark.isEnabled = true
                    viewModel.clearDeleteBookmarkStatus()
                }
                DeleteRouteBookmarkStatus.LOADING -> binding.btnBookmark.isEnabled = false
                else -> MmfLogger.debug(RouteDetailsFragment::class.java, "Unhandled state of delete bookmark status: $it")
            }
        }

        // The menu is rebuilt here because onCreateOptionsMenuSafe adds its items only once a
        // route exists.
        viewModel.route.observe(viewLifecycleOwner){
            if (it != null) {
                route = it
                populateViewFromRoute()
                invalidateOptionsMenu()
            }
        }

        // Rebuilds the description in the same "%1$s %2$s" form as populateViewFromRoute, so
        // whichever of the two runs later sets the text.
        viewModel.activityType.observe(viewLifecycleOwner) { activityType ->
            if (activityType != null) {
                this.activityType = activityType
                // If the route has not arrived yet, the distance shown is formatted from 0.0.
                val distance = route?.distanceMeters ?: 0.0
                val routeDescription = String.format(
                    "%1\$s %2\$s",
                    distanceText.formatLong(distance, true),
                    activityTypeManagerHelper.getNameLocale(activityType)
                )
                binding.tvRouteDescription.text = routeDescription
            }
        }

        viewModel.routeLeaderboardStatus.observe(viewLifecycleOwner) {
            when (it) {
                // Rows are built only when the success status carries a non-null workout list;
                // failure shows an alert instead.
                RouteDetailsLeaderboardStatus.SUCCESS -> it.workouts?.let { populateLeaders(it) }
                RouteDetailsLeaderboardStatus.FAILURE -> Utils.getAlertWindow(
                    getString(R.string.error),
                    getString(R.string.cantLoadRoute), activity
                ).show()
                else -> MmfLogger.debug(RouteDetailsFragment::class.java, "Unhandled route leaderboard state ${it?.name}")
            }
        }
    }

    override fun getAnalyticsKey(): String {
        return "route_details"
    }

    private fun loadDetailedRoute() {
        routeRef?.let { viewModel.fetchDetailedRoute(it) }
    }

    /**
     * The loading indicator is hidden first; the graph layout is hidden only when the graph
     * fragment exists and populateFromRoute returns false, so a missing fragment leaves it
     * visible.
     */
    private fun loadElevation() {
        binding.graphLoading.visibility = View.GONE
        val f = childFragmentManager
            .findFragmentByTag("elevation") as CourseGraphFragment?
        if (f != null && !f.populateFromRoute(route)) {
            binding.elevationgraphLayout.visibility = View.GONE
        }
    }

    /**
     * The button stays disabled until a bookmark status observer enables it again; the result
     * extra "bookmarkChanged" tells the caller that bookmarks may have changed.
     */
    private inner class BookmarkButtonClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            viewModel.updateBookmark(route)
            binding.btnBookmark.isEnabled = false
            val intent = Intent()
            intent.putExtra("bookmarkChanged", true)
            setResult(Activity.RESULT_OK, intent)
        }
    }

    /**
     * Clears the stored user route, logs the event and opens the recorder with a null route
     * reference.
     */
    private fun onRouteCancelClicked() {
        userRouteManager.clearUserRoute()
        analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.RECORD_WORKOUT, "route_cancel", null)

        hostActivity?.show(RecordFragment::class.java, RecordFragment.createArgs(activityType, null), true)
    }

    /**
     * With showRecord set, the recorder opens with this routeRef; otherwise the route is returned
     * as the EXTRA_ROUTE result and the fragment finishes. Analytics is logged in both branches.
     */
    private fun onRouteSelectClicked() {
        if (arguments?.getBoolean("showRecord") == true) {
            hostActivity?.show(
                RecordFragment::class.java,
                RecordFragment.createArgs(activityType, routeRef),
                true
            )
        } else {
            val intent = Intent()
            intent.putExtra(EXTRA_ROUTE, route)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.RECORD_WORKOUT, "route_select", null)
    }

    /**
     * Depends on createBinder having stored mapFragment first; while it is null, each safe call
     * here is skipped.
     */
    private inner class MyMapFragmentBinder : MapFragment.Binder {
        override fun onInit() {
            mapFragment?.addMapActionListener(MyMapFullScreenModeListener())
            mapLayoutHelper  = mapFragment?.initFullScreen(binding.mapSmallLayout, binding.mapFullLayout)
            mapFragment?.addMapFragmentPlugin(routePlugin)
        }
    }

    /**
     * Entering or leaving full screen rebuilds the menu and swaps the up icon; leaving also moves
     * the camera back to the route bounds.
     */
    private inner class MyMapFullScreenModeListener : MapFragment.MapActionListener {
        override fun onEnterFullScreen() {
            invalidateOptionsMenu()
            hostActivity?.supportActionBar?.setHomeAsUpIndicator(R.drawable.cancel_icon_dark)
        }
        override fun onExitFullScreen() {
            invalidateOptionsMenu()
            routePlugin.animateCameraToBounds()
            hostActivity?.supportActionBar?.setHomeAsUpIndicator(R.drawable.back_arrow)
        }
        override fun willExitFullScreen() {}
        override fun onTouchEvent(motionEvent: MotionEvent){}
    }

    /**
     * In full screen, the first back press only returns to the main layout; otherwise the fragment
     * finishes. The press is always reported as consumed.
     */
    override fun onBackPressed(): Boolean {
        if (mapLayoutHelper != null && mapLayoutHelper!!.switchToMainLayout()) {
            return true
        }
        finish()
        return true
    }

    /**
     * Both items are added whenever a route exists, select with id 64010 and cancel with id 64017;
     * which one shows is decided in onPrepareOptionsMenuSafe.
     */
    override fun onCreateOptionsMenuSafe(menu: Menu, inflater: MenuInflater) {
        if (route != null) {
            val item = menu.add(Menu.NONE, 64010, Menu.NONE, R.string.routeSelect)
            MenuItemIconCompat.setIcon(
                context, item,
                R.drawable.ic_check_black
            )
            MenuItemCompat.setShowAsAction(
                menu.getItem(0),
                MenuItemCompat.SHOW_AS_ACTION_ALWAYS
            )
            menu.add(
                Menu.NONE, 64017, 1, R.string.cancel
            )
            MenuItemCompat.setShowAsAction(
                menu.getItem(1),
                MenuItemCompat.SHOW_AS_ACTION_ALWAYS
            )
        }
    }

    /**
     * The route is read from EXTRA_ROUTE and the reference from "routeRef", with the route's own
     * ref as fallback. Child fragments are added only on first creation, because the child
     * fragment manager restores them after recreation.
     */
    override fun onCreateViewSafe(
        inflater: LayoutInflater, container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        _binding = RouteDetailFragmentBinding.inflate(inflater, container, false)
        val view = binding.root
        hostActivity?.setContentTitle(R.string.routeDetails)
        // The right padding is 16 dp converted to pixels for the current density.
        hostActivity?.toolbar?.setPadding(
            0, 0, Utils.calculateDpiPixels(appContext, 16), 0
        )
        route = arguments?.getParcelable<Route>(EXTRA_ROUTE)
        routeRef = arguments?.getParcelable<RouteRef>("routeRef") ?: route?.ref

        setHasOptionsMenu(true)

        if (savedInstanceState == null) {
            childFragmentManager
                .beginTransaction()
                .add(
                    R.id.elevationgraphLayout, CourseGraphFragment(), "elevation"
                )
                .add(R.id.mapSmallLayout, MapFragment())
                .commit()
        }
        return view
    }

    /**
     * The ids match those added in onCreateOptionsMenuSafe; the home button goes through the same
     * logic as the back key.
     */
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return when (item.itemId) {
            64010 -> {
                onRouteSelectClicked()
                true
            }
            64017 -> {
                onRouteCancelClicked()
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> false
        }
    }

    /**
     * With showRecord true, only select (64010) is visible; otherwise only cancel (64017) is. With
     * no route, nothing changes because no items were added.
     */
    override fun onPrepareOptionsMenuSafe(menu: Menu) {
        if (route != null) {
            if (arguments?.getBoolean("showRecord") == true) {
                menu.findItem(64010).isVisible = true
                menu.findItem(64017).isVisible = false
            } else {
                menu.findItem(64010).isVisible = false
                menu.findItem(64017).isVisible = true
            }
        }
    }

    /**
     * Builds at most 25 rows, so 40 workouts give ranks #1 to #25. Old rows are removed first so
     * repeated emissions do not stack. An empty list leaves both the list and the empty view as
     * they were.
     */
    private fun populateLeaders(models: List<RouteDetailWorkout>) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        if (models.isNotEmpty()) {
            binding.emptyLeadersView.visibility = View.GONE
            val entryCount = models.size.coerceAtMost(25)
            binding.lvLeaderList.removeAllViews()

            for (i in 0 until entryCount) {
                val itemBinding = RouteLeaderListItemBinding.inflate(inflater,binding.lvLeaderList,false)
                // Each row wraps the workout in AppRoute and its user in AppUser to read display
                // fields.
                val entryRoute = AppRoute(models[i].workout)
                val entryUser = AppUser(entryRoute.user)

                itemBinding.tvLeaderName.text = entryUser.getUserDisplayName(context)

                val timeTaken = entryRoute.timeTaken
                val avgPace = entryRoute.appAvgPace

                // Time is truncated to Int and pace widened to Double; activityType may be null
                // here if it has not arrived yet.
                val duration: String = durationSpeedFormat.format(timeTaken.toInt(), avgPace.toDouble(), activityType)

                itemBinding.tvLeaderName.text = duration

                val workoutDate = entryRoute.dateTime.getDisplayDate(context)
                itemBinding.tvDate.text = workoutDate
                itemBinding.tvRankNumber.text = "#" + (i + 1)

                // The avatar drawable is passed as the default image for the profile photo.
                imageCache.loadImage(
                    itemBinding.ivUserImage,
                    models[i].userProfilePhotoUrl,
                    R.drawable.avatar_run_male_80
                )

                binding.lvLeaderList.addView(itemBinding.root)
            }
        }
    }

    /**
     * Returns early without a route. The leaderboard request at the end means every route emission
     * also refreshes the leaders.
     */
    private fun populateViewFromRoute() {
        val mRoute = route ?: return
        binding.tvRouteTitle.text = mRoute.name
        val metric = elevationText.units
        // The gain gets a "+" prefix and its units only when totalAscent is non-null; otherwise
        // only the formatSafe output is shown, without units.
        val gainString = elevationText.formatSafe(mRoute.totalAscent, false)
        binding.tvGain.text = gainString
        if (mRoute.totalAscent != null) {
            binding.tvGain.text = "+$gainString"
            binding.tvGainUnits.text = metric
        } else {
            binding.tvGain.text = gainString
        }
        // The activity name is empty until the activityType observer supplies it and rewrites the
        // description.
        val roughActivityTypeName = if (activityType != null) activityTypeManagerHelper.getNameLocale(activityType!!) else ""
        val routeDescription = String.format("%1\$s %2\$s", distanceText.formatLong(mRoute.distanceMeters.toDouble(), true), roughActivityTypeName)
        binding.tvRouteDescription.text = routeDescription

        binding.tvMax.text = elevationText.formatSafe(mRoute.maxElevation, false)
        binding.tvMin.text = elevationText.formatSafe(mRoute.minElevation, false)

        // Units are set only for elevations that exist, as with the gain above.
        if (mRoute.maxElevation != null) {
            binding.tvMaxUnits.text = metric
        }
        if (mRoute.minElevation != null) {
            binding.tvMinUnits.text = metric
        }
        // The plugin receives the route before the graph loads and the leaderboard is requested.
        routePlugin.route = mRoute
        loadElevation()

        // The result comes back through the routeLeaderboardStatus observer, which calls
        // populateLeaders.
        viewModel.fetchRouteLeaderboard(mRoute)
    }

    /**
     * Runs on every start, so these requests repeat each time the fragment restarts. When no route
     * was passed, the run block loads the route by reference and checks its bookmark state.
     */
    override fun onStartSafe() {
        super.onStartSafe()
        // if the routeId was initially set, retrieve details for this route. Otherwise it was passed in, and we can just populate from route.
        route?.let { viewModel.initRoute(it) } ?: run {
            loadDetailedRoute()
            bookMarkStatus()
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they are registered here, after the view
     * exists, and are dropped when it is destroyed.
     */
    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)
        initializeObservers()
        binding.btnBookmark.setOnClickListener(BookmarkButtonClickListener())
    }

    /**
     * Keeps the map fragment so that MyMapFragmentBinder.onInit can attach the listener, the
     * layouts and the plugin to it.
     */
    override fun createBinder(mapFragment: MapFragment): MapFragment.Binder {
        this.mapFragment = mapFragment
        return MyMapFragmentBinder()
    }

    companion object {
        const val EXTRA_ROUTE = "route"

        /**
         * One overload stores a full route under EXTRA_ROUTE and the other a reference under
         * "routeRef"; both store the showRecord flag that picks the select or cancel path.
         */
        @JvmStatic
        fun createArgs(route: Route?, showRecord: Boolean): Bundle {
            val args = Bundle()
            args.putParcelable(EXTRA_ROUTE, route)
            args.putBoolean("showRecord", showRecord)
            return args
        }

        @JvmStatic
        fun createArgs(routeRef: RouteRef?, showRecord: Boolean): Bundle {
            val args = Bundle()
            args.putParcelable("routeRef", routeRef)
            args.putBoolean("showRecord", showRecord)
            return args
        }
    }
}
