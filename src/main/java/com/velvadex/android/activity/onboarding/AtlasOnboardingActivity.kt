package com.velvadex.android.activity.onboarding

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.velvadex.android.R
import com.velvadex.android.activity.achievements.onboarding.AtlasOnboardingAchievementsFragment
import com.velvadex.android.activity.achievements.onboarding.AtlasOnboardingActivityViewModel
import com.velvadex.android.activity.achievements.onboarding.AtlasOnboardingCoachingFragment
import com.velvadex.android.databinding.ActivityOnboardingBinding
import com.velvadex.android.ui.widget.TypefaceHelper

/**
 * The connected shoe's onboarding, opened by the shoe OOBE and the shoe guide's re-evaluation
 * (`ShoeUiManager.onboardingCoachingIntent`): the coaching steps, then the achievements page.
 * The next button moves through them; when the achievements page is done the screen returns
 * RESULT_OK.
 */
class AtlasOnboardingActivity : AppCompatActivity(),
        AtlasOnboardingCoachingFragment.OnboardingCoachingListener,
        AtlasOnboardingAchievementsFragment.OnboardingAchievementsListener {

    private lateinit var binding: ActivityOnboardingBinding

    private lateinit var viewModel: AtlasOnboardingActivityViewModel

    private val nextButtonFactory = ViewSwitcher.ViewFactory {
        TextView(this).apply {
            isAllCaps = true
            setTextColor(ContextCompat.getColor(this@AtlasOnboardingActivity, android.R.color.white))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, NEXT_TEXT_SIZE)
            typeface = TypefaceHelper.getDefaultCondensedBlack(applicationContext)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this)[AtlasOnboardingActivityViewModel::class.java]

        binding.onboardingNextButton.apply {
            setFactory(nextButtonFactory)
            setInAnimation(applicationContext, android.R.anim.fade_in)
            setOutAnimation(applicationContext, android.R.anim.fade_out)
            setCurrentText(getString(R.string.next))
            setOnClickListener { onNextClicked() }
        }

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.onboarding_container, AtlasOnboardingCoachingFragment(), COACHING_TAG)
                    .commit()
        }
    }

    /** Next: the following coaching step, then the achievements page, then that page's own steps. */
    fun onNextClicked() {
        val current = supportFragmentManager.findFragmentById(R.id.onboarding_container)
        if (current is AtlasOnboardingAchievementsFragment) {
            current.onNext()
        } else if (viewModel.hasNextCoachingStep()) {
            viewModel.nextCoachingStep()
        } else {
            showAchievements()
        }
    }

    private fun showAchievements() {
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
                .replace(R.id.onboarding_container, AtlasOnboardingAchievementsFragment(), ACHIEVEMENTS_TAG)
                .commit()
        binding.onboardingNextButton.setText(getString(R.string.next))
    }

    /** A coaching video that cannot play leaves the coaching for the achievements page. */
    override fun onCoachingError() {
        if (supportFragmentManager.findFragmentById(R.id.onboarding_container) is AtlasOnboardingCoachingFragment
                && !isFinishing && !supportFragmentManager.isStateSaved) {
            showAchievements()
        }
    }

    override fun onOnboardingComplete() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        private const val NEXT_TEXT_SIZE = 16f
        private const val COACHING_TAG = "onboarding_coaching"
        private const val ACHIEVEMENTS_TAG = "onboarding_achievements"
    }
}
