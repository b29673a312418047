package io.uacf.core.auth;

import androidx.annotation.Nullable;

import io.uacf.core.app.UacfUserAccountDomain;

/**
 * What an SDK needs to know about the signed-in user and the app's tokens. The app supplies it
 * (see UacfSdkConfig#generateUacfAuthProvider).
 */
public interface UacfAuthProvider {
    String getClientToken();

    String getAccessToken();

    String getRefreshToken();

    String getDomainUserId();

    String getUacfUserId();

    @Nullable
    Long getLongUacfUserId();

    UacfUserAccountDomain getDomain();

    boolean isValidLoginSession();

    @Nullable
    String getUserLocale();
}
