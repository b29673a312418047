/*
 * Dagger factory for SubscriptionResponseMapper, which has no dependencies. create always returns
 * the single factory built lazily by the nested holder class, whereas get and newInstance
 * construct a new mapper each time they are called.
 */
package com.pelritor.premium.data.mapper;

import dagger.internal.Factory;

public final class SubscriptionResponseMapper_Factory implements Factory<SubscriptionResponseMapper> {
  @Override
  public SubscriptionResponseMapper get() {
    return newInstance();
  }

  public static SubscriptionResponseMapper_Factory create() {
    return SubscriptionResponseMapper_Factory.InstanceHolder.INSTANCE;
  }

  public static SubscriptionResponseMapper newInstance() {
    return new SubscriptionResponseMapper();
  }

  public static final class InstanceHolder {
    static final SubscriptionResponseMapper_Factory INSTANCE = new SubscriptionResponseMapper_Factory();

    private InstanceHolder() {
    }
  }
}
