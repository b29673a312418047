package com.velvadex.android.activity.profile.viewmodel

import com.ua.zenvenix.user.User

/**
 * State Class for MMF
 */
enum class UserStatus(var user: User? = null) {
    /**
     * The attached user is a mutable property shared by every use of the same enum constant.
     */
    LOADING, ERROR, SUCCESS;
}
