package com.velvadex.android;

/**
 * Declares the hook used to inject a ShoeGuideWebFragment instance.
 */
public interface ShoeGuideWebFragment_GeneratedInjector {
  void injectShoeGuideWebFragment(ShoeGuideWebFragment shoeGuideWebFragment);
}
