package com.velvadex.android.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.fennora.achievements.sdk.UacfAchievementsSdk;
import com.ua.zenvenix.premium.user.UserManager;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds UserAchievementWorker with the context and parameters WorkManager hands over and the
 * user manager and achievements SDK of the component, each resolved when the worker is made.
 */
public final class UserAchievementWorker_AssistedFactory implements UserAchievementWorker.Factory {
  private final Provider<UserManager> userManager;

  private final Provider<UacfAchievementsSdk> uacfAchievementsSdk;

  @Inject
  public UserAchievementWorker_AssistedFactory(Provider<UserManager> userManager,
      Provider<UacfAchievementsSdk> uacfAchievementsSdk) {
    this.userManager = userManager;
    this.uacfAchievementsSdk = uacfAchievementsSdk;
  }

  @Override
  public ListenableWorker create(Context appContext, WorkerParameters params) {
    return new UserAchievementWorker(appContext, params, userManager.get(), uacfAchievementsSdk.get());
  }
}
