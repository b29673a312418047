package com.velvadex.android.config;

import com.velvadex.android.event.EventBus;

/**
 * Field-injection wiring for {@link BaseIntentService}'s own member; subclasses' injectors call it.
 */
public final class BaseIntentService_MembersInjector {
  private BaseIntentService_MembersInjector() {
  }

  public static void injectEventBus(BaseIntentService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
