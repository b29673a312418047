package com.velvadex.android.analytics;

/**
 * Implemented by the Hilt component. Hilt_SocialShareReceiver casts the generated component to
 * this interface.
 */
public interface SocialShareReceiver_GeneratedInjector {
  void injectSocialShareReceiver(SocialShareReceiver receiver);
}
