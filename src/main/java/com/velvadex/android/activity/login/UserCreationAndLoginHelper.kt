package com.velvadex.android.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.velvadex.android.activity.core.HostActivity
import com.ua.zenvenix.user.User
import javax.inject.Inject

/**
 * Takes a member whose sign-in needs more from them to the screen that completes their account.
 */
class UserCreationAndLoginHelper @Inject constructor() {

    @Inject
    lateinit var appContext: Context

    /**
     * Opens the complete-account screen in a host, with what the member typed and the account as
     * the server found it. The screen is opened by name through the host's start extras, as the
     * login intro opens the login screen, with the arguments of its createArgs(userModel, user).
     */
    fun handleReconciliationUser(reconcileUser: User?, userModel: UserModel) {
        val args = Bundle()
        args.putSerializable(ARG_USER_MODEL, userModel)
        args.putParcelable(ARG_USER, reconcileUser)
        appContext.startActivity(
            Intent(appContext, HostActivity::class.java)
                .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, COMPLETE_ACCOUNT_FRAGMENT)
                .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, args)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    companion object {
        private const val COMPLETE_ACCOUNT_FRAGMENT = "com.velvadex.android.activity.login.view.CompleteAccountFragment"
        private const val ARG_USER_MODEL = "userModel"
        private const val ARG_USER = "user"
    }
}
