package io.uacf.identity.internal.requestHandler

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.uacf.core.api.UacfApiException
import io.uacf.core.app.UacfAppId
import io.uacf.identity.internal.model.NetworkOperatorParams
import io.uacf.identity.internal.model.OAuthTokenInfo
import java.io.IOException
import java.util.UUID
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Stands in for the identity service's sign-in, which can't be had here: a member signs in with
 * the email address of a user the identity service knows and the password it holds for them (the
 * "password" of the user's record, users/{id}, where a password change leaves it); a user for whom
 * it holds no password is signed in with any. Sign-up's sign-in first makes the account of an email
 * the service does not know. The session gets tokens made on this device, and
 * the member's id and user are cached. Signing out forgets them. The app's client token is made
 * on this device too.
 */
class UserSessionRequestHandler(private val params: NetworkOperatorParams, private val appId: UacfAppId) {

    @Throws(UacfApiException::class)
    fun login(context: Context, username: String, password: String?): String {
        val token = issueToken()
        val user = RequestHandlerFactory.userRequestHandler.findUserByEmail(context, username, token)
            ?: throw UacfApiException(message = "Invalid username or password", statusCode = 401)
        val heldPassword = heldPassword(user.userId, token)
        if (heldPassword != null && heldPassword != password) {
            throw UacfApiException(message = "Invalid username or password", statusCode = 401)
        }
        CacheRequestHandler.setCachedUserToken(context, appId, token)
        CacheRequestHandler.setCachedUserId(context, appId, user.userId)
        CacheRequestHandler.setCachedUser(context, appId, user)
        return token.accessToken
    }

    /**
     * Signs the member in, first making their account when the identity service lists no user with
     * this email: the user's record, with the password, is kept at users/{id} (the id after the
     * highest the search lists) and the search lists it, so that a later sign-in finds it.
     */
    @Throws(UacfApiException::class)
    fun loginAndCreateAccountIfNeeded(context: Context, username: String, password: String): String {
        val token = issueToken()
        val users = send(request("users/search", token).build(), token)?.let { JsonParser.parseString(it).asJsonArray } ?: JsonArray()
        val known = users.any { user ->
            user.asJsonObject.getAsJsonObject("profileEmails")?.getAsJsonArray("emails")
                ?.any { it.asJsonObject.get("email")?.asString.equals(username, ignoreCase = true) } == true
        }
        if (!known) {
            val id = (users.maxOfOrNull { it.asJsonObject.get("userId")?.asLong ?: 0L } ?: 0L) + 1
            val record = JsonObject()
            record.addProperty("userId", id)
            record.addProperty("domain", "MMF")
            record.add("accountLinks", JsonArray())
            record.add("socialMediaLinks", JsonArray())
            record.add("profile", JsonObject().apply { addProperty("userId", id) })
            val email = JsonObject().apply { addProperty("email", username); addProperty("primary", true) }
            record.add("profileEmails", JsonObject().apply { add("emails", JsonArray().apply { add(email) }) })
            record.addProperty("password", password)
            send(request("users/$id", token).put(record.toString().toRequestBody(JSON)).build(), token)
            users.add(record)
            send(request("users/search", token).put(users.toString().toRequestBody(JSON)).build(), token)
        }
        return login(context, username, password)
    }

    private fun request(path: String, token: OAuthTokenInfo): Request.Builder {
        val hostUrl = params.hostUrl ?: throw UacfApiException(message = "No identity service URL", statusCode = 503)
        return Request.Builder()
            .url(hostUrl.toHttpUrl().resolve(path)!!)
            .header("Authorization", "Bearer ${token.accessToken}")
    }

    /** The answer's body, or null for a 404. */
    @Throws(UacfApiException::class)
    private fun send(request: Request, token: OAuthTokenInfo): String? {
        try {
            (params.okHttpClient ?: OkHttpClient()).newCall(request).execute().use { response ->
                if (response.code == 404) {
                    return null
                }
                if (!response.isSuccessful) {
                    throw UacfApiException(message = "${request.url.encodedPath}: HTTP ${response.code}", statusCode = response.code)
                }
                return response.body!!.string()
            }
        } catch (e: IOException) {
            throw UacfApiException(message = e.message ?: "Identity service unreachable", cause = e)
        }
    }

    fun logout(context: Context) {
        CacheRequestHandler.clearUserSession(context, appId)
    }

    /**
     * The password the identity service holds in the user's record, or null when it holds none (or
     * no record at users/{id}, only the search entry).
     */
    @Throws(UacfApiException::class)
    private fun heldPassword(userId: Long?, token: OAuthTokenInfo): String? {
        val hostUrl = params.hostUrl ?: throw UacfApiException(message = "No identity service URL", statusCode = 503)
        val request = Request.Builder()
            .url(hostUrl.toHttpUrl().resolve("users/$userId")!!)
            .header("Authorization", "Bearer ${token.accessToken}")
            .build()
        try {
            (params.okHttpClient ?: OkHttpClient()).newCall(request).execute().use { response ->
                if (response.code == 404) {
                    return null
                }
                if (!response.isSuccessful) {
                    throw UacfApiException(message = "User $userId: HTTP ${response.code}", statusCode = response.code)
                }
                val password = JsonParser.parseString(response.body!!.string()).asJsonObject.get("password")
                return if (password == null || password.isJsonNull) null else password.asString
            }
        } catch (e: IOException) {
            throw UacfApiException(message = e.message ?: "Identity service unreachable", cause = e)
        }
    }

    /** The app's client token (the identity service's client-credentials grant), made on this device. */
    fun issueClientToken(): OAuthTokenInfo = issueToken()

    private fun issueToken(): OAuthTokenInfo {
        val json = JsonObject()
        json.addProperty("access_token", UUID.randomUUID().toString())
        json.addProperty("refresh_token", UUID.randomUUID().toString())
        json.addProperty("token_type", "Bearer")
        json.addProperty("expires_in", TOKEN_LIFETIME_SECONDS)
        json.addProperty("start_time", System.currentTimeMillis())
        return Gson().fromJson(json, OAuthTokenInfo::class.java)
    }

    companion object {
        private const val TOKEN_LIFETIME_SECONDS = 3600
        private val JSON = "application/json".toMediaType()
    }
}
