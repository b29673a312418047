package io.uacf.rollouts.ui.debug;

import com.velvadex.android.rollout.RolloutManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import io.uacf.rollouts.sdk.UacfVariantSdk;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UacfRolloutsDevToolActivity_MembersInjector implements MembersInjector<UacfRolloutsDevToolActivity> {
  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<UacfVariantSdk> uacfVariantSdkProvider;

  private UacfRolloutsDevToolActivity_MembersInjector(Provider<RolloutManager> rolloutManagerProvider,
      Provider<UacfVariantSdk> uacfVariantSdkProvider) {
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.uacfVariantSdkProvider = uacfVariantSdkProvider;
  }

  public static MembersInjector<UacfRolloutsDevToolActivity> create(
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<UacfVariantSdk> uacfVariantSdkProvider) {
    return new UacfRolloutsDevToolActivity_MembersInjector(rolloutManagerProvider, uacfVariantSdkProvider);
  }

  @Override
  public void injectMembers(UacfRolloutsDevToolActivity instance) {
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectUacfVariantSdk(instance, uacfVariantSdkProvider.get());
  }

  public static void injectRolloutManager(UacfRolloutsDevToolActivity instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  public static void injectUacfVariantSdk(UacfRolloutsDevToolActivity instance,
      UacfVariantSdk uacfVariantSdk) {
    instance.uacfVariantSdk = uacfVariantSdk;
  }
}
