/*
 * Dagger factory for PersonalGoalsCreateRouter, which has no dependencies: create returns the
 * single factory kept in the holder class, and every get call constructs a new router through
 * newInstance.
 */
package com.velvadex.android.commands.deeplink.routers;

import dagger.internal.Factory;

public final class PersonalGoalsCreateRouter_Factory implements Factory<PersonalGoalsCreateRouter> {
  @Override
  public PersonalGoalsCreateRouter get() {
    return newInstance();
  }

  public static PersonalGoalsCreateRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalGoalsCreateRouter newInstance() {
    return new PersonalGoalsCreateRouter();
  }

  public static final class InstanceHolder {
    static final PersonalGoalsCreateRouter_Factory INSTANCE = new PersonalGoalsCreateRouter_Factory();

    private InstanceHolder() {}
  }
}
