package com.velvadex.android.user

import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import com.ua.zenvenix.user.UserListRef
import javax.inject.Inject

/**
 * Fetches several users at once from their refs.
 */
class UserManagerHelper @Inject constructor(
    private val userManager: UserManager
) {

    /**
     * Blocking: one request for all the refs. No refs fetch nothing.
     */
    fun fetchAllList(userRefList: List<EntityRef<User>>): List<User> {
        if (userRefList.isEmpty()) return emptyList()
        val builder = UserListRef.getMultiGetBuilder()
        userRefList.forEach { builder.addUser(it) }
        return userManager.fetchUserList(builder.build())?.all ?: emptyList()
    }
}
