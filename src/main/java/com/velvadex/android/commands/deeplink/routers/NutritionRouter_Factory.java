/*
 * Dagger factory for NutritionRouter, which needs no injected fields: create returns one shared
 * factory from the holder class, and each get call builds a new router via newInstance.
 */
package com.velvadex.android.commands.deeplink.routers;

import dagger.internal.Factory;

public final class NutritionRouter_Factory implements Factory<NutritionRouter> {
  @Override
  public NutritionRouter get() {
    return newInstance();
  }

  public static NutritionRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NutritionRouter newInstance() {
    return new NutritionRouter();
  }

  public static final class InstanceHolder {
    static final NutritionRouter_Factory INSTANCE = new NutritionRouter_Factory();

    private InstanceHolder() {}
  }
}
