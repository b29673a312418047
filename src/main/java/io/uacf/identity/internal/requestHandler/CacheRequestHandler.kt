package io.uacf.identity.internal.requestHandler

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import io.uacf.core.app.UacfAppId
import io.uacf.identity.internal.model.OAuthTokenInfo
import io.uacf.identity.internal.model.User

/**
 * The identity SDK's token store: the client token, the signed-in member's tokens and id, and the
 * user last fetched, kept per app in private preferences.
 */
object CacheRequestHandler {

    private val gson = Gson()

    private fun prefs(context: Context, appId: UacfAppId): SharedPreferences =
        context.getSharedPreferences("uacf_identity_" + appId.baseAppId, Context.MODE_PRIVATE)

    fun getCachedClientToken(context: Context, appId: UacfAppId): OAuthTokenInfo? =
        read(context, appId, KEY_CLIENT_TOKEN, OAuthTokenInfo::class.java)

    fun setCachedClientToken(context: Context, appId: UacfAppId, token: OAuthTokenInfo) =
        write(context, appId, KEY_CLIENT_TOKEN, token)

    fun clearCachedClientToken(context: Context, appId: UacfAppId) {
        prefs(context, appId).edit().remove(KEY_CLIENT_TOKEN).apply()
    }

    fun getCachedUserToken(context: Context, appId: UacfAppId): OAuthTokenInfo? =
        read(context, appId, KEY_USER_TOKEN, OAuthTokenInfo::class.java)

    fun setCachedUserToken(context: Context, appId: UacfAppId, token: OAuthTokenInfo) =
        write(context, appId, KEY_USER_TOKEN, token)

    fun getCachedUserId(context: Context, appId: UacfAppId): Long? =
        prefs(context, appId).takeIf { it.contains(KEY_USER_ID) }?.getLong(KEY_USER_ID, 0L)

    fun setCachedUserId(context: Context, appId: UacfAppId, userId: Long) {
        prefs(context, appId).edit().putLong(KEY_USER_ID, userId).apply()
    }

    fun getCachedUser(context: Context, appId: UacfAppId): User? =
        read(context, appId, KEY_USER, User::class.java)

    fun setCachedUser(context: Context, appId: UacfAppId, user: User) = write(context, appId, KEY_USER, user)

    /** Forgets the signed-in member: their tokens, id and user; the client token stays. */
    fun clearUserSession(context: Context, appId: UacfAppId) {
        prefs(context, appId).edit().remove(KEY_USER_TOKEN).remove(KEY_USER_ID).remove(KEY_USER).apply()
    }

    private fun <T> read(context: Context, appId: UacfAppId, key: String, type: Class<T>): T? =
        prefs(context, appId).getString(key, null)?.let { gson.fromJson(it, type) }

    private fun write(context: Context, appId: UacfAppId, key: String, value: Any) {
        prefs(context, appId).edit().putString(key, gson.toJson(value)).apply()
    }

    private const val KEY_CLIENT_TOKEN = "client_token"
    private const val KEY_USER_TOKEN = "user_token"
    private const val KEY_USER_ID = "user_id"
    private const val KEY_USER = "user"
}
