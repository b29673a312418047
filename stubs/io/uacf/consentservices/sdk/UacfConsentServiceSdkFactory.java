// Stands in for the consent services SDK's factory (the SDK is not served). The stand-in SDK reads
// the app's server replacement at the API base URL setting and the member from the identity SDK,
// so the builder's settings (app, version, auth, device, domains, environment, client, locale) are
// taken and not needed; build() gives the SDK over the identity SDK, which must be set up first.
package io.uacf.consentservices.sdk;

import android.content.Context;

import io.uacf.core.api.UacfApiEnvironmentProvider;
import io.uacf.core.app.UacfAppId;
import io.uacf.core.app.UacfUserAccountDomain;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.core.interfaces.UacfDeviceIdProvider;
import io.uacf.identity.sdk.UacfIdentitySdkManager;

import java.util.Locale;

import okhttp3.OkHttpClient;

public class UacfConsentServiceSdkFactory {

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder withAppId(UacfAppId appId) {
            return this;
        }

        public Builder withAppVersion(String appVersion) {
            return this;
        }

        public Builder withAuthProvider(UacfAuthProvider authProvider) {
            return this;
        }

        public Builder withDeviceIdProvider(UacfDeviceIdProvider deviceIdProvider) {
            return this;
        }

        public Builder withDomain(UacfUserAccountDomain domain) {
            return this;
        }

        public Builder withConsentsAppDomain(UacfConsentsAppDomain consentsAppDomain) {
            return this;
        }

        public Builder withEnvironmentProvider(UacfApiEnvironmentProvider environmentProvider) {
            return this;
        }

        public Builder withOkHttpClient(OkHttpClient okHttpClient) {
            return this;
        }

        public Builder withLocale(Locale locale) {
            return this;
        }

        public UacfConsentServiceSdk build() {
            return new UacfConsentServiceSdk(UacfIdentitySdkManager.getUserIdentitySdk());
        }
    }
}
