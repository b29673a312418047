package com.velvadex.android.premium;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets ProductFragment's own members; the component sets BaseFragment's first.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ProductFragment_MembersInjector {
  private ProductFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.velvadex.android.premium.ProductFragment.productHelper")
  public static void injectProductHelper(ProductFragment instance,
      PremiumProductHelper productHelper) {
    instance.productHelper = productHelper;
  }
}
