package com.velvadex.android.activity.login.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvadex.android.R
import com.velvadex.android.config.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The personalization screen that the sign-up and complete-account screens open once the member's
 * details are taken, with createArgs(true). Written from those callers: it shows its layout in the
 * sign-up flow (no signed-in member needed, navigation locked) and keeps the back button as its
 * arguments say.
 */
@AndroidEntryPoint(BaseFragment::class)
class PersonalizationUserFragment : Hilt_PersonalizationUserFragment() {

    private var disableBackButton = false

    override fun getAnalyticsKey(): String = "personalization"

    override fun isAuthRequired(): Boolean = false

    override fun isLoginFlowFragment(): Boolean = true

    override fun isShoeConnectionStateGradientBarRequired(): Boolean = false

    override fun showBottomNavigation(): Boolean = false

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        disableBackButton = arguments?.getBoolean(DISABLE_BACK_BUTTON) ?: false
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_personalization, container, false)

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        hostActivity?.setNavigationLocked(true)
    }

    /** True (the back press is taken and goes nowhere) when the arguments disable the back button. */
    override fun onBackPressed(): Boolean = disableBackButton

    companion object {
        /** The key says enable, as the first commit's other copy of this screen spells it; its value disables. */
        private const val DISABLE_BACK_BUTTON = "enable_back_button"

        @JvmStatic
        fun createArgs(enableBackButton: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putBoolean(DISABLE_BACK_BUTTON, enableBackButton)
            return bundle
        }
    }
}
