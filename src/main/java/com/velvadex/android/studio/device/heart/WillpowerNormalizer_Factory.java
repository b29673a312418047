/*
 * Supplies WillpowerNormalizer objects. create() returns one shared factory, and each get() or
 * newWillpowerNormalizer() builds a separate normalizer with its own last-event state.
 */
package com.velvadex.android.studio.device.heart;

import dagger.internal.Factory;

public final class WillpowerNormalizer_Factory implements Factory<WillpowerNormalizer> {
  private static final WillpowerNormalizer_Factory INSTANCE = new WillpowerNormalizer_Factory();

  @Override
  public WillpowerNormalizer get() {
    return provideInstance();
  }

  public static WillpowerNormalizer provideInstance() {
    return new WillpowerNormalizer();
  }

  public static WillpowerNormalizer_Factory create() {
    return INSTANCE;
  }

  public static WillpowerNormalizer newWillpowerNormalizer() {
    return new WillpowerNormalizer();
  }
}
