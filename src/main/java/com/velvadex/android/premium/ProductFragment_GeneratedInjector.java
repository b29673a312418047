/*
 * Declares the method through which Hilt injects a ProductFragment's fields.
 */
package com.velvadex.android.premium;

public interface ProductFragment_GeneratedInjector {
  void injectProductFragment(ProductFragment productFragment);
}
