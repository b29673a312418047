/*
 * Dagger Factory for FeedbackPromptConfig that sends each get() to
 * SdkModule.provideFeedbackConfig, and so to the WORKOUT_TABS lookup or its default.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.gymworkouts.ui.config.screen.FeedbackPromptConfig;

public final class SdkModule_ProvideFeedbackConfigFactory implements Factory<FeedbackPromptConfig> {
  private final SdkModule module;

  private SdkModule_ProvideFeedbackConfigFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public FeedbackPromptConfig get() {
    return provideFeedbackConfig(module);
  }

  public static SdkModule_ProvideFeedbackConfigFactory create(SdkModule module) {
    return new SdkModule_ProvideFeedbackConfigFactory(module);
  }

  public static FeedbackPromptConfig provideFeedbackConfig(SdkModule module) {
    // If a stored RoutinesConfig yields a null feedback prompt, this throws NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(module.provideFeedbackConfig());
  }
}
