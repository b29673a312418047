/*
 * Shows the user's inbox notifications in a swipeable list with pull-to-refresh, an app-update
 * banner and an empty view. After the view is inflated, onViewCreatedSafe builds the recycler, and
 * onActivityCreatedSafe then observes the view model and fetches, so every list the view model
 * publishes passes through updateNotifications into the adapter and then updateView. A tap opens
 * the notification's deep link, marks it read, refreshes the bell icon's cached count and logs an
 * analytics event. A swipe removes the row from the adapter, deletes the notification through the
 * view model and logs a delete event.
 */
package com.velvadex.android.activity.notifications

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvadex.android.R
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.commands.deeplink.InternalDeepLinkHandler
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.PackageFeatures
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.NotificationsListFragmentBinding
import com.velvadex.android.device.VersionManager
import com.velvadex.android.premium.PremiumManager
import dagger.hilt.android.AndroidEntryPoint
import io.uacf.inbox.sdk.model.UacfNotification
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class NotificationInboxFragment : Hilt_NotificationInboxFragment() {

    /**
     * Holds the view binding between onCreateViewSafe and view teardown.
     */
    private var _binding: NotificationsListFragmentBinding? = null
    /**
     * Throws a NullPointerException if read while _binding is null, such as before the view is
     * inflated.
     */
    private val binding get() = _binding!!
    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes.
     */
    private val notificationsViewModel: NotificationsViewModel by viewModels()

    @Inject
    lateinit var versionManager: VersionManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var imageCache: ImageCache

    @Inject
    lateinit var linkHandler: InternalDeepLinkHandler

    @Inject
    lateinit var premiumManager: PremiumManager

    @Inject
    lateinit var packageFeatures: PackageFeatures

    /**
     * Both lateinit fields are assigned only inside initRecycler's context?.let, and any later use
     * before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var notificationsAdapter: NotificationsAdapter
    private lateinit var notificationTouchHelper: ItemTouchHelper

    override fun getAnalyticsKey(): String = "notification_inbox"

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        hostActivity?.setContentTitle(R.string.notifications)
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = NotificationsListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)
        initRecycler()
        binding.notificationRefreshLayout.setOnRefreshListener { refreshNotifications() }
        binding.notificationUpdateView.notificationUpdateButton.setOnClickListener { onUpdateButtonClick() }
    }

    override fun onPauseSafe() {
        // When the user leaves the inbox, refresh the bell icon's cached count of pending notifications,
        // so that reads and deletes done in this inbox are reflected.
        bellIconManager.updateCachedPendingCount()
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        super.onActivityCreatedSafe(savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // updateNotifications only runs while binding is set.
        notificationsViewModel.notifications.observe(viewLifecycleOwner, ::updateNotifications)
        notificationsViewModel.fetchNotifications()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter and the swipe helper drops their links to the destroyed
        // RecyclerView.
        binding.notificationRecycler.adapter = null
        notificationTouchHelper.attachToRecyclerView(null)
    }

    /**
     * Handles click of an individual notification;
     * sets the notification to read and launches the deep link
     */
    private fun handleNotificationClick(notification: UacfNotification, deepLink: String, clickPosition: Int) {
        // With no host activity, the deep link, the read marking, the count refresh and the
        // tracking are all skipped together.
        hostActivity?.let { activity ->
            linkHandler.setupIntentData(activity, deepLink)
                    .processDeepLink(activity, "notification_inbox")

            // The adapter's current item count is passed along with the clicked position.
            notificationsViewModel.readNotification(notification, clickPosition, notificationsAdapter.itemCount)
            bellIconManager.updateCachedPendingCount()
            trackClick(notification, clickPosition)
        }
        // Runs on every click, even when there is no host activity, and shows the
        // restore-subscription banner while premium is on hold.
        if (premiumManager.isPremiumOnHold) {
            binding.notificationBannerLayout.root.visibility = View.VISIBLE
            binding.notificationBannerLayout.restoreButton.setOnClickListener { openSubscriptions() }
        }
    }

    /**
     * Handles deletes of an individual notification
     */
    private fun handleNotificationDelete(position: Int) {
        // If removeNotification returns null, nothing is deleted or tracked, but the view and the
        // bell count are still refreshed.
        notificationsAdapter.removeNotification(position)?.let { notification ->
            notificationsViewModel.deleteNotification(notification.engagementId)
            trackDelete(notification, position)
        }
        updateView()
        bellIconManager.updateCachedPendingCount()
    }

    private fun initRecycler() {
        context?.let {
            val deleteIcon = ContextCompat.getDrawable(it, R.drawable.ic_trash_white)
            val deleteColor = ContextCompat.getColor(it, R.color.notificationDelete)

            // init notifications recycler view
            notificationsAdapter = NotificationsAdapter(imageCache) { clickedNotification, deepLink, clickPosition ->
                handleNotificationClick(clickedNotification, deepLink, clickPosition)
            }
            // add swipe capability to recycler view items
            notificationTouchHelper = ItemTouchHelper(
                NotificationSwipeCallback(
                    deleteIcon,
                    ColorDrawable(deleteColor),
                    { enable -> enableRefresh(enable) },
                    { deletePosition -> handleNotificationDelete(deletePosition) }
                )
            )
            notificationTouchHelper.attachToRecyclerView(binding.notificationRecycler)
            binding.notificationRecycler.adapter = notificationsAdapter
            binding.notificationRecycler.layoutManager = LinearLayoutManager(it)
        }
    }

    private fun updateNotifications(notifications: List<UacfNotification>) {
        hostActivity?.showToolbarLoadingSpinner(false)
        // Every published list replaces the adapter contents in full.
        notificationsAdapter.setNotifications(notifications)
        updateView()
    }

    private fun updateAvailable(): Boolean {
        return !versionManager.hasCurrentAppVersion()
    }

    /**
     * Shows the notifications list, or the empty view if there are no notifications,
     * and stops the refresh indicator.
     */
    private fun updateView() {
        // The update banner counts as a row. With 0 notifications and an update available, the
        // count is 1, so the list and banner show. With 0 notifications and no update, the count
        // is 0, so the empty view shows.
        val listedItemCount = notificationsAdapter.itemCount + if (updateAvailable()) 1 else 0
        if (listedItemCount > 0) {
            binding.notificationUpdateView.root.visibility = if (updateAvailable()) View.VISIBLE else View.GONE
            binding.notificationRecycler.visibility = View.VISIBLE
            binding.notificationsEmptyView.visibility = View.GONE
        } else {
            binding.notificationUpdateView.root.visibility = View.GONE
            binding.notificationRecycler.visibility = View.GONE
            binding.notificationsEmptyView.visibility = View.VISIBLE
            binding.notificationsEmptyView.configureButton(0, null)
            binding.notificationsEmptyView.configureText(R.string.no_notifications, R.string.no_notifications_desc)
        }
        // Runs on both branches, so a pull-to-refresh spinner stops once its result reaches
        // updateNotifications or after a delete.
        binding.notificationRefreshLayout.isRefreshing = false
    }

    private fun launchPlayStore() {
        val appName = resources.getString(R.string.app_name)
        // Whether the Play Store app is installed decides if appConfig returns a store URI or a
        // web URL.
        val playStoreUrl = appConfig.getPlayStoreUriOrUrl(appName, packageFeatures.hasGooglePlayStoreInstalled())
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl))
        startActivity(intent)
    }

    private fun openSubscriptions() {
        val address = "https://play.google.com/store/account/subscriptions"
        // Opens the store's subscription page with an ACTION_VIEW intent, so the restore button
        // can take the user there.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(address))
        startActivity(intent)
    }

    private fun refreshNotifications() {
        // The result arrives through the observed LiveData, which ends the refresh spinner in
        // updateView.
        notificationsViewModel.syncNotifications()
    }

    private fun enableRefresh(enable: Boolean) {
        // The layout is written only when the state actually changes.
        if (binding.notificationRefreshLayout.isEnabled != enable) {
            binding.notificationRefreshLayout.isEnabled = enable
        }
    }

    private fun onUpdateButtonClick() {
        launchPlayStore()
        // The update tap is sent through the base analytics object, while the click and delete
        // events use the injected analyticsManager.
        analytics.trackGenericEvent(
            "update_version_tapped",
            AnalyticsManager.mapOf(
                "screen_name", "notification_inbox",
                "app_version", "26.9.0"
            )
        )
    }

    private fun trackClick(notification: UacfNotification, position: Int) {
        val props = hashMapOf<String, Any?>(
            "notification_position" to position,
            "notification_link" to notification.bodyDeepLink,
            "notification_copy" to notification.bodyText
        )
        // The category is added only when present, so a missing key leaves it out of the event
        // instead of sending null.
        val notificationCategory = notification.analytic?.data?.get("notification_category")
        if (notificationCategory != null) {
            props.put("notification_category", notificationCategory)
        }
        analyticsManager.trackGenericEvent("notification_tapped", props)
    }

    /**
     * Builds the same properties as trackClick and differs only in the event name.
     */
    private fun trackDelete(notification: UacfNotification, position: Int) {
        val props = hashMapOf<String, Any?>(
            "notification_position" to position,
            "notification_link" to notification.bodyDeepLink,
            "notification_copy" to notification.bodyText
        )
        val notificationCategory = notification.analytic?.data?.get("notification_category")
        if (notificationCategory != null) {
            props.put("notification_category", notificationCategory)
        }
        analyticsManager.trackGenericEvent("notification_deleted", props)
    }
}
