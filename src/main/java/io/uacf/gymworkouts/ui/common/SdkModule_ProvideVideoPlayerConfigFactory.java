/*
 * Supplies a VideoPlayerConfig to Dagger by passing each get on to
 * SdkModule.provideVideoPlayerConfig, using the module stored at create. No config is held between
 * calls.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.gymworkouts.ui.config.screen.VideoPlayerConfig;

public final class SdkModule_ProvideVideoPlayerConfigFactory implements Factory<VideoPlayerConfig> {
  private final SdkModule module;

  private SdkModule_ProvideVideoPlayerConfigFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public VideoPlayerConfig get() {
    return provideVideoPlayerConfig(module);
  }

  public static SdkModule_ProvideVideoPlayerConfigFactory create(SdkModule module) {
    return new SdkModule_ProvideVideoPlayerConfigFactory(module);
  }

  public static VideoPlayerConfig provideVideoPlayerConfig(SdkModule instance) {
    // Throws a NullPointerException when the module returns null instead of a config.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoPlayerConfig());
  }
}
