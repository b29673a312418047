package com.velvadex.android.record;

/**
 * Declares the hook used to inject a DropPinFragment instance.
 */
public interface DropPinFragment_GeneratedInjector {
  void injectDropPinFragment(DropPinFragment dropPinFragment);
}
