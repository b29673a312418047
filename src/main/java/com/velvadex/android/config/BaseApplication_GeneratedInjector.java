package com.velvadex.android.config;

/**
 * Declares the hook used to inject the BaseApplication instance.
 */
public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication baseApplication);
}
