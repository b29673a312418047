/*
 * Holds an OAuth token response read by Gson and derives its expiry instant as startTime plus
 * expires_in seconds. The expiry checks compare the current clock against that instant. The token
 * getters reject null or empty values through UacfApiThrower.
 */
package io.uacf.identity.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

import unnamed.UacfApiThrower;

public final class OAuthTokenInfo {

    @Expose
    @SerializedName("access_token")
    private String _accessToken;

    @Expose
    @SerializedName("expires_in")
    private Integer expiresIn;

    @Expose
    @SerializedName("id_token")
    private String idToken;

    @Expose
    @SerializedName("refresh_token")
    private String _refreshToken;

    /**
     * Gson builds the object through the implicit no-arg constructor, so this initializer runs
     * first and records the deserialization time; a start_time key in the JSON then overwrites it.
     */
    @Expose
    @SerializedName("start_time")
    private long startTime = Calendar.getInstance().getTimeInMillis();

    @Expose
    @SerializedName("token_type")
    private String tokenType;

    /**
     * @param millisecondsFromNow number of milliseconds from now
     * @return true, if the token will be expired in the number of
     * milliseconds from now
     */
    public final boolean accessTokenWillExpireWithin(int millisecondsFromNow) {
        final long millisecondsNow = Calendar.getInstance().getTimeInMillis();
        final long expirationMilliseconds = getExpirationTimeInMillis();
        // True when now is past the expiration minus the window. Example: an expiration of
        // 4,600,000 and a window of 60,000 give a cutoff of 4,540,000, so a current time of
        // 4,550,000 returns true.
        return millisecondsNow > (expirationMilliseconds - millisecondsFromNow);
    }

    public final String getAccessToken() {
        // Null and empty both count as invalid and are reported with code invalid_server_response;
        // if the thrower returns, the method returns null.
        if (_accessToken == null || _accessToken.length() == 0) {
            UacfApiThrower.throwUacfApi("invalid_server_response",
                    "Server sent null or empty access token");
            return null;
        } else {
            return _accessToken;
        }
    }

    /**
     * @return the time that the token will be expired
     */
    public final long getExpirationTimeInMillis() {
        // Casting to long before multiplying keeps large expires_in values from overflowing int
        // arithmetic. Example: startTime 1,000,000 and expiresIn 3600 give 4,600,000. A null
        // expiresIn adds 0, so the token expires at startTime.
        return startTime + ((long) (getExpiresIn$uacf_identity() == null ? 0 : getExpiresIn$uacf_identity()) * 1000);
    }

    /**
     * @return the number of seconds after startTime that the access token will expire
     */
    public final Integer getExpiresIn$uacf_identity() {
        return expiresIn;
    }

    public final String getIdToken() {
        return idToken;
    }

    public final String getRefreshToken() {
        if (_refreshToken == null || _refreshToken.length() == 0) {
            UacfApiThrower.throwUacfApi("invalid_server_response",
                    "Server sent null or empty refresh token");
            return null;
        } else {
            return _refreshToken;
        }
    }

    public final long getStartTime$uacf_identity() {
        return startTime;
    }

    public final long getTimeUntilExpirationInSeconds() {
        final long millisceondsNow = Calendar.getInstance().getTimeInMillis();
        final long millisecondsUntilExpiration = getExpirationTimeInMillis() - millisceondsNow;
        // Integer division truncates toward zero: 1,999 ms left gives 1, and 1,500 ms past expiry
        // gives -1, so a negative result means the token has already expired.
        return millisecondsUntilExpiration / 1000;
    }

    public final String getTokenType() {
        return tokenType;
    }

    /**
     * @return true, if current time is greater than expiration time
     * @see #getExpirationTimeInMillis()
     */
    public final boolean hasAccessTokenExpired() {
        final long currentTimeInMillis = Calendar.getInstance().getTimeInMillis();
        final long expirationTimeInMillis = getExpirationTimeInMillis();
        // This uses >=, so at the exact expiration millisecond it returns true while isExpired,
        // which uses a strict comparison, still returns false.
        return currentTimeInMillis >= expirationTimeInMillis;
    }

    public final boolean isExpired() {
        return accessTokenWillExpireWithin(0);
    }

    public final void setExpiresIn$uacf_identity(Integer expiresIn) {
        this.expiresIn = expiresIn;
    }

    public final void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public final void setStartTime$uacf_identity(long startTime) {
        this.startTime = startTime;
    }
}
