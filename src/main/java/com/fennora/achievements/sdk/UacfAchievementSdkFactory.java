/*
 * Builds UacfAchievementsSdk instances from a Builder whose settings are copied into static fields
 * of the factory, so a later build may omit values an earlier build supplied. build() first
 * requires appId, appVersion, authProvider, environmentProvider and deviceIdProvider, each from
 * this builder or from an earlier build. configure() then sets up logging, copies the builder's
 * set values into the statics, calls Statics.init and creates the user agent provider. Finally the
 * four service implementations are created from the static values and Statics.getMainDb, and
 * wrapped in UacfAchievementsSdkImpl. The static state is shared across the process, and each
 * build can replace any part of it.
 */
package com.fennora.achievements.sdk;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.uacf_achievements.R;
import com.fennora.achievements.internal.module.Statics;
import com.fennora.achievements.internal.service.achievement.AchievementServiceImpl;
import com.fennora.achievements.internal.service.collection.CollectionServiceImpl;
import com.fennora.achievements.internal.service.group.GroupServiceImpl;
import com.fennora.achievements.internal.service.userAchievement.UserAchievementServiceImpl;
import com.fennora.core.logging.BaseLogConfig;
import com.fennora.core.util.ApplicationUtils;
import com.fennora.core.util.Ln;
import com.fennora.core.util.Strings;

import io.uacf.core.api.UacfApiEnvironmentProvider;
import io.uacf.core.api.UacfUserAgentProvider;
import io.uacf.core.api.UacfUserAgentProviderImpl;
import io.uacf.core.app.UacfAppId;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.core.interfaces.UacfDeviceIdProvider;

import java.util.Locale;

import okhttp3.OkHttpClient;

public class UacfAchievementSdkFactory {
  /**
   * These statics hold the most recently configured values. The build() checks fall back to them,
   * and the services read them.
   */
  private static Context context;
  private static UacfAppId appId;
  private static String appVersion;
  private static UacfAuthProvider authProvider;
  private static OkHttpClient okHttpClient;
  private static UacfApiEnvironmentProvider environmentProvider;
  private static UacfDeviceIdProvider deviceIdProvider;
  private static UacfUserAgentProvider userAgentProvider;
  private static Locale locale;
  /**
   * Set to true at the end of configure; nothing in this class sets it back to false.
   */
  private static boolean configured;

  /**
   * Each with* method only stores its argument. Nothing is checked until build(), and later calls
   * to the same method replace the earlier value.
   */
  public static class Builder {
    private Context context;
    private UacfAppId appId;
    private String appVersion;
    private UacfAuthProvider authProvider;
    private UacfApiEnvironmentProvider environmentProvider;
    private UacfDeviceIdProvider deviceIdProvider;
    private Locale locale;
    private OkHttpClient okHttpClient;
    private UacfUserAgentProvider userAgentProvider;

    public Builder(@NonNull final Context context) {
      // @NonNull is only an annotation and is not enforced at run time, so null is rejected
      // explicitly here.
      if (context == null) {
        throw new IllegalArgumentException("context must not be null");
      }
      this.context = context;
    }

    public Builder withAppId(@NonNull final UacfAppId appId) {
      this.appId = appId;
      return this;
    }

    public Builder withAppVersion(@NonNull final String appVersion) {
      this.appVersion = appVersion;
      return this;
    }

    public Builder withAuthProvider(@NonNull final UacfAuthProvider authProvider) {
      this.authProvider = authProvider;
      return this;
    }

    public Builder withOkHttpClient(@NonNull final OkHttpClient okHttpClient) {
      this.okHttpClient = okHttpClient;
      return this;
    }

    public Builder withEnvironmentProvider(@NonNull final UacfApiEnvironmentProvider environmentProvider) {
      this.environmentProvider = environmentProvider;
      return this;
    }

    public Builder withDeviceIdProvider(final UacfDeviceIdProvider deviceIdProvider) {
      this.deviceIdProvider = deviceIdProvider;
      return this;
    }

    public Builder withLocale(@Nullable final Locale locale) {
      this.locale = locale;
      return this;
    }

    public UacfAchievementsSdk build() {
      // Example: a first build with appId A stores A in the static field. A second builder that
      // never calls withAppId then passes this check and uses A.
      if (this.appId == null && UacfAchievementSdkFactory.appId == null) {
        throw new IllegalStateException("appId must not be null");
      }
      // TextUtils.isEmpty treats null and an empty string alike, so an empty version also counts
      // as missing.
      if (TextUtils.isEmpty(this.appVersion) && TextUtils.isEmpty(UacfAchievementSdkFactory.appVersion)) {
        throw new IllegalStateException("appVersion must not be null");
      }
      if (this.authProvider == null && UacfAchievementSdkFactory.authProvider == null) {
        throw new IllegalStateException("authProvider must not be null");
      }
      if (this.environmentProvider == null && UacfAchievementSdkFactory.environmentProvider == null) {
        throw new IllegalStateException("environmentProvider must not be null");
      }
      if (this.deviceIdProvider == null && UacfAchievementSdkFactory.deviceIdProvider == null) {
        throw new IllegalStateException("deviceIdProvider must not be null");
      }
      // configure must run before the services are created, because they read the static fields it
      // sets and Statics.init runs there before Statics.getMainDb is read.
      configure();
      return getUacfAchievementServiceSdk(this.context);
    }

    private void configure() {
      Ln.setConfig(new BaseLogConfig(ApplicationUtils.isDebuggable(this.context), Strings.toString(this.context.getPackageName()).toUpperCase()));
      Ln.d("CONTENT: UacfAchievementSdkFactory#configure with app ID %s", this.appId);
      // Only set values are copied, and for appVersion only non-empty ones, so a builder can
      // replace a stored value but cannot clear it.
      if (this.deviceIdProvider != null) {
        UacfAchievementSdkFactory.deviceIdProvider = this.deviceIdProvider;
      }
      if (this.appId != null) {
        UacfAchievementSdkFactory.appId = this.appId;
      }

      if (!TextUtils.isEmpty(this.appVersion)) {
        UacfAchievementSdkFactory.appVersion = this.appVersion;
      }
      if (this.environmentProvider != null) {
        UacfAchievementSdkFactory.environmentProvider = this.environmentProvider;
      }
      if (this.authProvider != null) {
        UacfAchievementSdkFactory.authProvider = this.authProvider;
      }
      if (this.okHttpClient != null) {
        UacfAchievementSdkFactory.okHttpClient = this.okHttpClient;
      }
      if (this.locale != null) {
        UacfAchievementSdkFactory.locale = this.locale;
      }

      Statics.init(this.context, this.environmentProvider);
      // The user agent reads appId and appVersion from the static fields rather than the builder,
      // so it still has values when this builder omitted them. The SDK version name and code come
      // from string resources.
      this.userAgentProvider = new UacfUserAgentProviderImpl("Consents", UacfAchievementSdkFactory.appId, UacfAchievementSdkFactory.appVersion, context.getString(R.string.sdk_version_name), context.getString(R.string.sdk_version_code));
      UacfAchievementSdkFactory.userAgentProvider = this.userAgentProvider;
      UacfAchievementSdkFactory.configured = true;
    }

    private UacfAchievementsSdk getUacfAchievementServiceSdk(Context context) {
      // All four services receive the same user agent, environment and auth providers, HTTP client
      // and database.
      AchievementServiceImpl achievementService = new AchievementServiceImpl(context, UacfAchievementSdkFactory.userAgentProvider, UacfAchievementSdkFactory.environmentProvider, UacfAchievementSdkFactory.authProvider, UacfAchievementSdkFactory.okHttpClient, Statics.getMainDb());
      UserAchievementServiceImpl userAchievementsService = new UserAchievementServiceImpl(context, UacfAchievementSdkFactory.userAgentProvider, UacfAchievementSdkFactory.environmentProvider, UacfAchievementSdkFactory.authProvider, UacfAchievementSdkFactory.okHttpClient, Statics.getMainDb());
      GroupServiceImpl groupService = new GroupServiceImpl(context, UacfAchievementSdkFactory.userAgentProvider, UacfAchievementSdkFactory.environmentProvider, UacfAchievementSdkFactory.authProvider, UacfAchievementSdkFactory.okHttpClient, Statics.getMainDb());
      CollectionServiceImpl collectionService = new CollectionServiceImpl(context, UacfAchievementSdkFactory.userAgentProvider, UacfAchievementSdkFactory.environmentProvider, UacfAchievementSdkFactory.authProvider, UacfAchievementSdkFactory.okHttpClient, Statics.getMainDb());

      return new UacfAchievementsSdkImpl(achievementService, userAchievementsService, groupService, collectionService);
    }
  }


}
