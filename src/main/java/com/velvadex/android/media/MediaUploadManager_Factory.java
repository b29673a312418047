package com.velvadex.android.media;

import android.app.NotificationManager;
import android.content.Context;

import com.velvadex.android.messaging.NotificationChannelHelper;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.authentication.FilemobileCredentialManager;
import com.ua.zenvenix.premium.net.UrlBuilder;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;

public final class MediaUploadManager_Factory implements Factory<MediaUploadManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<? extends UrlBuilder> urlBuilderProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FilemobileCredentialManager> filemobileCredentialManagerProvider;

  private final Provider<MediaEmitter> mediaEmitterProvider;

  private final Provider<ImageOptimizer> imageOptimizerProvider;

  private final Provider<NotificationChannelHelper> notificationChannelHelperProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private MediaUploadManager_Factory(Provider<Context> contextProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<? extends UrlBuilder> urlBuilderProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FilemobileCredentialManager> filemobileCredentialManagerProvider,
      Provider<MediaEmitter> mediaEmitterProvider, Provider<ImageOptimizer> imageOptimizerProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.userManagerProvider = userManagerProvider;
    this.filemobileCredentialManagerProvider = filemobileCredentialManagerProvider;
    this.mediaEmitterProvider = mediaEmitterProvider;
    this.imageOptimizerProvider = imageOptimizerProvider;
    this.notificationChannelHelperProvider = notificationChannelHelperProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public MediaUploadManager get() {
    return newInstance(contextProvider.get(), authenticationManagerProvider.get(), okHttpClientProvider.get(), urlBuilderProvider.get(), userManagerProvider.get(), filemobileCredentialManagerProvider.get(), mediaEmitterProvider.get(), imageOptimizerProvider.get(), notificationChannelHelperProvider.get(), notificationManagerProvider.get());
  }

  public static MediaUploadManager_Factory create(Provider<Context> contextProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<? extends UrlBuilder> urlBuilderProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FilemobileCredentialManager> filemobileCredentialManagerProvider,
      Provider<MediaEmitter> mediaEmitterProvider, Provider<ImageOptimizer> imageOptimizerProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new MediaUploadManager_Factory(contextProvider, authenticationManagerProvider, okHttpClientProvider, urlBuilderProvider, userManagerProvider, filemobileCredentialManagerProvider, mediaEmitterProvider, imageOptimizerProvider, notificationChannelHelperProvider, notificationManagerProvider);
  }

  public static MediaUploadManager newInstance(Context context,
      AuthenticationManager authenticationManager, OkHttpClient okHttpClient, UrlBuilder urlBuilder,
      UserManager userManager, FilemobileCredentialManager filemobileCredentialManager,
      MediaEmitter mediaEmitter, ImageOptimizer imageOptimizer,
      NotificationChannelHelper notificationChannelHelper,
      NotificationManager notificationManager) {
    return new MediaUploadManager(context, authenticationManager, okHttpClient, urlBuilder, userManager, filemobileCredentialManager, mediaEmitter, imageOptimizer, notificationChannelHelper, notificationManager);
  }
}
