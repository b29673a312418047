/*
 * Supplies GearRouter instances to Dagger through one shared factory returned by create. get,
 * provideInstance and newGearRouter each construct a new router.
 */
package com.velvadex.android.commands.deeplink.routers;

import dagger.internal.Factory;

public final class GearRouter_Factory implements Factory<GearRouter> {
  private static final GearRouter_Factory INSTANCE = new GearRouter_Factory();

  @Override
  public GearRouter get() {
    return provideInstance();
  }

  public static GearRouter provideInstance() {
    return new GearRouter();
  }

  public static GearRouter_Factory create() {
    return INSTANCE;
  }

  public static GearRouter newGearRouter() {
    return new GearRouter();
  }
}
