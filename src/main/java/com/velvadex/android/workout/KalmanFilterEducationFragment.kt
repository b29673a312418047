/*
 * Shows an education screen with three bullet-styled texts, a close button and a link that opens
 * an info web-view fragment. Hilt injects the analytics manager. onStartBase records a start time,
 * and onStopSafe subtracts it from the current elapsed time to report time on screen. A tap on the
 * link is tracked before the host activity is asked to show the info fragment.
 */
package com.velvadex.android.workout

import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velvadex.android.R
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.config.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bullet radius in pixels, applied only on API 28 and above, where BulletSpan accepts a radius.
 */
const val BULLET_RADIUS = 10
/**
 * Space in pixels between the bullet and the text, used on every API level.
 */
const val GAP_WIDTH_FOR_BULLET = 20

@AndroidEntryPoint(BaseFragment::class)
class KalmanFilterEducationFragment : Hilt_KalmanFilterEducationFragment() {

    @Inject
    internal lateinit var analyticsManager: AnalyticsManager
    /**
     * Stays zero until onStartBase runs. A start at 5000 and a stop at 12000 reports 7000.
     */
    var startTime: Long = 0

    override fun getAnalyticsKey(): String? = null

    override fun onStartBase() {
        startTime = elapsedTime
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(false)

        // The toolbar call is skipped when no host activity is attached.
        hostActivity?.showCollapsingToolbar(false)

        val rootView = inflater.inflate(R.layout.fragment_kalman_filter_education, container, false)

        val moreLink = rootView.findViewById<TextView>(R.id.more_info_hyperlink)
        moreLink.setOnClickListener {
            analyticsManager.trackGenericEvent("gps_blogpost_tapped")
            showKalmanMoreInfoWebView()
        }

        val closeButton = rootView.findViewById<ImageView>(R.id.closeButton)
        closeButton.setOnClickListener {
            finish()
        }

        // update the bullet points so they are indented a bit more

        val bulletPoint1 = SpannableString(resources.getString(R.string.kalman_filter_education_bullet_one))
        val bulletPoint2 = SpannableString(resources.getString(R.string.kalman_filter_education_bullet_two))
        val bulletPoint3 = SpannableString(resources.getString(R.string.kalman_filter_education_bullet_three))

        // Each layout text is overwritten with a copy of the string resource that carries a bullet
        // span.
        val bulletOneText: TextView = rootView.findViewById(R.id.education_bullet_one) as TextView
        bulletOneText.text = getBulletText(bulletPoint1)
        val bulletTwoText: TextView = rootView.findViewById(R.id.education_bullet_two) as TextView
        bulletTwoText.text = getBulletText(bulletPoint2)
        val bulletThreeText: TextView = rootView.findViewById(R.id.education_bullet_three) as TextView
        bulletThreeText.text = getBulletText(bulletPoint3)

        return rootView
    }

    /**
     * This runs on every stop, not only after the close button, so each stop sends one dismissed
     * event with the time since the last start.
     */
    override fun onStopSafe() {
        // track dismissal
        val parameters = AnalyticsManager.mapOf(
                "screen_name", "gps_education_banner",
                "time_on_screen", (elapsedTime - startTime))
        analyticsManager.trackGenericEvent("dismissed", parameters)
    }

    private fun showKalmanMoreInfoWebView() {
        hostActivity?.show(KalmanFilterInfoWebViewFragment::class.java, null, false)
    }

    /**
     * Spans the whole string with a BulletSpan and returns the same instance it was given. If the
     * fragment has no context, the text comes back unstyled. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
     * inserted later at either edge outside the span.
     */
    private fun getBulletText(bulletPoint: SpannableString): SpannableString {
        context?.let {
            // The BulletSpan constructor that takes a radius exists only from API 28, so older
            // versions fall back to the default bullet size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                bulletPoint.setSpan(BulletSpan(GAP_WIDTH_FOR_BULLET, ContextCompat.getColor(it, R.color.workoutSettingSubText), BULLET_RADIUS), 0, bulletPoint.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                bulletPoint.setSpan(BulletSpan(GAP_WIDTH_FOR_BULLET, ContextCompat.getColor(it, R.color.workoutSettingSubText)), 0, bulletPoint.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return bulletPoint
    }
}
