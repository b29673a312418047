/*
 * Hands ShareImageTypeForPageUseCase to Dagger. The stateless factory is shared through
 * InstanceHolder, and get calls newInstance so each request receives its own use case object.
 */
package com.pelritor.workout.share.domain.usecase;

import dagger.internal.Factory;

public final class ShareImageTypeForPageUseCase_Factory implements Factory<ShareImageTypeForPageUseCase> {
  @Override
  public ShareImageTypeForPageUseCase get() {
    return newInstance();
  }

  public static ShareImageTypeForPageUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareImageTypeForPageUseCase newInstance() {
    return new ShareImageTypeForPageUseCase();
  }

  public static final class InstanceHolder {
    static final ShareImageTypeForPageUseCase_Factory INSTANCE = new ShareImageTypeForPageUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
