package com.velvadex.android.premium;

import dagger.internal.Factory;

public final class NewUserUpsellController_Factory implements Factory<NewUserUpsellController> {
  private static final NewUserUpsellController_Factory INSTANCE = new NewUserUpsellController_Factory();

  @Override
  public NewUserUpsellController get() {
    return newInstance();
  }

  public static NewUserUpsellController_Factory create() {
    return INSTANCE;
  }

  public static NewUserUpsellController newInstance() {
    return new NewUserUpsellController();
  }
}
