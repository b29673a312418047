/*
 * Declares the Retrofit service for the identity backend. Each method maps to one HTTP request
 * against the base URL given when the service is built, and returns an unexecuted Call that the
 * caller runs or enqueues. The OAuth methods post form-encoded fields. The user and profile
 * methods send model objects as bodies through the installed converter and fill path placeholders
 * from their userId arguments. Nothing is stored here, so each request stands alone.
 */
package io.uacf.identity.internal.api

import io.uacf.identity.internal.model.ClientKey
import io.uacf.identity.internal.model.OAuthTokenInfo
import io.uacf.identity.internal.model.PatchUser
import io.uacf.identity.internal.model.PatchUserInfo
import io.uacf.identity.internal.model.ProfileEmailContainer
import io.uacf.identity.internal.model.ServerKey
import io.uacf.identity.internal.model.User
import io.uacf.identity.internal.model.apiRequest.ChangeEmailRequest
import io.uacf.identity.internal.model.apiRequest.PasswordResetRequest
import io.uacf.identity.internal.model.apiRequest.VerifyEmailRequest
import io.uacf.identity.internal.model.v2.V2User
import io.uacf.identity.internal.model.v2.patch.V2PatchUser
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IdentityApiConsumer {
    /**
     * getClientToken, getUserToken and refreshAuthToken all post form-encoded bodies to the same
     * oauth/token endpoint; only the grant_type value and the fields sent with it tell the server
     * which exchange is meant.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun getClientToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
    ): Call<OAuthTokenInfo>

    /**
     * auto_create_account_link goes in the URL query string, not the form body, and Kotlin callers
     * that omit it send false.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun getUserToken(
            @Field("grant_type") grantType: String,
            @Field("code") code: String,
            @Field("redirect_uri") redirectUri: String,
            @Query("auto_create_account_link") autoCreateAccountLink: Boolean = false,
    ): Call<OAuthTokenInfo>

    @FormUrlEncoded
    @POST("oauth/token")
    fun refreshAuthToken(
            @Field("grant_type") grantType: String,
            @Field("refresh_token") refreshToken: String,
    ): Call<OAuthTokenInfo>

    /**
     * Call<Void> parses no body, so the caller learns the outcome only from the HTTP response
     * itself, such as its status.
     */
    @FormUrlEncoded
    @POST("oauth/authorize")
    fun getAuthorizationCode(
            @Field("client_id") clientId: String,
            @Field("credentials") credentials: String,
            @Field("nonce") nonce: Int,
            @Field("redirect_uri") redirectUri: String,
            @Field("response_type") responseType: String,
            @Field("scope") scope: String,
    ): Call<Void>

    @FormUrlEncoded
    @POST("revoke")
    fun revokeToken(
        @Field("token") token: String,
    ): Call<Void>

    /**
     * Not form-encoded: the request object is written as the body by the converter, while
     * operation and app_name go in the query string.
     */
    @POST("password_reset")
    fun resetPassword(
            @Query("operation") operation: String,
            @Query("app_name") appName: String,
            @Body request: PasswordResetRequest,
    ): Call<Void>

    /**
     * full defaults to null, and Retrofit leaves a null query parameter out of the URL, so by
     * default no full flag is sent; updateUser on the same path sends full=true unless told
     * otherwise.
     */
    @PATCH("users/{user_id}")
    fun updateUserPassword(
            @Path("user_id") userId: Long?,
            @Body user: PatchUser,
            @Query("full") full: Boolean? = null
    ): Call<User>

    @GET("users/{user_id}")
    fun getUser(
            @Path("user_id") userId: Long,
            @Query("fetch_profile") fetchProfile: Boolean,
            @Query("fetch_emails") fetchEmails: Boolean
        ): Call<User>

    @PATCH("users/{user_id}")
    fun updateUser(
            @Path("user_id") userId: Long?,
            @Body info: PatchUserInfo,
            @Query("full") full: Boolean = true
    ): Call<User>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL: with a base path of api/, this gives v2/users/42 at the root, while
     * users/{user_id} gives api/users/42.
     */
    @GET("/v2/users/{user_id}")
    fun getV2User(
            @Path("user_id") userId: Long
    ): Call<V2User>

    @PATCH("/v2/users/{user_id}")
    fun updateV2User(
            @Path("user_id") userId: Long?,
            @Body user: V2PatchUser
    ): Call<V2User>

    /**
     * changeEmail, sendVerificationEmail and cancelEmailChange all act under
     * profiles/{user_id}/emails; change and cancel return the email container, verify returns no
     * body.
     */
    @POST("profiles/{user_id}/emails/change")
    fun changeEmail(
            @Path("user_id") userId: Long,
            @Body request: ChangeEmailRequest
    ): Call<ProfileEmailContainer>

    @GET("clientKeys")
    fun fetchClientKeys(): Call<ClientKey>

    @GET("jwks.json")
    fun fetchServerKeys(): Call<ServerKey>

    /**
     * The address travels in the query string rather than a body, so Retrofit URL-encodes it.
     */
    @GET("users/search")
    fun findUserByEmail(
            @Query("emailAddress") emailAddress: String
    ): Call<List<User>>

    @POST("profiles/{user_id}/emails/verify")
    fun sendVerificationEmail(
            @Path("user_id") userId: Long,
            @Body request: VerifyEmailRequest
    ): Call<Void>

    @POST("profiles/{user_id}/emails/cancel-change")
    fun cancelEmailChange(
            @Path("user_id") userId: Long,
    ): Call<ProfileEmailContainer>
}
