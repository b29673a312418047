package com.velvadex.android.record.popups.content

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.config.AppStoreHelper
import com.velvadex.android.record.finish.viewmodel.RecordSaveViewModel
import com.velvadex.android.support.SupportManager

/**
 * The app rating after a save: first asks whether the member enjoys the app; yes asks them to rate
 * it in the store, no offers support. Each answer is kept, so the rating is asked for once.
 */
class RateAppContent(
    private val recordSaveViewModel: RecordSaveViewModel,
    private val supportManager: SupportManager,
    private val analytics: AnalyticsManager,
    private val appStoreHelper: AppStoreHelper,
) : Content {

    private var showNewRateDialog = false
    private var supportReturnLocation: Class<*>? = null
    private var supportReturnFragmentArgs: Bundle? = null

    fun setShowNewRateDialog(showNewRateDialog: Boolean) {
        this.showNewRateDialog = showNewRateDialog
    }

    fun setSupportReturnLocation(supportReturnLocation: Class<*>?) {
        this.supportReturnLocation = supportReturnLocation
    }

    fun setSupportReturnFragmentArgs(supportReturnFragmentArgs: Bundle?) {
        this.supportReturnFragmentArgs = supportReturnFragmentArgs
    }

    override fun getPriority(): ContentPriority = ContentPriority.HIGH

    override fun displayContent(activity: HostActivity) {
        if (!showNewRateDialog) {
            showRatingPrompt(activity)
            return
        }
        val dialog = AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.app_rating_pre_prompt))
            .setPositiveButton(R.string.yes) { _, _ -> showRatingPrompt(activity) }
            .setNegativeButton(R.string.no) { _, _ ->
                recordSaveViewModel.appRatingViewed(false, false, true)
                analytics.trackGenericEvent("app_rating_declined", null)
                supportManager.showSupportScreen(activity, null)
            }
            .setOnCancelListener { recordSaveViewModel.appRatingViewed(false, false, false) }
            .create()
        activity.showDialogNowOrOnResume(dialog)
    }

    private fun showRatingPrompt(activity: HostActivity) {
        val dialog = AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.rateTitle, activity.getString(R.string.app_name)))
            .setMessage(activity.getString(R.string.rateMsg))
            .setPositiveButton(R.string.rateIt) { _, _ ->
                recordSaveViewModel.appRatingViewed(true, true, false)
                analytics.trackGenericEvent("app_rating_rated", null)
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appStoreHelper.appStoreUrl)))
            }
            .setNegativeButton(R.string.noThanks) { _, _ -> recordSaveViewModel.appRatingViewed(false, true, false) }
            .setOnCancelListener { recordSaveViewModel.appRatingViewed(false, true, false) }
            .create()
        activity.showDialogNowOrOnResume(dialog)
    }
}
