package com.velvadex.android.activity.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.velvadex.android.R
import com.velvadex.android.auth.login.UserLoginResult
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.registration.UserCreateProcessManager
import com.velvadex.android.user.UserDataEmitter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Makes the member's account from what sign-up collected, once the personalization screen found
 * no consent left to accept (its callers open it as the host's root, with no arguments): the
 * account is created and the member signed in, then the host goes on to its home, or to the link
 * the app was started with. Written from its callers; it shows a progress indicator meanwhile.
 */
@AndroidEntryPoint(BaseFragment::class)
class CreateAccountFragment : Hilt_CreateAccountFragment() {

    @Inject
    lateinit var userCreateProcessManager: UserCreateProcessManager

    @Inject
    lateinit var userDataEmitter: UserDataEmitter

    override fun getAnalyticsKey(): String = "create_account"

    override fun isAuthRequired(): Boolean = false

    override fun isLoginFlowFragment(): Boolean = true

    override fun isShoeConnectionStateGradientBarRequired(): Boolean = false

    override fun showBottomNavigation(): Boolean = false

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View =
        ProgressBar(inflater.context)

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        hostActivity?.setNavigationLocked(true)
        // Listening starts before the creation does, so its one result is not missed.
        viewLifecycleOwner.lifecycleScope.launch {
            onUserCreated(userDataEmitter.userCreated.first())
        }
        userCreateProcessManager.createUser()
    }

    private fun onUserCreated(result: UserLoginResult) {
        if (result.isSuccess) {
            hostActivity?.showDeeplinkAfterIntro(true)
        } else {
            Toast.makeText(context, R.string.mmdkErrorNetwork, Toast.LENGTH_SHORT).show()
            hostActivity?.setNavigationLocked(false)
        }
    }
}
