/*
 * Builds a full-screen notice whose copy and header image are picked by a rollout variant, and
 * wires three controls: close, learn more and a store download button. onCreateViewSafe inflates
 * the layout, hides the host's app bar and bottom nav, binds every view field and underlines the
 * learn-more text. Only then does it call initView, which needs those fields bound. initView reads
 * the injected rolloutManager and activity context to fill the text, then attaches the click
 * listeners.
 */
package com.velvadex.android.record.popups

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.velvadex.android.R
import com.velvadex.android.activity.web.WebViewFragment
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.ui.widget.Button
import com.velvadex.android.ui.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * Hilt generates Hilt_HikeRetirementFragment on top of BaseFragment, and extending it lets the
 * injected fields below be filled before the view is built.
 */
@AndroidEntryPoint(BaseFragment::class)
class HikeRetirementFragment : Hilt_HikeRetirementFragment() {
    /**
     * The activity context, not the application one, is what initView uses to resolve every
     * string.
     */
    @ActivityContext
    @Inject
    internal lateinit var context: Context

    @Inject
    internal lateinit var rolloutManager: RolloutManager

    /**
     * All view fields are lateinit and set only in onCreateViewSafe, so reading one before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var closeButton : ImageView
    private lateinit var headerImage: ImageView
    private lateinit var title: TextView
    private lateinit var bodyText: TextView
    private lateinit var bulletPointOne: TextView
    private lateinit var bulletPointTwo: TextView
    private lateinit var bulletPointThree: TextView
    private lateinit var learnMore: TextView
    private lateinit var downloadMapMyRunButton: Button

    /**
     * The Nothing? return type admits only null, so this override can never supply a key.
     */
    override fun getAnalyticsKey(): Nothing? {
        return null
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {

        val view: View = inflater.inflate(R.layout.fragment_hike_retirement, container, false)
        // Safe calls mean that with no hostActivity the bars are left as they are and inflation
        // still goes on.
        hostActivity?.setShowAppBar(false)
        hostActivity?.setShowBottomNav(false)


        closeButton = view.findViewById<ImageView>(R.id.closeButton)
        headerImage = view.findViewById<ImageView>(R.id.header_image)
        title = view.findViewById<TextView>(R.id.title)
        bodyText = view.findViewById<TextView>(R.id.body_text)
        bulletPointOne = view.findViewById<TextView>(R.id.bullet_point_1)
        bulletPointTwo = view.findViewById<TextView>(R.id.bullet_point_2)
        bulletPointThree = view.findViewById<TextView>(R.id.bullet_point_3)
        learnMore = view.findViewById<TextView>(R.id.learn_more)
        downloadMapMyRunButton = view.findViewById<Button>(R.id.download_mapmyrun_button)

        // The bitwise or keeps the existing paint flags and adds the underline; assigning the flag
        // alone would clear the others, such as antialiasing.
        learnMore.setPaintFlags(learnMore.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG)

        // This must follow the findViewById calls, since initView reads and writes those fields.
        initView()
        return view
    }

    /**
     * The variants map as follows: message_1 gives the _a strings with the image, message_2 the _b
     * strings with the image, message_3 the _a strings without it and message_4 the _b strings
     * without it. Any other value matches no branch, so the texts and image keep their layout
     * defaults, but the listeners below are still attached.
     */
    private fun initView() {
        // Variants differ in which copy set is shown and whether the header image is visible
        when (rolloutManager.hikeRetirementVariant) {
            "message_1" -> {

                headerImage.setVisibility(View.VISIBLE)
                title.setText(context.getString(R.string.hike_retirement_title_a))
                bodyText.setText(context.getString(R.string.hike_retirement_text_a))
                bulletPointOne.setText(context.getString(R.string.hike_retirement_point_1_a))
                bulletPointTwo.setText(context.getString(R.string.hike_retirement_point_2_a))
                bulletPointThree.setText(context.getString(R.string.hike_retirement_point_3_a))
            }
            "message_2" -> {

                headerImage.setVisibility(View.VISIBLE)
                title.setText(context.getString(R.string.hike_retirement_title_b))
                bodyText.setText(context.getString(R.string.hike_retirement_text_b))
                bulletPointOne.setText(context.getString(R.string.hike_retirement_point_1_b))
                bulletPointTwo.setText(context.getString(R.string.hike_retirement_point_2_b))
                bulletPointThree.setText(context.getString(R.string.hike_retirement_point_3_b))
            }
            "message_3" -> {

                // GONE rather than INVISIBLE, so the image takes no space and the title moves up.
                headerImage.setVisibility(View.GONE)
                title.setText(context.getString(R.string.hike_retirement_title_a))
                bodyText.setText(context.getString(R.string.hike_retirement_text_a))
                bulletPointOne.setText(context.getString(R.string.hike_retirement_point_1_a))
                bulletPointTwo.setText(context.getString(R.string.hike_retirement_point_2_a))
                bulletPointThree.setText(context.getString(R.string.hike_retirement_point_3_a))
            }
            "message_4" -> {

                headerImage.setVisibility(View.GONE)
                title.setText(context.getString(R.string.hike_retirement_title_b))
                bodyText.setText(context.getString(R.string.hike_retirement_text_b))
                bulletPointOne.setText(context.getString(R.string.hike_retirement_point_1_b))
                bulletPointTwo.setText(context.getString(R.string.hike_retirement_point_2_b))
                bulletPointThree.setText(context.getString(R.string.hike_retirement_point_3_b))
            }
        }

        // These are set after the when, so every variant, and an unmatched one too, gets all
        // three.
        closeButton.setOnClickListener(CloseClickListener())
        learnMore.setOnClickListener(LearnMoreClickListener())
        downloadMapMyRunButton.setOnClickListener(DownloadClickListener())

    }

    /**
     * The listener is inner, not nested, so onClick can call the enclosing fragment's finish().
     */
    private inner class CloseClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            finish()
        }
    }

    private inner class LearnMoreClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            WebViewFragment.hikeRetirementLearnMore(hostActivity)
        }
    }

    private inner class DownloadClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // ACTION_VIEW on the store URL, with setPackage limiting resolution to the Play Store
            // app; if no installed app can handle it, startActivity throws
            // ActivityNotFoundException.
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.mapmyrun.android2"));
                intent.setPackage("com.android.vending");
                startActivity(intent);
        }
    }


}
