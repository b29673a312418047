package com.velvadex.android.activity.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.velvadex.android.R
import com.velvadex.android.activity.login.view.LoginFragment
import com.velvadex.android.activity.login.view.SignUpFragment
import com.velvadex.android.common.KeyboardLayoutAdjustment
import com.velvadex.android.config.AppConfig
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.device.DeviceManagerWrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The first screen of a user who is not signed in: the app's name with the choice to join or to
 * log in. The launcher opens it as the host's root; it belongs to the sign-in flow, so it needs no
 * signed-in user.
 */
@AndroidEntryPoint(BaseFragment::class)
class LoginIntroFragment : Hilt_LoginIntroFragment() {

    @Inject lateinit var config: AppConfig
    @Inject lateinit var keyboardLayoutAdjustment: KeyboardLayoutAdjustment
    @Inject lateinit var deviceManagerWrapper: DeviceManagerWrapper

    override fun getAnalyticsKey(): String = ANALYTICS_KEY

    override fun isAuthRequired(): Boolean = false

    override fun isLoginFlowFragment(): Boolean = true

    override fun showBottomNavigation(): Boolean = false

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.login_intro, container, false)

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        ViewCompat.requireViewById<TextView>(view, R.id.login_intro_title).text = config.productName
        ViewCompat.requireViewById<View>(view, R.id.login_intro_join).setOnClickListener {
            hostActivity?.show(SignUpFragment::class.java, SignUpFragment.createArgs())
        }
        ViewCompat.requireViewById<View>(view, R.id.login_intro_log_in).setOnClickListener {
            hostActivity?.show(LoginFragment::class.java, LoginFragment.createArgs())
        }
        // The buttons stay above the keyboard when one opens over the intro.
        keyboardLayoutAdjustment.init(requireActivity(), view)
    }

    override fun onResumeSafe() {
        // Nobody is signed in, so no device of an earlier user is looked for or connected.
        deviceManagerWrapper.cancelAutoDetectAndAutoConnect()
    }

    companion object {
        const val ANALYTICS_KEY = "login_intro"

        fun createArgs(): Bundle = Bundle()
    }
}
