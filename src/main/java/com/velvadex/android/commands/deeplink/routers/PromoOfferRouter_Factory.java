/*
 * Supplies PromoOfferRouter objects: create hands back the one shared factory held in
 * InstanceHolder, and every get builds a new router, which needs no injected fields.
 */
package com.velvadex.android.commands.deeplink.routers;

import dagger.internal.Factory;

public final class PromoOfferRouter_Factory implements Factory<PromoOfferRouter> {
  @Override
  public PromoOfferRouter get() {
    return newInstance();
  }

  public static PromoOfferRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromoOfferRouter newInstance() {
    return new PromoOfferRouter();
  }

  public static final class InstanceHolder {
    static final PromoOfferRouter_Factory INSTANCE = new PromoOfferRouter_Factory();

    private InstanceHolder() {
    }
  }
}
