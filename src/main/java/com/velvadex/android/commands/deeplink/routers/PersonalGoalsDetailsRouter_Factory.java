/*
 * Dagger factory for PersonalGoalsDetailsRouter, which injects nothing: create returns one shared
 * factory, created on first use of the holder class, and each get call constructs a new router
 * through newInstance.
 */
package com.velvadex.android.commands.deeplink.routers;

import dagger.internal.Factory;

public final class PersonalGoalsDetailsRouter_Factory implements Factory<PersonalGoalsDetailsRouter> {
  @Override
  public PersonalGoalsDetailsRouter get() {
    return newInstance();
  }

  public static PersonalGoalsDetailsRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalGoalsDetailsRouter newInstance() {
    return new PersonalGoalsDetailsRouter();
  }

  public static final class InstanceHolder {
    static final PersonalGoalsDetailsRouter_Factory INSTANCE = new PersonalGoalsDetailsRouter_Factory();

    private InstanceHolder() {}
  }
}
